/*
 * List footer whose progress bar shows whether more items are loading; the bar is found in
 * onFinishInflate, so the footer must be inflated from XML before setBusy is called.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.nd.commplatform.res.ViewIds;

public class NdListViewFooter extends RelativeLayout {

    private ProgressBar mProgressBar;

    public NdListViewFooter(Context context) {
        super(context);
    }

    public NdListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NdListViewFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        init();
    }

    private void init() {
        mProgressBar = (ProgressBar) findViewById(ViewIds.footer_progress);
    }

    public void setBusy(boolean busy) {
        // INVISIBLE rather than GONE keeps the bar's space, so the footer height stays the same.
        int visibility = busy ? View.VISIBLE : View.INVISIBLE;
        mProgressBar.setVisibility(visibility);
    }
}
