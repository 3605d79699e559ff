/*
 * Keeps the row widgets found once per inflated row, so DatingUserListAdapter can rebind recycled
 * rows without looking them up again.
 */
package com.dalnono.base.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class DatingUserViewHolder
{
    ImageView avatar;
    TextView nameText;
    TextView ageText;
    TextView locationText;
    Button addFriendButton;
    
    DatingUserViewHolder() {
        super();
    }
}
