/*
 * Caches a sign-in row's four views so AttendedUserAdapter skips repeated lookups.
 */
package com.dalnono.base.ui;

import android.widget.ImageView;
import android.widget.TextView;

final class AttendedUserViewHolder
{
    TextView age;
    ImageView avatar;
    TextView location;
    TextView name;
}
