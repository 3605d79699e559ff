/*
 * Per-row view state holding the row's list position and a flag; ListController.onClick rebinds a
 * clicked row only when its flag is set.
 */
package com.nd.commplatform.list;

public class ItemState {
    private boolean flagged = false;
    private int position = 0;
    
    public void setPosition(int pos) {
        position = pos;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }
    
    public boolean isFlagged() {
        return flagged;
    }
    
    public int getPosition() {
        return position;
    }
}
