/*
 * Lays out an array of UserProfile entries as pickable items with a name and an avatar. Entries
 * with a positive UserId load their avatar through the activity, and others show the no_image
 * drawable. Each item's click goes to a UserChooseItemClickListener, which reports the position
 * and closes the stored dialog.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.restapi.UserProfile;

public final class UserChooseAdapter extends ArrayAdapter
{
    final DatingRoomActivity activity;
    private UserProfile[] users;
    private LayoutInflater inflater;
    /**
     * These fields are package-visible so that UserChooseItemClickListener can read them. If
     * listener is null, a click only closes the dialog.
     */
    UserChoiceCallback listener;
    Dialog dialog;
    
    public UserChooseAdapter(final DatingRoomActivity activity, final Context context, final UserProfile[] users, final UserChoiceCallback listener, final Dialog dialog) {
        super(context, 0);
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.users = users;
        this.listener = listener;
        this.dialog = dialog;
    }
    
    public final int getCount() {
        return this.users.length;
    }
    
    public final long getItemId(final int n) {
        return n;
    }
    
    public final View getView(final int n, final View view, final ViewGroup viewGroup) {
        // A new view is inflated on every call, so the convertView is never reused.
        final View inflate = this.inflater.inflate(R.layout.grid_item_choose_user, (ViewGroup)null);
        final ImageView imageView = (ImageView)inflate.findViewById(R.id.ItemImage);
        final TextView textView = (TextView)inflate.findViewById(R.id.ItemText);
        final UserProfile userProfile = this.users[n];
        textView.setText(userProfile.UserName);
        if (userProfile.UserId > 0) {
            this.activity.loadAvatar(userProfile, false, false, imageView, n);
        }
        else {
            imageView.setImageResource(R.drawable.no_image);
        }
        // Each item gets its own listener carrying its position n.
        inflate.setOnClickListener((View.OnClickListener)new UserChooseItemClickListener(this, n));
        return inflate;
    }
}
