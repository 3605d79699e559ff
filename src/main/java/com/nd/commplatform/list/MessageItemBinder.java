/*
 * Fills a message row view from a LoadableItem. bind sets the item's data and writes the title,
 * subtitle and summary. It also hides the new-message marker, shades even and odd rows differently
 * and starts an avatar load. clear resets the row to placeholder text and the default avatar. Both
 * bind and clear first destroy the callback from the previous avatar request.
 */
package com.nd.commplatform.list;

import android.view.View;

import com.nd.commplatform.util.StoragePaths;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.DrawableIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.widget.NdMessageListItem;

public class MessageItemBinder extends ItemState { 
    
    public LoadableItem data;
    
    public NdMessageListItem view;
    
    /**
     * Holds the callback of the latest avatar request; it is destroyed and set to null before each
     * bind and clear.
     */
    protected NdCallbackListener callback;
    
    public MessageItemBinder(NdMessageListItem view, LoadableItem data) {
        this.view = view;
        this.data = data;
    }

    private void releaseCallback() {
        if(callback != null) {
            callback.destroy();
            callback = null;
        }
    }

    private void updateBackground() {
        // Positions 0, 2 and 4 get the even background, while 1, 3 and 5 get the odd one; the
        // position comes from ItemState.
        if(getPosition() % 2 == 0) {
            view.setBackgroundResource(DrawableIds.list_item_bg_even);
        } else
            view.setBackgroundResource(DrawableIds.list_item_bg_odd);
    }
    /**
     * The item's getters return null until setData has run, so the data must be set before any
     * text is read.
     */
    public void bind(Object data) {
        releaseCallback();
        this.data.setData(data);
        view.mName.setText(this.data.getTitle());
        // mTime shows the subtitle, while getTime is passed only to the avatar load.
        view.mTime.setText(this.data.getSubtitle());
        view.mContent.setText(this.data.getSummary());
        view.mNewMessageFlag.setVisibility(View.GONE);
        updateBackground();
        loadAvatar(this.data.getAvatarUrl(), this.data.getTime());
    }

    protected void loadAvatar(String avatarUrl, String time) {
        // The default avatar is set first, so a row without a URL never keeps an earlier image.
        resetHeader();
        if (avatarUrl != null) {
            if(time == null){
                // A null time is sent to the icon loader as an empty string.
                time = "";
            }
            PlatformManager pm = PlatformManager.getInstance();
            // HeaderIconCallback receives this binder, and the callback is kept so that the next
            // bind or clear can destroy it.
            callback = new HeaderIconCallback(this);
            pm.loadIcon(avatarUrl, 
                    time, StoragePaths.getCacheDir(view.getContext()), view.getContext(), 
                    callback);
        }
    }

    public void clear() {
        releaseCallback();
        data.setData(null);
        view.mName.setText(StringIds.list_item_placeholder);
        view.mTime.setText("");
        view.mContent.setText("");
        view.mNewMessageFlag.setVisibility(View.GONE);
        updateBackground();
        resetHeader();
    }
    
    protected void resetHeader() {
        view.mHeader.setImageResource(DrawableIds.default_avatar);
    }
}
