/*
 * Click listener that closes the list dialog built by showListDialog.
 */
package com.dalnono.base.util;

import android.app.Dialog;
import android.view.View;

final class DismissListener implements View.OnClickListener {
    private final Dialog dialog;

    DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
	public final void onClick(View view) {
        dialog.dismiss();
    }
}
