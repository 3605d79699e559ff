/*
 * Keeps one list of group entries and one list of lists of child entries. Both start empty, and
 * the getters return the stored instances, so callers share and mutate them.
 */
package com.dalnono.base.model;

import com.dalnono.base.model.database.DataEntity;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListResult {
    private List groupDataEntities;
    private List itemsDataEntityList;

    public ExpandableListResult() {
        groupDataEntities = new ArrayList();
        itemsDataEntityList = new ArrayList();
    }

    public List<DataEntity> getGroupDataEntities() {
        return groupDataEntities;
    }

    public void setGroupDataEntities(List groupDataEntities) {
        this.groupDataEntities = groupDataEntities;
    }

    /**
     * The raw list is returned unchecked as List<List<DataEntity>>, so a wrongly typed element
     * fails only when it is read.
     */
    public List<List<DataEntity>> getItemsDataEntityList() {
        return itemsDataEntityList;
    }

    public void setItemsDataEntityList(List itemsDataEntityList) {
        this.itemsDataEntityList = itemsDataEntityList;
    }
}
