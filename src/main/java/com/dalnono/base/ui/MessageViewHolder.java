/*
 * Plain holder for one message row's avatar image and three text views; its fields are
 * package-visible and set by whoever fills the row.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

final class MessageViewHolder {
    ImageView avatar;
    TextView primaryText;
    TextView secondaryText;
    TextView tertiaryText;

    MessageViewHolder() {
    }
}
