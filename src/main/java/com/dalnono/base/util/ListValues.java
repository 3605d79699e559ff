/*
 * Converts lists of DataEntity into lists of their value strings for display, and maps a displayed
 * value back to its code.
 */
package com.dalnono.base.util;

import com.dalnono.base.model.database.DataEntity;

import java.util.ArrayList;
import java.util.List;

public final class ListValues {
	public static List<String> extractValues(List<DataEntity> list){
		List<String> dataList = new ArrayList<String>();
		// The output keeps the input order, and an empty input gives an empty list.
		for(int i=0; i<list.size(); i++){
			dataList.add(list.get(i).value);
		}
		
		return dataList;
	}
	
	/**
	 * Keeps the nesting, producing the parallel group-children shape that GroupedListAdapter
	 * expects.
	 */
	public static List<List<String>> extractNestedValues(List<List<DataEntity>> list){
		List<List<String>> dataList = new ArrayList<List<String>>();
		for(int i=0; i<list.size(); i++){
			List<String> childList = new ArrayList<String>();
			List<DataEntity> childDataEntityList =  list.get(i); 
			for(int j=0; j<childDataEntityList.size(); j++){
				childList.add(childDataEntityList.get(j).value);
			}
			dataList.add(childList);
		}
		
		return dataList;
	}
	
	/**
	 * Returns the code of the first entity whose value matches. For example, with entries (1,"A")
	 * and (2,"A"), "A" gives 1 and "B" gives -1.
	 */
	public static int findCodeByValue(List<DataEntity> list, String value){
		for (DataEntity dataEntity : list) {
			if(dataEntity.value.equals(value)) {
				return dataEntity.code; 
			}
		}
		
		return -1;
	}
}
