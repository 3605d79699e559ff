/*
 * Clickable span for AccountLoginContent's agreement text. A tap prints a marker to standard
 * output and opens route 1007. The text is drawn blue without the default link underline, because
 * updateDrawState only sets the colour.
 */
package com.nd.commplatform.login.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.nd.commplatform.session.ExitHelper;

final class RegisterAgreementSpan extends ClickableSpan {
    
    final AccountLoginContent owner;
    
    RegisterAgreementSpan(AccountLoginContent owner) {
        super();
        this.owner = owner;
    }

    RegisterAgreementSpan(AccountLoginContent owner, byte ignored) {
        this(owner);
    }


    @Override
    public final void onClick(View arg0) {
        System.out.println("AgreementSpan");
        ExitHelper.navigate(1007, null);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(Color.BLUE);
    }
}
