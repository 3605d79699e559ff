/*
 * Closes SplashActivity when the dialog button it is attached to is pressed, whatever button index
 * arrives.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;

final class SplashCancelClickListener
    implements DialogInterface.OnClickListener
{
    final SplashActivity activity;

    SplashCancelClickListener(SplashActivity splashactivity)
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
