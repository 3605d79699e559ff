/*
 * Screen content for changing a password: a title bar with back and confirm buttons over a
 * scrolling form with old and new password fields. configureFrameView sets up the frame and builds
 * the confirm listener with this content, and initView keeps both fields in protected members.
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

public class ModifyPasswordContent extends NdFrameInnerContent
{
    private static final int REQUEST_CODE = 1;
    
    protected EditText oldPasswordInput;
    protected EditText newPasswordInput;
    
    public ModifyPasswordContent(Context context)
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
        mTitle = getContext().getString(StringIds.modify_password_title);
        mRightBtnEnable = true;
        mRightBtnTxt = getContext().getString(StringIds.confirm);
        mRightAction = new SubmitBindClickListener(this);
        mIsBottomBarEnable = false;
        mIsContentScroll = true;
    }

    @Override
    protected View inflate(LayoutInflater inflater)
    {
        return inflater.inflate(LayoutIds.modify_password, null);
    }

    @Override
    protected void initView(View viewRoot)
    {
        // Both fields are looked up in the inflated root, so initView has to run after inflate has
        // returned that view.
        oldPasswordInput = (EditText) viewRoot.findViewById(ViewIds.old_password_input);
        newPasswordInput = (EditText) viewRoot.findViewById(ViewIds.new_password_input);
    }
}
