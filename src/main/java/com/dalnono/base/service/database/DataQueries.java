/*
 * Static lookups over two content providers: DataProvider rows of condition, code and value, and
 * IconProvider rows that pair an icon name with a file name. Codes nest in decimal: a group code
 * followed by digit more decimal places gives its item codes. queryDisplayText,
 * buildExpandableResult and queryEntitiesInRange use this to link items to groups. Each query
 * catches its exceptions and returns an empty string or list instead of failing.
 */
package com.dalnono.base.service.database;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.dalnono.base.model.ExpandableListResult;
import com.dalnono.base.model.database.DataEntity;
import com.dalnono.base.service.provider.DataProvider;
import com.dalnono.base.service.provider.IconProvider;

import java.util.ArrayList;
import java.util.List;

public final class DataQueries {
	
	/**
	 * Returns the value column of the first row that matches both condition and code, with the
	 * code bound as its decimal text. No row, a null cursor or any exception gives an empty
	 * string.
	 */
	public static String queryValue(Context context, String condition, int code) {
		String value = "";
		try {
			final Cursor cursor = context.getContentResolver().query(
					DataProvider.CONTENT_URI, DataProvider.PROJECTION,
					"condition=? and code=?",
					new String[] { condition, String.valueOf(code) }, null);
			if (null != cursor && cursor.moveToFirst()) {
				value = cursor.getString(cursor.getColumnIndex("value"));
			} else {
				value = "";
			}
			if (null != cursor) {
				cursor.close();
			}
		} catch (final Exception e) {
		}
		return value;
	}

	public static String queryDisplayText(Context context, String condition, int code, int digit, String groupCondition) {
		String value = queryValue(context, condition, code);
		// Drops the last digit decimal places: code 110203 with digit 3 gives 110203 / 1000.0 =
		// 110.203, cast to 110.
		final int groupCode = (int) (code / Math.pow(10, digit));
		String groupValue = queryValue(context, groupCondition, groupCode);
		// The result is the group value, " - ", then the item value. A missing row leaves its side
		// empty.
		return new StringBuilder(String.valueOf(groupValue)).append(" - ").append(value).toString();
	}
	
	public static List queryEntitiesByCondition(Context context, String condition) {
		// Raw list of DataEntity, one per matching row in cursor order. It is empty when nothing
		// matches, and rows read before an exception are kept.
		final List entities = new ArrayList();
		try {
			final Cursor cursor = context.getContentResolver().query(
					DataProvider.CONTENT_URI, DataProvider.PROJECTION,
					"condition=?",
					new String[] { condition }, null);
			if (null != cursor && cursor.moveToFirst()) {
				do {
					final int code = cursor.getInt(cursor.getColumnIndex("code"));
					final String value = cursor.getString(cursor.getColumnIndex("value"));
					DataEntity entity = new DataEntity();
					entity.code = code;
					entity.value = value;
					entity.condition = condition;
					entities.add(entity);
				} while(cursor.moveToNext());
			}
			if (null != cursor) {
				cursor.close();
			}
		} catch (final Exception e) {
		} 
		return entities;
	}
	
	public static ExpandableListResult buildExpandableResult(Context context, String groupCondition, String itemCondition, int digit){
		ExpandableListResult result = new ExpandableListResult();
		// 查询全部的分组数据.
		result.setGroupDataEntities(queryEntitiesByCondition(context, groupCondition));
		
		// All items are loaded once and then split among the groups by code range.
		final List itemEntities = queryEntitiesByCondition(context, itemCondition);
		
		for (int i = 0; i < result.getGroupDataEntities().size(); i++) {
			DataEntity group = (DataEntity) result.getGroupDataEntities().get(i);
			// Group code 12 with digit 2 covers item codes 1200 through 1299.
			int startCode = (int)(group.code * Math.pow(10, digit));
			int stopCode = (int)((group.code + 1) * Math.pow(10, digit)) - 1;
			final List subItems = new ArrayList();
			for (Object ent : itemEntities) {
				DataEntity item = (DataEntity) ent;
				if (item.code >= startCode && item.code <= stopCode) {
					subItems.add(item);
				}
			}
			// Appended in group order, so the item list at index i belongs to group i. A group
			// with no items gets an empty list.
			result.getItemsDataEntityList().add(subItems);
		}		
		
		return result;
	}
	
	public static String getIconNameByFileName(Context context, String fileName){
		// Looks up the icon name for a file name. It gives an empty string when no row matches,
		// and also when the query fails, which is logged.
		String value = "";
		try {
			final Cursor cursor = context.getContentResolver().query(
					IconProvider.CONTENT_URI, IconProvider.PROJECTION,
					"fileName=?",
					new String[] { fileName }, null);
			if (null != cursor && cursor.moveToFirst()) {
				value = cursor.getString(cursor.getColumnIndex("name"));
			} else {
				value = "";
			}
			if (null != cursor) {
				cursor.close();
			}
		} catch (final Exception e) {
			Log.e("", e.getMessage());
		}
		
		return value;
	}
	
	public static String getIconFileNameByName(Context context, String name){
		// The reverse of getIconNameByFileName: returns the file name for an icon name, or an
		// empty string when absent or on failure.
		String value = "";
		try {
			final Cursor cursor = context.getContentResolver().query(
					IconProvider.CONTENT_URI, IconProvider.PROJECTION,
					"name=?",
					new String[] { name }, null);
			if (null != cursor && cursor.moveToFirst()) {
				value = cursor.getString(cursor.getColumnIndex("fileName"));
			} else {
				value = "";
			}
			if (null != cursor) {
				cursor.close();
			}
		} catch (final Exception e) {
		}
		
		return value;		
	}
	
	public static List queryEntitiesInRange(Context context, String condition, int groupCode) {
		final List entities = new ArrayList();
		// The range width is fixed at three decimal places here: group code 5 gives codes 5000
		// through 5999, and the query itself does the filtering.
		int startCode = (int) (groupCode * Math.pow(10, 3));
		int stopCode = (int)((groupCode + 1)* Math.pow(10, 3)) - 1;
		try {
			final Cursor cursor = context.getContentResolver().query(
					DataProvider.CONTENT_URI, DataProvider.PROJECTION,
					"condition=? and code>=? and code<=?",
					new String[] { condition, String.valueOf(startCode), String.valueOf(stopCode) }, null);
			if (null != cursor && cursor.moveToFirst()) {
				do {
					final int code = cursor.getInt(cursor.getColumnIndex("code"));
					final String value = cursor.getString(cursor.getColumnIndex("value"));
					final DataEntity entity = new DataEntity();
					entity.setCode(code);
					entity.setValue(value);
					entity.setCondition(condition);
					entities.add(entity);					
				} while (cursor.moveToNext());
			}
			if (null != cursor) {
				cursor.close();
			}
		} catch (final Exception e) {
		}
		return entities;
	}
}
