/*
 * Marks the quiz-result message read at its list position when the quiz-result dialog is
 * cancelled, for example by the back key. The activity is reached through the callback, its click
 * listener and the adapter.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

final class QuizDialogCancelListener implements DialogInterface.OnCancelListener {
    final QuizResultCallback parent;
    private final int position;
    private final SysMsgItem message;

    QuizDialogCancelListener(QuizResultCallback parent, int position, SysMsgItem message) {
        this.parent = parent;
        this.position = position;
        this.message = message;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        SysMsgActivity activity = this.parent.parent.parent.activity;
        int position = this.position;
        String deleteCupidReport = this.message.getMessageId();
        activity.markAsRead(position, deleteCupidReport);
    }
}
