/*
 * Records each radio tap of the single-choice dialog in DialogUtils.selectedItem.
 */
package com.dalnono.base.util;

import android.content.DialogInterface;

final class SingleChoiceListener implements DialogInterface.OnClickListener {
    private final String[] items;

    SingleChoiceListener(String[] items) {
        this.items = items;
    }

    @Override
	public final void onClick(DialogInterface dialog, int position) {
       // Negative positions are skipped. The dialog stays open, so the pick can change until
       // confirm.
       if( position>= 0){
           DialogUtils.selectedItem = items[position];
       } 
	}
}
