/*
 * Shows the unread count as a badge over the icon of the grid cell whose label matches the message
 * center text. It runs only once the grid has at least as many children as there are menu items.
 * It scans those children and stores any badge it creates as the cell's tag.
 */
package com.dalnono.base.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnono.base.ui.components.BadgeView;

final class MessageBadgeUpdater implements Runnable {

	final MainActivity activity;
	
	MessageBadgeUpdater(MainActivity activity) {
		this.activity = activity;
	}
	
	/** 在“消息中心”菜单项上显示未读数 **/
	@Override
	public void run() {
		// With fewer children, not every cell exists yet, so this run does nothing.
		if (activity.gridView != null && activity.gridView.getChildCount() >= activity.menuItems.size()) {
			for (int i = 0; i < activity.gridView.getChildCount(); i ++) {
				View view = activity.gridView.getChildAt(i);
				if (view instanceof LinearLayout) {
					LinearLayout inLayout = (LinearLayout) view;
					// A cell is matched by the label text at child index 1, and the icon is
					// expected at index 0.
					if (inLayout.getChildAt(1) instanceof TextView && 
							((TextView) inLayout.getChildAt(1)).getText().toString().equals("消息中心")) {
						if (inLayout.getChildAt(0) instanceof ImageView) {
							// A badge is created only for a positive count; with zero, nothing is
							// added.
							if (activity.unreadCount > 0) {
								BadgeView messageBadge = new BadgeView(activity, inLayout.getChildAt(0));
								messageBadge.setBadgeMargin(0, 0);
								messageBadge.setText(String.valueOf(activity.unreadCount));
								messageBadge.show();
								inLayout.setTag(messageBadge);
								break;
							}
						} else if (inLayout.getTag() instanceof BadgeView) {
							BadgeView messageBadge = (BadgeView) inLayout.getTag();
							if (activity.unreadCount > 0) {
								messageBadge.setText(String.valueOf(activity.unreadCount));
								messageBadge.show();
							} else {
								messageBadge.hide();
							}
							break;
						}
					}
				}
			}
		}
	}

}
