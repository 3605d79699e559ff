/*
 * Shows a settings page with a titled bar, a left button and scrolling content, where two items
 * each get their own click listener.
 */
package com.nd.commplatform.login.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.res.Res;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class SettingsContent extends NdFrameInnerContent
{
    protected View backView;
    protected View helpView;
    
    public SettingsContent(Context context) {
        super(context);
    }

    @Override
    protected void configureFrameView() {
        mTitleBarEnable = true;
        mLeftBtnEnable = true;
        mTitle = this.getContext().getString(Res.string.settings_title);
        mRightBtnEnable = false;
        mRightBtnTxt = this.getContext().getString(Res.string.settings_right);
        // The right button is disabled, yet its text and a NoOpClickListener are still supplied.
        mRightAction = new NoOpClickListener(this);
        mIsBottomBarEnable = false;
        mIsContentScroll = true;
    }

    @Override
    protected View inflate(LayoutInflater inflater) {
        return inflater.inflate(Res.layout.settings, null);
    }
    
    /**
     * Nothing is loaded when the page is shown; all setup happens in initView.
     */
    @Override
    protected void _initContent(boolean forceToLoad, int status) {
    }

    @Override
    protected void initView(View initView) {
        // help_item and back_item are wired to separate listener classes, each constructed with
        // this content.
        helpView = initView.findViewById(Res.id.help_item);
        helpView.setOnClickListener(new OpenFirstActionListener(this));
        backView = initView.findViewById(Res.id.back_item);
        backView.setOnClickListener(new OpenSecondActionListener(this));
    }
}
