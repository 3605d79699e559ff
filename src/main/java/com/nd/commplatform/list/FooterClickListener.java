package com.nd.commplatform.list;

import android.view.View;

final class FooterClickListener implements View.OnClickListener
{
    FooterClickListener(final ListController owner)
    {
        this.owner = owner;
    }
    
    final ListController owner;

    @Override
    public final void onClick(View v)
    {
        // getPageCount is NO_INDEX once every item is loaded, so no further page is requested. The
        // footer shows the load until onLoadResult, and taps meanwhile request nothing.
        if (!owner.footerVisible)
        {
            final int pageIndex = owner.pager.getPageCount();
            if (pageIndex >= 0)
            {
                owner.viewFactory.showError(pageIndex);
                owner.setFooterVisible(true);
            }
        }
    }
}
