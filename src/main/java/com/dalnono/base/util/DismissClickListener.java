/*
 * Click listener that closes the message dialog built by showMessageDialog.
 */
package com.dalnono.base.util;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;

    DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
	public final void onClick(View view) {
       dialog.dismiss();
	}
}
