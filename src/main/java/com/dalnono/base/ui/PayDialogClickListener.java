/*
 * Starts PayActivity from the ShopPurchaseHandler's activity when the dialog button it is attached
 * to is pressed. The button index is not checked.
 */
package com.dalnono.base.ui;

import android.content.DialogInterface;
import android.content.Intent;

final class PayDialogClickListener implements DialogInterface.OnClickListener
{
    final ShopPurchaseHandler owner;

    PayDialogClickListener(ShopPurchaseHandler shoppurchasehandler)
    {
        super();
        owner = shoppurchasehandler;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        Intent intent = new Intent(owner.activity, PayActivity.class);
        owner.activity.startActivity(intent);
    }
}
