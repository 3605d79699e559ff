/*
 * Receives the third-party platform list for QuickLoginContent and clears the loading state first.
 * On success it filters the list with PlatformFilter, stores the result in owner.platformList and
 * redraws the platform buttons. On failure it stores an empty Vector and shows the error.
 */
package com.nd.commplatform.login.ui;

import com.nd.commplatform.util.CacheCleaner;
import com.nd.commplatform.util.PlatformFilter;
import com.nd.commplatform.NdCallbackListener;

import java.util.List;
import java.util.Vector;

final class PlatformListCallback extends NdCallbackListener {
    
    final QuickLoginContent owner;
    
    PlatformListCallback(QuickLoginContent owner) {
        this.owner = owner;
    }


    @Override
    public final void callback(int code, Object data) {
        List list = (List)data;
        owner.notifyLoadStatus(false);
        if(code == 0) {
            owner.platformList = list;
            PlatformFilter filter = new PlatformFilter(owner.getContext());
            owner.platformList = filter.filter(owner.getContext(), owner.platformList);
            owner.refreshPlatforms(owner.platformList);
        } else {
            // The field becomes a non-null empty list, so AccountListCallback no longer requests a
            // guest login after this point.
            owner.platformList = new Vector();
            CacheCleaner.showError(owner.getContext(), code);
        }

    }
}
