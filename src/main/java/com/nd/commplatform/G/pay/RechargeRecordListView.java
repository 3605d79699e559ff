/*
 * Shows a paged list of recharge records inside a framed screen, optionally filtered by year and
 * month. A ListController drives the list. On first init it is bound to the ListView made in
 * inflate, to this object as the factory for rows, header and footer, and to the PageListAdapter
 * that holds the page size. The controller calls showError to fetch a page from PlatformManager
 * through a PageCallback, and bindItem to paint each row. Tapping a row reaches bindData, which
 * routes to a detail screen. The title bar's right button runs a FilterAction, and setFilter
 * restarts paging when the filter changes.
 */
package com.nd.commplatform.G.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdReChargingRecord;
import com.nd.commplatform.list.ItemState;
import com.nd.commplatform.list.ItemViewFactory;
import com.nd.commplatform.res.BackgroundIds;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdRechargeListItem;

import java.text.DecimalFormat;

public class RechargeRecordListView extends NdFrameInnerContent implements ItemViewFactory {
	private static final String VIEW_TAG = "NDMoreRechargesView";
	
	private static final int TASK_LOAD_PAGE = 1;

	com.nd.commplatform.list.ListController listPresenter = new com.nd.commplatform.list.ListController();
	
	private com.nd.commplatform.list.PageListAdapter pageParams = new com.nd.commplatform.list.PageListAdapter();
	
	protected DecimalFormat amountFormat = new DecimalFormat("0.00");

	/**
	 * A value of -1 in either filter field means no filter. Both fields start that way, so the
	 * first load is unfiltered.
	 */
	protected int filterYear = -1;

	/**
	 * The month is stored zero-based; showError adds one before sending it.
	 */
	protected int filterMonth  = -1;
	
	private ListView listView;
	
	public RechargeRecordListView(Context context) {
		super(context);
	}

	public void setFilter(int year, int month) {
		// The list refreshes only on a real change, so setting the same year and month twice does
		// not reload it.
		if (year != filterYear || month != filterMonth) {
			this.filterYear = year;
			this.filterMonth = month;
			listPresenter.refresh();
		}
	}

	@Override
	public View createEmptyView(LayoutInflater inflater) {
		View blankView = new NdRechargeListItem(getContext());
		return blankView;
	}

	/**
	 * Despite its name, this issues the page request. The callback is registered as task
	 * TASK_LOAD_PAGE, and the zero-based position becomes a one-based page index, so position 0
	 * asks for page 1.
	 */
	@Override
	public void showError(int position) {
		PageCallback cb = new PageCallback(this);
		add(TASK_LOAD_PAGE, cb, true);
		NdPagination pagination = new NdPagination();
		pagination.setPageIndex(position + 1);
		pagination.setPageSize(pageParams.getPageSize());
		// Converts the stored month to one-based and keeps the -1 sentinel: 0 becomes 1, 11
		// becomes 12, and -1 stays -1.
		int month = filterMonth >= 0 ? filterMonth + 1 : filterMonth;  
		PlatformManager.getInstance().getRechargeRecords(pagination, filterYear, month, getContext(), cb);
	}

	@Override
	public void bindData(Object item, ItemState holder) {
		openRecordDetail((NdReChargingRecord)item, holder);
	}

	@Override
	public View createFooterView(LayoutInflater inflater) {
		return (NdListViewFooter) inflater.inflate(LayoutIds.LIST_FOOTER, null);
	}

	@Override
	public View createHeaderView(LayoutInflater inflater) {
		View blankView = inflater.inflate(LayoutIds.LIST_BLANK, null);
		return blankView;
	}

	@Override
	public void bindHeader(View holder) {
		NdListBlankView blankView = (NdListBlankView) holder;
		blankView.setLoadingDefaultHint(BackgroundIds.LOADING_HINT);
	}

	@Override
	public void bindPosition(View holder, int index) {
		NdListBlankView blankView = (NdListBlankView) holder;
		blankView.setNoDataHint(StringIds.EMPTY_HINT);
	}

	/**
	 * The convert view is the NdRechargeListItem built in createEmptyView, which is what this cast
	 * relies on.
	 */
	@Override
	public ItemState createHolder(View convertView) {
		ItemState holder = new com.nd.commplatform.list.RechargeItemBinder((NdRechargeListItem)convertView, new com.nd.commplatform.list.RechargeItemStyle());
		return holder;
	}

	@Override
	public void bindItem(ItemState holder, Object item) {
		bindRecord(holder, (NdReChargingRecord) item);
	}

	public void bindRecord(ItemState holder, NdReChargingRecord record) {
		// Background depends on the parity of the list position: positions 0, 2 and 4 get the even
		// colour, and 1, 3 and 5 get the odd one.
		com.nd.commplatform.list.RechargeItemBinder binder = (com.nd.commplatform.list.RechargeItemBinder) holder;
		//颜色交错显示
		if (binder.getPosition() % 2 == 0) {
			binder.view.setBackgroundColor(getContext().getResources().getColor(BackgroundIds.ROW_BG_EVEN));
		} else {
			binder.view.setBackgroundColor(getContext().getResources().getColor(BackgroundIds.ROW_BG_ODD));
		}
		
		binder.bind(record);
	}

	@Override
	public void updateFooter(View footerView, int state, int position, boolean available) {
		NdListViewFooter footer = (NdListViewFooter) footerView;
		// The footer shows its busy state exactly when the controller passes available as true.
		footer.setBusy(available);
	}

	/**
	 * Clears a recycled binder before it is rebound, so values from an earlier record do not
	 * linger.
	 */
	@Override
	public void prepareItem(ItemState viewHolder) {
		com.nd.commplatform.list.RechargeItemBinder nldvh = (com.nd.commplatform.list.RechargeItemBinder) viewHolder;
		nldvh.clear();
	}

	/**
	 * Puts the record under the "record" key of route parameters 1002 and shows screen 1111. The
	 * vh argument is not read.
	 */
	public void openRecordDetail(NdReChargingRecord record, ItemState vh) {
		RouteParams param = new RouteParams(1002);
		param.put("record", record);
		ExitHelper.show(1111, param);
	}

	@Override
	protected void _initContent(boolean isFirstCalled, int flag) {
		// Binding happens once, on first init, and needs the listView from inflate. reset then
		// starts loading.
		if (isFirstCalled) {
			listPresenter.init(super.getContext(), listView, this, pageParams);
			listPresenter.reset();
		}
	}

	@Override
	protected void configureFrameView() {
		mTitleBarEnable = true;
		mLeftBtnEnable = true;
		mTitle = getContext().getString(StringIds.TITLE_RECHARGE_RECORDS);
		mRightBtnEnable = true;
		mRightBtnTxt = getContext().getString(StringIds.FILTER_BUTTON_TEXT);
		mRightAction = new FilterAction(this);
		
		mIsBottomBarEnable = false;
		mIsContentScroll = false;
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		listView = (ListView) inflater.inflate(LayoutIds.LIST_VIEW, null, false);
		return listView;
	}

	@Override
	protected void initView(View view) {
	}

	public int getFilterYear() {
		return filterYear;
	}

	public int getFilterMonth() {
		return filterMonth;
	}
}
