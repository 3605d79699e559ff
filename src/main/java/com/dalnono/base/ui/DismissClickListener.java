/*
 * Dismisses the dialog it was given when the attached view, the quiz-result close button, is
 * clicked; nothing else changes.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final QuizResultCallback parent;
    private final Dialog dialog;

    DismissClickListener(QuizResultCallback parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
