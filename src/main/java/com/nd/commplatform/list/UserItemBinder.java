/*
 * Fills a user row from a BaseItem. bindFlagged sets the item's data, writes the title and
 * summary, shows or clears the flag image and loads the avatar; bind does the same with the flag
 * shown. Before each bind, and on clear, the previous avatar callback is destroyed and the default
 * avatar restored. These methods never set the row background, so updateBackground has to be
 * called separately.
 */
package com.nd.commplatform.list;

import com.nd.commplatform.util.StoragePaths;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.DrawableIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.widget.NdUserListItem;

public class UserItemBinder extends ItemState { 
    /**
     * One item object is reused for every bound value; its getters return data only after setData.
     */
    protected BaseItem data = null;
    
    protected NdUserListItem view;
    
    /**
     * Holds the callback of the latest avatar request; it is destroyed and set to null before each
     * bind and clear.
     */
    protected NdCallbackListener callback;
    
    public UserItemBinder(NdUserListItem view, BaseItem data) {
        this.data = data;
        this.view = view;
    }

    private void releaseCallback() {
        if(callback != null) {
            callback.destroy();
            callback = null;
        }
    }
    
    public void bind(Object data) {
        bindFlagged(data, true);
    }

    public void bindFlagged(Object data, boolean flag) {
        releaseCallback();
        // The data must be set before the title, summary, avatar URL and time are read, because
        // they are null while the item is empty.
        this.data.setData(data);
        view.mName.setText(this.data.getTitle());
        view.mContent.setText(this.data.getSummary());
        setFlag(flag);
        loadAvatar(this.data.getAvatarUrl(), this.data.getTime());
    }
    
    public void setName(String name) {
        view.mName.setText(name);
    }

    protected void loadAvatar(String avatarUrl, String time) {
        resetHeader();
        if (avatarUrl != null) {
            // A null time is sent to the icon loader as an empty string.
            if(time == null)
                time = "";
            PlatformManager pm = PlatformManager.getInstance();
            // ItemIconCallback receives this binder, and the callback is kept so that the next
            // bind or clear can destroy it.
            callback = new ItemIconCallback(this);
            pm.loadIcon(avatarUrl, 
                    time, StoragePaths.getCacheDir(view.getContext()), view.getContext(), 
                    callback);
        }
    }
    
    protected void setFlag(boolean flag) {
        // A false flag clears the image but does not change the view's visibility.
        if(flag) {
            view.mFlag.setImageResource(DrawableIds.list_item_flag);
        } else
            view.mFlag.setImageDrawable(null);
    }
    
    protected void resetHeader() {
        view.mHeader.setImageResource(DrawableIds.default_avatar);
    }
    
    public Object getData() {
        // Returns the object last passed to bind, or null after clear.
        return data != null ? data.getData() : null;
    }

    public void clear(){
        releaseCallback();
        // clear needs the item passed to the constructor to be non-null.
        data.setData(null);
        view.mName.setText(StringIds.list_item_placeholder);
        view.mContent.setText("");
        view.mFlag.setImageDrawable(null);
        resetHeader();
    }

    public void updateBackground() {
        // Positions 0, 2 and 4 get the even background, while 1, 3 and 5 get the odd one.
        if(getPosition() % 2 == 0) {
            view.setBackgroundResource(DrawableIds.list_item_bg_even);
        } else
            view.setBackgroundResource(DrawableIds.list_item_bg_odd);
    }

}
