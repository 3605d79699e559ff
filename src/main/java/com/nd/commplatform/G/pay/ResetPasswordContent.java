/*
 * Screen content for entering a new password twice: a title bar with back and confirm buttons over
 * a scrolling form with two password fields. configureFrameView builds the confirm listener with
 * this content, and initView keeps both fields in protected members.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class ResetPasswordContent extends NdFrameInnerContent
{
    private static final int REQUEST_CODE = 1;
    
    protected EditText firstInput;
    protected EditText secondInput;
    
    public ResetPasswordContent(Context context)
    {
        super(context);
    }

    @Override
    protected void configureFrameView()
    {
        mTitleBarEnable = true;
        mLeftBtnEnable = true;
        mTitle = getContext().getString(StringIds.reset_password_title);
        mRightBtnEnable = true;
        mRightBtnTxt = getContext().getString(StringIds.confirm);
        mRightAction = new ConfirmPasswordClickListener(this);
        mIsBottomBarEnable = false;
        mIsContentScroll = true;
    }
    
    @Override
    protected void _initContent(boolean needLoad, int mode)
    {}

    @Override
    protected View inflate(LayoutInflater inflater)
    {
        return inflater.inflate(LayoutIds.reset_password, null);
    }

    @Override
    protected void initView(View viewRoot)
    {
        // Both fields come from the inflated root, so this runs only after inflate has produced
        // it.
        firstInput = (EditText) viewRoot.findViewById(ViewIds.first_password_input);
        secondInput = (EditText) viewRoot.findViewById(ViewIds.second_password_input);
    }
}
