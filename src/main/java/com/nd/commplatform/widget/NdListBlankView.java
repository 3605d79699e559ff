/*
 * Placeholder for an empty list that shows either a loading text or a no-data text, not both. Both
 * text views are looked up in onFinishInflate, so the view must be inflated from an XML layout
 * holding those ids before any setter runs.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;

/**
 * 空白页面显示
 */
public class NdListBlankView extends RelativeLayout {

    /**
     * 加载中或无记录的提示
     */
    private TextView mLoadingTxt;
    private TextView mNoDataTxt;

    public NdListBlankView(Context context) {
        super(context);
    }

    public NdListBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NdListBlankView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mLoadingTxt = (TextView) findViewById(ViewIds.loading_text);
        mNoDataTxt = (TextView) findViewById(ViewIds.no_data_text);
    }

    /**
     * Keeps the current background; only the loading variant changes it.
     */
    public void setNoDataHint(int resID) {
        mLoadingTxt.setVisibility(View.GONE);

        mNoDataTxt.setVisibility(View.VISIBLE);
        mNoDataTxt.setText(resID);
    }

    private void setLoadingHint(int resID, int bkRes) {
        setBackgroundResource(bkRes);

        mLoadingTxt.setVisibility(View.VISIBLE);

        mNoDataTxt.setVisibility(View.GONE);

        mLoadingTxt.setText(resID);
    }

    /**
     * Shows the standard loading text over the given background resource.
     */
    public void setLoadingDefaultHint(int bkRes) {
        setLoadingHint(StringIds.loading_hint, bkRes);
    }
}
