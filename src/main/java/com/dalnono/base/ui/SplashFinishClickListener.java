/*
 * Finishes SplashActivity on a dialog button press, the same action as SplashCancelClickListener.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

final class SplashFinishClickListener
    implements DialogInterface.OnClickListener
{
    final SplashActivity activity;

    SplashFinishClickListener(SplashActivity splashactivity)
    {
        super();
        activity = splashactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.finish();
    }
}
