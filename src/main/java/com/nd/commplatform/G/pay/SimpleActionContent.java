/*
 * Shows two action buttons on a scrolling page under a title bar that has only a back button.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * @file
 * 
 * <PRE>
 * 作用：
 *   显示两个简单的操作选项
 * </PRE>
 */
public class SimpleActionContent extends NdFrameInnerContent
{
    protected View secondButton;
    protected View firstButton;
    
    public SimpleActionContent(Context context)
    {
        super(context);
    }

    @Override
    protected void _initContent(boolean needLoad, int mode)
    {}

    @Override
    protected void configureFrameView()
    {
        mTitleBarEnable = true;
        mLeftBtnEnable = true;
        mTitle = getContext().getString(StringIds.simple_action_title);
        // There is no right button, so no text or action is set for it.
        mRightBtnEnable = false;
        mRightBtnTxt = null;
        mRightAction = null;
        mIsBottomBarEnable = false;
        mIsContentScroll = true;
    }

    @Override
    protected View inflate(LayoutInflater inflater)
    {
        return inflater.inflate(LayoutIds.simple_action, null);
    }

    @Override
    protected void initView(View viewRoot)
    {
        // One listener instance serves both buttons; Android passes the tapped view to onClick,
        // which is how the listener can tell the two buttons apart.
        final NavClickListener listener = new NavClickListener(this);
        firstButton = viewRoot.findViewById(ViewIds.first_button);
        firstButton.setOnClickListener(listener);
        secondButton = viewRoot.findViewById(ViewIds.second_button);
        secondButton.setOnClickListener(listener);
    }
}
