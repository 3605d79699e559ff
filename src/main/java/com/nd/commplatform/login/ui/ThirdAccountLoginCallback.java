/*
 * Handles the result of a third-party account login started from SubmitClickListener, working
 * through that listener's owner page. The loading indicator is stopped for every code. On success
 * it clears the cached account, saves the platform type with the account type to
 * ThirdAccountTypeStore, records the login type, sets states 1 and 3 and finishes through
 * ExitHelper. Code -19043 shows a message built from the typed account and the platform name when
 * a platform is set. Every other failure shows the generic error for its code.
 */
package com.nd.commplatform.login.ui;

import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.LoginTypeRecorder;
import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.util.ThirdAccountTypeStore;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.session.ExitHelper;

final class ThirdAccountLoginCallback extends NdCallbackListener
{
    final SubmitClickListener page;
    private final String accountType;

    ThirdAccountLoginCallback(SubmitClickListener loginPage, String type)
    {
        this.page = loginPage;
        this.accountType = type;
    }

    public final void callback(int code, Object data)
    {
        this.page.owner.notifyLoadStatus(false);
        if (code == 0)
        {
        	ProtocolContent.cachedAccount = null;
        	// Success assumes the platform is set and its type string is a decimal integer;
        	// otherwise parseInt throws NumberFormatException.
        	NdThirdAccountTypeInfo thirdAccount = new NdThirdAccountTypeInfo(Integer.parseInt(this.page.owner.platform.getType())
        			, accountType, true);
        	ThirdAccountTypeStore.getInstance().save(thirdAccount);
        	// The recorder gets the platform's raw type string, not the number parsed above.
        	new LoginTypeRecorder(page.owner.getContext()).record(page.owner.getContext(), this.page.owner.platform.getType());
			
            ProcessStateStore.setState(1, code);
            ProcessStateStore.setState(3, code);
            ExitHelper.finish();
        }
        else if (-19043 == code)
        {
            // Without a platform, the name-based message cannot be built, so the generic error for
            // the code is shown instead.
            if (this.page.owner.platform != null)
            {
                CacheCleaner.showText(this.page.owner.getContext(), page.owner.getContext().getString(
                        StringIds.third_account_error_format, this.page.owner.accountInput.getText().toString(), this.page.owner.platform.getName()));
            }
            else
            {
            	CacheCleaner.showError(page.owner.getContext(), code);
            }
        }
        else
        {
        	CacheCleaner.showError(page.owner.getContext(), code);
        }
    }
}
