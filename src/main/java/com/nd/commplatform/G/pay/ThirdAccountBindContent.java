/*
 * Form for binding an account on a third-party platform with a login name and password. The
 * platform and the list of already bound account types arrive as route parameters. They are read
 * once in _initContent and then cleared, and they set the hint text and a title naming the
 * platform. submitAccount checks that both fields are filled before sending a bind request, while
 * submitBind sends a different bind request without those checks. Each registers a
 * ThirdBindResultCallback under REQUEST_CODE.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.InputHelper;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

/** 第三方账号绑定 */
public class ThirdAccountBindContent extends NdFrameInnerContent
{
    private static final int REQUEST_CODE = 1;
    
    protected EditText accountInput;
    protected EditText passwordInput;
    
    private TextView hintView;
    
    NdThirdPartyPlatform platform;
    List bindedTypes;
    
    public ThirdAccountBindContent(Context context)
    {
        super(context);
    }
    
    /**
     * Compares each entry's account type, as a string, with the platform type ignoring case; for
     * example type qq matches an entry whose account type reads QQ. Returns the first match, or
     * null when the list is null, empty or has no match.
     */
    final NdThirdAccountTypeInfo findBindedType(final NdThirdPartyPlatform toBind)
    {
        String lookfor = toBind.getType();
        if (null != bindedTypes)
        {
            int size = bindedTypes.size();
            for (int i = 0; i < size; i++)
            {
                String itemName = String.valueOf(((NdThirdAccountTypeInfo)bindedTypes.get(i)).getAccountType());
                if (itemName.equalsIgnoreCase(lookfor))
                {
                    return (NdThirdAccountTypeInfo) bindedTypes.get(i);
                }
            }
        }
        return null;
    }
    
    /**
     * Ignores a null platform; otherwise puts the platform name into the title and then notifies
     * the frame of the new title.
     */
    private void updateTitle(final NdThirdPartyPlatform toBind)
    {
        if (null != toBind)
        {
            mTitle = getContext().getString(StringIds.third_bind_title, toBind.getName());
            notifyTitleBarStatus();
        }
    }
    
    @Override
    protected void _initContent(boolean needLoad, int mode)
    {
        if (!needLoad)
        {
            return;
        }
        // Parameters are taken only when a load is asked for. The cast and platform.getName()
        // assume the params hold a platform, and hintView must already exist, so initView has to
        // run first.
        RouteParams params = ExitHelper.takeParams(4004);
        if (null != params)
        {
            platform = (NdThirdPartyPlatform) params.get("platform");
            bindedTypes = (List) params.get("binded");
            hintView.setText(getContext().getString(StringIds.third_bind_hint, platform.getName()));
            hintView.setVisibility(View.VISIBLE);
            updateTitle(platform);            
            ExitHelper.clearParams(4004);
        }
    }

    @Override
    protected void configureFrameView()
    {
        mTitleBarEnable = true;
        mLeftBtnEnable = true;
        // This is a generic title until _initContent replaces it with one naming the platform.
        mTitle = getContext().getString(StringIds.account_bind_title);
        mRightBtnEnable = true;
        mRightBtnTxt = getContext().getString(StringIds.account_bind_submit);
        mRightAction = new ToggleClickListener(this);
        mIsBottomBarEnable = false;
        mIsContentScroll = true;
    }

    @Override
    protected View inflate(LayoutInflater inflater)
    {
        return inflater.inflate(LayoutIds.third_account_bind, null);
    }

    @Override
    protected void initView(View viewRoot)
    {
        accountInput = (EditText) viewRoot.findViewById(ViewIds.account_input);
        InputHelper.configure(accountInput);
        passwordInput = (EditText) viewRoot.findViewById(ViewIds.password_input);
        hintView = (TextView) viewRoot.findViewById(ViewIds.bind_hint);
        // The hint stays hidden until _initContent has a platform to name.
        hintView.setVisibility(View.GONE);
    }
    
    @Override
    public NdFrameInnerContent onConfigurationChanged(int mode)
    {
        // The input helper is applied again on each configuration change before the base class
        // handles it.
        InputHelper.configure(accountInput);
        return super.onConfigurationChanged(mode);
    }
    
    /**
     * Sends the bind request with whatever is in the fields, empty or not; platform must have been
     * set by _initContent, or the call fails.
     */
    final void submitBind()
    {
        final String loginName = accountInput.getText().toString();
        final String password = passwordInput.getText().toString();
        
        ThirdBindResultCallback callback = new ThirdBindResultCallback(this);
        notifyLoadStatus(false);
        add(REQUEST_CODE, callback, true);
        notifyLoadStatus(true);
        PlatformManager.getInstance().bindThirdAccount(getContext(),
            platform.getType(), null, loginName, password, false, callback);
    }
    
    final void submitAccount()
    {
        final String loginName = accountInput.getText().toString();
        final String password = passwordInput.getText().toString();
        
        // The name is checked first, so with both fields empty only the account hint shows; the
        // request is sent only when both fields are filled.
        if (TextUtils.isEmpty(loginName))
        {
            CacheCleaner.showToast(getContext(), StringIds.account_empty_hint);
        }
        else if (TextUtils.isEmpty(password))
        {
            CacheCleaner.showToast(getContext(), StringIds.password_empty_hint);
        }
        else
        {
            ThirdBindResultCallback callback = new ThirdBindResultCallback(this);
            notifyLoadStatus(false);
            add(REQUEST_CODE, callback, true);
            notifyLoadStatus(true);
            PlatformManager.getInstance().bindAccount(platform.getType(),
                loginName, password, getContext(), callback);
        }
    }
}
