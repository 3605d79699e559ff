/*
 * Handles the greeting dialog's close button: dismisses the dialog, then marks the greeting read
 * at the captured position.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;

final class HelloCloseClickListener implements View.OnClickListener {
   final HelloMsgCallback parent;
   private final Dialog dialog;
   private final int position;
   private final SysMsgItem message;

   HelloCloseClickListener(HelloMsgCallback parent, Dialog dialog, int position, SysMsgItem message) {
      this.parent = parent;
      this.dialog = dialog;
      this.position = position;
      this.message = message;
   }

   @Override
   public final void onClick(View view) {
      // Dismissing does not fire the dialog's cancel listener, so this is the only markAsRead call
      // when leaving through the close button.
      this.dialog.dismiss();
      SysMsgActivity activity = this.parent.parent.parent.activity;
      int position = this.position;
      String messageId = this.message.getMessageId();
      activity.markAsRead(position, messageId);
   }
}
