/*
 * Closes the cupid reply dialog from its close button. Calling dismiss does not fire the dialog's
 * OnCancelListener, so this path does not reach markAsRead.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;

final class CupidCloseListener
  implements View.OnClickListener
{
  final CupidReplyCallback callback;
  private final Dialog dialog;

  CupidCloseListener(CupidReplyCallback callback, Dialog dialog)
  {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
