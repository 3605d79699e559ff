/*
 * Shows the user's pay records as a paged list with a footer, a loading header and alternating row
 * colours. _initContent hands the list view, this object as item factory and the page data to a
 * ListController, which then calls back here. createEmptyView and createHolder build rows,
 * bindItem and prepareItem fill or clear them, and showError requests a page from the platform.
 * bindData sends a record on to a detail screen.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.BackgroundIds;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdPayRecord;
import com.nd.commplatform.list.ItemState;
import com.nd.commplatform.list.ItemViewFactory;
import com.nd.commplatform.list.ListController;
import com.nd.commplatform.list.PageListAdapter;
import com.nd.commplatform.list.PayRecordBinder;
import com.nd.commplatform.list.PayRecordStyle;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdPayRecordListItem;

public class PayRecordListContent extends NdFrameInnerContent implements ItemViewFactory
{
    private static final int REQUEST_CODE = 1;
    
    /**
     * Drives paging for listView; it is set up in _initContent only when a load is asked for.
     */
    ListController pageHelper = new ListController();
    /**
     * Holds the loaded pages; its page size sets how many records each request asks for.
     */
    private PageListAdapter pageData = new PageListAdapter();
    private ListView listView;

    public PayRecordListContent(Context context)
    {
        super(context);
    }

    @Override
    public void bindData(Object item, ItemState holder)
    {
        // Items are assumed to be pay records; any other type fails the cast.
        NdPayRecord record = (NdPayRecord) item;
        openRecordDetail(record, holder);
    }

    @Override
    public View createEmptyView(LayoutInflater inflater)
    {
        return new NdPayRecordListItem(getContext());
    }

    @Override
    public void bindItem(ItemState holder, Object item)
    {
        NdPayRecord record = (NdPayRecord) item;
        bindRecord(holder, record);
    }

    /**
     * Clears a row whose data is not there yet; the cast holds because createHolder only makes
     * PayRecordBinder holders.
     */
    @Override
    public void prepareItem(ItemState holder)
    {
        ((PayRecordBinder) holder).clear();
    }

    @Override
    public View createFooterView(LayoutInflater inflater)
    {
        return (NdListViewFooter) inflater.inflate(LayoutIds.list_footer, null);
    }

    @Override
    public void bindPosition(View emptyView, int mode)
    {
        ((NdListBlankView) emptyView).setNoDataHint(StringIds.pay_record_no_data);
    }

    /**
     * Loads one page, registering the callback under REQUEST_CODE before the request goes out.
     * Page indexes here start at 0 while the request's start at 1, so page 0 asks for page 1 and
     * page 2 asks for page 3.
     */
    @Override
    public void showError(int pageIndex)
    {
        PageListCallback callback = new PageListCallback(this);
        add(REQUEST_CODE, callback, true);
        NdPagination pagination = new NdPagination();
        pagination.setPageIndex(pageIndex + 1);
        pagination.setPageSize(pageData.getPageSize());
        PlatformManager.getInstance().loadPayRecords(pagination, getContext(),
                callback);
    }

    @Override
    protected void _initContent(boolean needLoad, int mode)
    {
        if (needLoad)
        {
            // Uses the list view kept by inflate, so inflate must have run first.
            pageHelper.init(super.getContext(), listView, this, pageData);
            pageHelper.reset();
        }
    }

    @Override
    protected void configureFrameView()
    {
        mTitleBarEnable = true;
        mLeftBtnEnable = true;
        mTitle = getContext().getString(StringIds.pay_record_title);
        mRightBtnEnable = false;
        mRightBtnTxt = null;
        mRightAction = null;
        mIsBottomBarEnable = false;
        mIsContentScroll = false;
    }

    @Override
    protected View inflate(LayoutInflater inflater)
    {
        // The list view is the whole content view and is kept for _initContent.
        listView = (ListView) inflater.inflate(LayoutIds.pay_record_list, null, false);
        return listView;
    }

    @Override
    protected void initView(View viewRoot)
    {

    }

    @Override
    public void updateFooter(View footer, int pageSize, int totalCount,
            boolean finish)
    {
        NdListViewFooter real = (NdListViewFooter) footer;
        // The footer shows busy while finish is true.
        real.setBusy(finish);
    }

    @Override
    public ItemState createHolder(View itemView)
    {
        // Assumes the row was built by createEmptyView, which makes NdPayRecordListItem views.
        return new PayRecordBinder((NdPayRecordListItem) itemView,
                new PayRecordStyle());
    }

    @Override
    public View createHeaderView(LayoutInflater inflater)
    {
        return (NdListBlankView) inflater.inflate(LayoutIds.list_blank, null);
    }

    @Override
    public void bindHeader(View header)
    {
        final NdListBlankView empty = (NdListBlankView) header;
        // The header is the blank view from createHeaderView and shows a loading hint.
        empty.setLoadingDefaultHint(BackgroundIds.loading_hint);
    }

    public void openRecordDetail(final NdPayRecord record,
            final ItemState userData)
    {
        RouteParams params = new RouteParams(1001);
        // The record goes to the navigation target under the key "record".
        params.put("record", record);
        ExitHelper.navigate(1106, params);
    }

    public void bindRecord(ItemState holder, NdPayRecord record)
    {
        PayRecordBinder itemHolder = (PayRecordBinder) holder;
        // Rows alternate colours by position: 0, 2 and 4 get the even colour, 1, 3 and 5 the odd
        // one. The colour is set before the binder fills the row.
        if (itemHolder.getPosition() % 2 == 0)
        {
            itemHolder.view.setBackgroundColor(getContext().getResources().getColor(BackgroundIds.list_item_even_bg));
        }
        else
        {
            itemHolder.view.setBackgroundColor(getContext().getResources().getColor(BackgroundIds.list_item_odd_bg));
        }
        itemHolder.bind(record);
    }

}
