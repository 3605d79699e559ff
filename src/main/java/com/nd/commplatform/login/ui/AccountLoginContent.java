/*
 * Runs an account registration screen: it collects an account name and password, checks them
 * locally and hands them to PlatformService.register. initView fills the frame with a portrait or
 * landscape layout and wires the submit button, agreement text and login button to one shared
 * click listener, while onConfigurationChanged swaps in a fresh layout and carries the typed text
 * across. showWithTips stores a tips string and a control-center flag under route key 11006, and
 * restoreState reads them back during a forced _initContent. submit sends nothing unless
 * validateInput passes, and it disables the submit button once the request starts.
 */
package com.nd.commplatform.login.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.commplatform.util.InputHelper;
import com.nd.commplatform.util.InputChecker;
import com.nd.commplatform.PlatformService;
import com.nd.commplatform.res.Res;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class AccountLoginContent extends NdFrameInnerContent
{
    private ButtonsClickListener clickListener;
    protected View contentView;
    protected EditText emailInput;
    protected EditText passwordInput;
    protected EditText unusedInput;
    /**
     * Title text taken from the route params; when it is non-blank it replaces the layout's own
     * title on a forced load.
     */
    private String tipsText;
    /**
     * When true, hides the back button and turns on the frame's bottom bar and content scrolling;
     * it is set by the second constructor or overwritten by restoreState when the params carry the
     * key.
     */
    boolean fromControlCenter;
    private TextView titleText;
    protected View backButton;
    protected TextView agreementText;
    protected CheckBox agreementCheck;
    Button loginButton;
    protected RadioGroup radioGroup;
    Button submitButton;

    public AccountLoginContent(Context context)
    {
        super(context);
    }

    public AccountLoginContent(Context context, boolean fromControlCenter)
    {
        super(context);
        this.fromControlCenter = fromControlCenter;
    }

    /**
     * Uses route key 11006, the same key restoreState reads, then asks ExitHelper to show content
     * 1014 with those params attached.
     */
    public static void showWithTips(Context context, String tips, boolean fromControlCenter)
    {
        RouteParams event = new RouteParams(11006);
        event.put("tips", tips);
        event.put("fromControlCenter", fromControlCenter);
        ExitHelper.showContent(context, -1, 1014, event);
    }

    @Override
    protected void configureFrameView()
    {
        mTitleBarEnable = false;
        mLeftBtnEnable = true;
        mTitle = null;
        mRightBtnEnable = false;
        mRightBtnTxt = null;
        mRightAction = null;

        if (fromControlCenter)
        {
            mIsBottomBarEnable = true;
            mIsContentScroll = true;
        }
        else
        {
            mIsBottomBarEnable = false;
            mIsContentScroll = false;
        }
    }

    /**
     * Returns true only when both the account and the password pass; on the first failure it shows
     * one toast and returns false. The account check sets status to -1 for empty, -2 for a length
     * outside 4 to 70 after trimming, -3 for a disallowed character, -4 for a second '@' and -6
     * for leading or trailing punctuation. Every nonzero status gives the same account_invalid
     * toast, so the codes only steer control flow. The password rule is left entirely to
     * InputChecker.isValidPassword.
     */
    private boolean validateInput(String email, String password)
    {
        int status = 0;

        // 校验账号格式是否正确
        email = email.trim();
        if (email.length() == 0)
        {
            status = -1;
        }
        else
        {
            int indexOfAt = email.indexOf('@');
            // An '@' anywhere selects the email rules; without one, the account must be a plain
            // name made only of digits and lowercase letters.
            if (indexOfAt >= 0)
            {
                int len;
                char c;
                char cFirst;
                char cLast;
                email = email.toLowerCase();
                len = email.length();
                // The do/while(false) runs once and gives each check a break that jumps straight
                // to the status test below, leaving status at the failing code.
                do
                {
                    if (len < 4 || len > 70)
                    {
                        status = -2;
                        break;
                    }
                    for (int i = 0; i < len; ++i)
                    {
                        c = email.charAt(i);
                        if (c >= '0' && c <= '9')
                        {
                            continue;
                        }
                        if (c >= 'a' && c <= 'z')
                        {
                            continue;
                        }
                        if (c == '-' || c == '_' || c == '@' || c == '.')
                        {
                            continue;
                        }
                        status = -3;
                        break;
                    }
                    if (status < 0)
                    {
                        break;
                    }
                    // The first and last '@' positions differ only when there are at least two,
                    // e.g. "a@b@c" gives 1 versus 3 and status -4.
                    if (indexOfAt != email.lastIndexOf('@'))
                    {
                        status = -4;
                        break;
                    }
                    if ((cFirst = email.charAt(0)) == '-'
                            || cFirst == '_' || cFirst == '@'
                            || cFirst == '.'
                            || (cLast = email.charAt(email.length() - 1)) == '-'
                            || cLast == '_' || cLast == '@'
                            || cLast == '.')
                    {
                        status = -6;
                        break;
                    }
                    status = 0;
                } while (false);
            }
            else
            {
                // Nothing lowercases the name in this branch, so "Ab12" fails with -3 on 'A',
                // while "ab12" passes.
                int len = email.length();
                char c;

                do
                {
                    if (len < 4 || len > 70)
                    {
                        status = -2;
                        break;
                    }
                    for (int i = 0; i < len; ++i)
                    {
                        c = email.charAt(i);
                        if (c >= '0' && c <= '9')
                        {
                            continue;
                        }
                        if (c >= 'a' && c <= 'z')
                        {
                            continue;
                        }
                        status = -3;
                        break;
                    }
                    if (status < 0)
                    {
                        break;
                    }
                    status = 0;
                } while (false);
            }
        }
        if (status != 0)
        {
            Toast.makeText(getContext(), Res.string.account_invalid, Toast.LENGTH_LONG).show();
            return false;
        }

        // 校验密码格式是否正确
        if (!InputChecker.isValidPassword(password))
        {
            Toast.makeText(getContext(), Res.string.password_invalid, Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * 修改界面后重新布局view
     */
    private void rebuildLayout()
    {
        View vg;
        if (ExitHelper.isLandscape())
        {
            vg = inflate(this.getContext(), Res.layout.register_land, null);
        }
        else
        {
            vg = inflate(this.getContext(), Res.layout.register, null);
        }
        // back button
        vg.findViewById(Res.id.back_button).setOnClickListener(
            new ExitClickListener(this));
        if (fromControlCenter)
        {
            vg.findViewById(Res.id.back_button).setVisibility(View.GONE);
        }
        
        // title
        titleText = (TextView) vg.findViewById(Res.id.tips_text);
        // vg was inflated with a null parent and is not attached yet, so this.findViewById still
        // finds the outgoing layout's views and their current text.
        TextView title = (TextView) this.findViewById(Res.id.tips_text);
        titleText.setText(title.getText().toString());
        
        // email
        emailInput = (EditText) vg.findViewById(Res.id.register_account);
        InputHelper.configure(emailInput);
        EditText email = (EditText) this.findViewById(Res.id.register_account);
        emailInput.setText(email.getText());
         
        // password
        passwordInput = (EditText) vg.findViewById(Res.id.register_password);
        EditText password = (EditText) this.findViewById(Res.id.register_password);
        passwordInput.setText(password.getText());
        
        submitButton = (Button) vg.findViewById(Res.id.register_submit);
        // clickListener is created in initView; before that it is null and these buttons would get
        // no listener, so this rebuild relies on initView having run.
        submitButton.setOnClickListener(clickListener);
        
        // agreement
        agreementCheck = (CheckBox) vg.findViewById(Res.id.agreement_check);

        agreementCheck.setOnCheckedChangeListener(new ToggleCheckListener(this));

        agreementText = (TextView) vg.findViewById(Res.id.agreement_text);
        String content = getContext().getString(Res.string.agreement_text);
        String agreement = getContext().getString(Res.string.agreement_link);
        
        if (content.indexOf(agreement) >= 0)
        {
            SpannableString styledText = new SpannableString(content);
            int position = content.indexOf(agreement);
            int len = agreement.length();
            styledText.setSpan(new RegisterAgreementSpan(this), position, position + len,
                            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementText.setText(styledText);
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else
        {
            agreementText.setText(content); 
            agreementText.setOnClickListener(clickListener);
        }     
        
        // login
        loginButton = (Button) vg.findViewById(Res.id.login_button);
        loginButton.setOnClickListener(clickListener);
        
     // 处理窗口
        ViewGroup vgParent = (ViewGroup) getChildAt(0);
        // The old children are removed only after their text has been copied above; the new layout
        // then fills the parent in both directions.
        vgParent.removeAllViews();
        vgParent.addView(vg, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
    }

    private void restoreState()
    {
        // tipsText is assigned from the params unconditionally, while fromControlCenter changes
        // only when its entry is non-null, so a missing flag keeps the constructor's value. The
        // params are released once read, and with no params both fields keep their current values.
        RouteParams event = ExitHelper
                .getParams(11006);
        if (event != null)
        {
            tipsText = (String) event.get("tips");   
            if (event.get("fromControlCenter") != null)
            {
                fromControlCenter = (Boolean) event.get("fromControlCenter");
            }
            ExitHelper.releaseParams(event);
        }
    }
    
    /**
     * Validation runs on the raw field text first; only on success does it show the loading state,
     * disable submitButton so it cannot be clicked again, register the callback with add and then
     * call PlatformService.register.
     */
    final void submit()
    {
    	String email = emailInput.getText().toString();
        String password = passwordInput.getText().toString();
        if (validateInput(email, password))
        {
            notifyLoadStatus(true);
            RegisterResultCallback callback = new RegisterResultCallback(this);
            submitButton.setEnabled(false);
            add(callback);
            PlatformService.getInstance().register(email, password,
                            getContext(), callback);
        }      	
    }

    @Override
    protected View inflate(LayoutInflater inflater)
    {
        return inflater.inflate(Res.layout.register_frame, null);
    }

    @Override
    protected void initView(View initView)
    {
        // Created before any wiring, because the submit button, the agreement text fallback and
        // the login button all share this one listener.
        clickListener = new ButtonsClickListener(this);
        
        View vg;
        // register_land is used in landscape and register otherwise; rebuildLayout repeats the
        // same choice on a configuration change.
        if (ExitHelper.isLandscape())
        {
            vg = inflate(this.getContext(), Res.layout.register_land, null);
        }
        else
        {
            vg = inflate(this.getContext(), Res.layout.register, null);
        }
        ((ViewGroup)initView).addView(vg, new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        // back button
        View backLink = initView.findViewById(Res.id.back_button);
        backLink.setOnClickListener(new ExitClickListener(this));
        if (fromControlCenter)
        {
            backLink.setVisibility(View.GONE);
        }
        
        // title
        titleText = (TextView) initView.findViewById(Res.id.tips_text);
        
        // account
        emailInput = (EditText) initView.findViewById(Res.id.register_account);
        // InputHelper.configure is applied only to the account field, here and again after each
        // rebuild.
        InputHelper.configure(emailInput);
        // password
        passwordInput = (EditText) initView.findViewById(Res.id.register_password);
        // submit
        submitButton = (Button) initView.findViewById(Res.id.register_submit);
        submitButton.setOnClickListener(clickListener);
        // agreement
        agreementCheck = (CheckBox) initView.findViewById(Res.id.agreement_check);

        agreementCheck.setOnCheckedChangeListener(new ToggleCheckListener(this));     
        agreementText = (TextView) initView.findViewById(Res.id.agreement_text);
        String content = getContext().getString(Res.string.agreement_text);
        String agreement = getContext().getString(Res.string.agreement_link);
        
        if (content.indexOf(agreement) >= 0)
        {
            SpannableString styledText = new SpannableString(content);
            int position = content.indexOf(agreement);
            int len = agreement.length();
            styledText.setSpan(new RegisterAgreementSpan(this), position, position + len,
                            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementText.setText(styledText);
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else
        {
            agreementText.setText(content); 
            agreementText.setOnClickListener(clickListener);
        }
        
        // login
        loginButton = (Button) initView.findViewById(Res.id.login_button);
        loginButton.setOnClickListener(clickListener);
    }

    @Override
    protected void _initContent(boolean forceToLoad, int status)
    {
        // Focus is cleared on every call; the params and title are handled only on a forced load.
        clearFocus();
        if (forceToLoad)
        {
            restoreState();
            // Blank or whitespace-only tips leave the layout's own title in place; "".trim() is
            // simply the empty string.
            if(tipsText != null && !tipsText.trim().equals("".trim())) {
                titleText.setText(tipsText);
            }
        }
    }

    @Override
    public NdFrameInnerContent onConfigurationChanged(int newConfig)
    {
        // The new layout is built and populated before the base class sees the change, and
        // configure runs again on the new account field because the old one is discarded.
        rebuildLayout();
        InputHelper.configure(emailInput);
        return super.onConfigurationChanged(newConfig);
    }
}
