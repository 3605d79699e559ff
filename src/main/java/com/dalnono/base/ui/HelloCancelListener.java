/*
 * Marks the greeting message read in the activity's list when the greeting dialog is cancelled,
 * for example by the back key. It uses the position and message captured when the dialog was
 * built.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

final class HelloCancelListener implements DialogInterface.OnCancelListener {
   final HelloMsgCallback parent;
   private final int position;
   private final SysMsgItem message;

   HelloCancelListener(HelloMsgCallback parent, int position, SysMsgItem message) {
      this.parent = parent;
      this.position = position;
      this.message = message;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      SysMsgActivity activity = this.parent.parent.parent.activity;
      int position = this.position;
      String messageId = this.message.getMessageId();
      activity.markAsRead(position, messageId);
   }
}
