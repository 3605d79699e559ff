/*
 * Shows a paged list of products for one app, category, feed type and package, with a user balance
 * row at the top. The static start methods store these four values under route key 7060 and open
 * page 605. On a refreshing _initContent, readArguments copies them into fields and removes them,
 * then the balance load starts. The class also serves ListController as item factory and header
 * provider: it creates GoodsListItemHolder rows bound with the currency from the shared balance
 * field, plus the user row, blank view and footer. Opening an item hands the product and currency
 * to ProductDetailPage, and further pages are requested through showError with
 * ProductPageCallback.
 */
package com.nd.commplatform.product;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.nd.commplatform.core.AccountManager;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.res.DrawableIds;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.list.ItemState;
import com.nd.commplatform.list.ItemViewFactory;
import com.nd.commplatform.list.ListController;
import com.nd.commplatform.list.HeaderProvider;
import com.nd.commplatform.list.PageListAdapter;
import com.nd.commplatform.list.UserItemBinder;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdUserListItem;
import com.nd.commplatform.widget.goods.NdGoodsListItem;

public class GoodsListPage extends NdFrameInnerContent implements
		ItemViewFactory, HeaderProvider {

	/**
	 * Drives the list view; initAdapter wires it to this page as factory and header provider and
	 * to paginationHelper.
	 */
	ListController helper = new ListController();
	
	/**
	 * Supplies the page size used when showError requests another page.
	 */
	private PageListAdapter paginationHelper = new PageListAdapter();
	
	private ListView listView;
	private NdListBlankView blankView;
	/**
	 * Shared balance whose currency is passed to every bound row and to the detail page. It starts
	 * null, so bindProduct and openProductDetail need it set first.
	 */
	NdVirtualCurrencyBalance balance;
	
	/**
	 * Request parameters filled by readArguments; the integers keep these defaults when a key is
	 * absent.
	 */
	private int appId = 0;
	private String category;
	private int feedType = 0;
	private int packageId;
	
    public static final String APP_ID_KEY = "appId";
    public static final String CATE_ID_KEY = "cateId";
    public static final String FEED_TYPE_KEY = "feedType";
    public static final String PACKAGE_ID_KEY = "packageId";
	
	/**
	 * Both start methods put the same four values under route key 7060, which readArguments reads.
	 * They differ only in whether a source context is passed to ExitHelper.
	 */
	public static void startFeedRequest(int appId, String category, int feedType, int packageId) {
	    RouteParams params = new RouteParams(7060);
	    
	    params.put(APP_ID_KEY, appId);
	    params.put(CATE_ID_KEY, category);
	    params.put(FEED_TYPE_KEY, feedType);
	    params.put(PACKAGE_ID_KEY, packageId);
	    
        ExitHelper.showPage(605, params);
    }
	
	public static void startFeedRequestFrom(Context context, int appId, String category, int feedType, int packageId) {
        RouteParams params = new RouteParams(7060);
        
        params.put(APP_ID_KEY, appId);
        params.put(CATE_ID_KEY, category);
        params.put(FEED_TYPE_KEY, feedType);
        params.put(PACKAGE_ID_KEY, packageId);
        
        ExitHelper.showPageFrom(context, -1, 605, params);
    }
	
	public GoodsListPage(Context context) {
		super(context);
	}

	public GoodsListPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
    @Override
	protected void _initContent(boolean refresh, int FeatureId) {
	    // A refresh reads the arguments before starting the balance load, so the fields hold the
	    // requested app and filters. Without a refresh, the cached balance replaces the field only
	    // when one exists; then the user row is rebound and the list notified.
	    if (refresh) {
	        readArguments();
	        loadBalanceAndFirstPage();
	    } else {
	        NdVirtualCurrencyBalance buffer = AccountManager.getInstance().getBalance();
	        if (buffer != null) {
	            this.balance = buffer;
	        }
    		bindUserItem(null);
    		helper.notifyChanged();
    	}
    }
    
    UserItemBinder loader;
    
    /**
     * A null item rebinds the existing binder, which keeps the header row from
     * createView. A non-null item replaces the binder.
     */
    private void bindUserItem(NdUserListItem item) {
        if (item == null && loader != null) {
            loader.bindFlagged(balance, false);
            return;
        }
        loader = new UserItemBinder(item, new UserItemListener(this));
        loader.bindFlagged(balance, false);
    }

    @Override
	protected void configureFrameView() {
		Context context = super.getContext();

		mTitleBarEnable = true;
		mLeftBtnEnable  = true;
		mTitle = context.getString(StringIds.goods_title);
		mRightBtnEnable  = false;
		mIsBottomBarEnable = false;
		mIsContentScroll = false;
	}
	
	@Override
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.goods_list_page, null);
	}

	@Override
	protected void initView(View view) {
        listView = (ListView) view.findViewById(ViewIds.goods_list);
	}
	
	@Override
	public ItemState createHolder(View item) {
		return new GoodsListItemHolder((NdGoodsListItem) item);
	}
	
	final void showAlertDialog(String message) {
		// When AccountManager.checkMessage returns true for the message, the method returns
		// without showing a dialog.
		if (shouldShowMessage(message)) {
			return;
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		// Newlines become spaces and carriage returns become U+FEFF before display. The dialog is
		// cancelable, and DialogConfirmListener handles the OK button.
		builder.setMessage(message.replace('\n', ' ').replace('\r', '\uFEFF'));
		builder.setPositiveButton(StringIds.ok, new DialogConfirmListener(this));
		builder.setCancelable(true);
		builder.show();
	}
	
	private boolean shouldShowMessage(String message) {
		return AccountManager.getInstance().checkMessage(message);
	}

    public void openProductDetail(NdProductInfo item, ItemState holder) {
    	// balance must be non-null here; its currency goes along with appId and the product.
    	ProductDetailPage.launchProductDetail(appId, (NdProductInfo) item, balance.getCurrency());
    }
    
    @Override
    public void bindData(Object data, ItemState holder) {
    	// Binding data on this page means opening the detail page for the product; the holder is
    	// not used.
    	openProductDetail((NdProductInfo) data, holder);
    }

	/**
	 * Requests page pageIndex + 1 of the product list with the current filters and page size, e.g.
	 * pageIndex 0 asks for page 1. The callback is registered with add before the request.
	 */
	@Override
    public void showError(int pageIndex) {
        PlatformManager platformManager = PlatformManager.getInstance();
        ProductPageCallback callback = new ProductPageCallback(this);
        add(callback);
        NdPagination pagination = new NdPagination();
        		pagination.setPageIndex(pageIndex+1);
        		pagination.setPageSize(paginationHelper.getPageSize());
        platformManager.getProductList(
        		appId, 
        		category, 
        		feedType, 
        		packageId, 
        		pagination, 
        		this.getContext(), 
        		callback);
    }

    /**
     * Sets the loading status and registers AppCurrencyCallback before asking for the currency of
     * appId.
     */
    final void loadProducts() {
        AppCurrencyCallback callback = new AppCurrencyCallback(this);
        add(callback);
        notifyLoadStatus(true);
        PlatformManager.getInstance().getAppCurrency(appId,
            super.getContext(), callback);
    }
    
    /**
     * Marks loading and registers BalanceCallback before AccountManager loads the balance.
     */
    private void loadBalanceAndFirstPage() {
        BalanceCallback callback = new BalanceCallback(this);
        notifyLoadStatus(true);
        add(callback);
        AccountManager.getInstance().loadBalance(super.getContext(), callback, false);
    }
    
    /**
     * Missing integer keys keep the current field values, while category becomes null when absent.
     * The route params are removed even when none were found, so a later refresh without a new
     * start call keeps the previous fields.
     */
    private void readArguments() {
        RouteParams params = ExitHelper.getParams(7060);
        if (params != null) {
            Object appId_ = params.get(APP_ID_KEY);
            if (appId_ != null) {
                appId = (Integer) appId_;
            }
            
            category = (String) params.get(CATE_ID_KEY);
            
            Object feedType_ = params.get(FEED_TYPE_KEY);
            if (feedType_ != null) {
                feedType = (Integer) feedType_;
            }
            
            Object packageId_ = params.get(PACKAGE_ID_KEY);
            if (packageId_ != null) {
                packageId = (Integer) packageId_;
            }
        }
        
        ExitHelper.removeParams(7060);
    }
    
    @Override
    public void bindItem(ItemState holder, Object data) {
        bindProduct(holder, (NdProductInfo) data);
    }
    
    /**
     * Rows show prices in the balance currency; a null currency makes the holder fall back to the
     * price_format resource.
     */
    public void bindProduct(ItemState holder, NdProductInfo product) {
        ((GoodsListItemHolder) holder).bindProduct(product, balance.getCurrency());
    }

	@Override
	public void update(View header, int itemIndex, Object data) {
		
	}

	@Override
	public void bindPosition(View blankView, int position) {
		((NdListBlankView) blankView).setNoDataHint(StringIds.no_data_hint);
	}

	/**
	 * The footer shows its busy state only while a page is loading.
	 */
	@Override
	public void updateFooter(View footer, int itemCount, 
	        int pageSize, boolean isLoading) {
		((NdListViewFooter) footer).setBusy(isLoading);
	}

	@Override
	public View createEmptyView(LayoutInflater inflater) {
		return (NdGoodsListItem) inflater.inflate(LayoutIds.goods_list_item, null);
	}
	
	@Override
	public View createView(LayoutInflater inflater) {
		// The user row sits in a wrapper with 20 dp top and bottom margins converted to pixels,
		// e.g. 40 px at density 2.0. Binding it replaces the UserItemBinder, which _initContent
		// later rebinds with a null item.
		RelativeLayout wrapper = new RelativeLayout(getContext());
		
		NdUserListItem user = (NdUserListItem) inflater.inflate(LayoutIds.user_list_item, null);
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		params.topMargin = (int) (20 * getResources().getDisplayMetrics().density);
		params.bottomMargin = params.topMargin;
		
		wrapper.addView(user, params);
		user.setBackgroundResource(DrawableIds.user_item_background);
		
		bindUserItem(user);
		return wrapper;
	}

	@Override
	public View createHeaderView(LayoutInflater inflater) {
		// Kept in blankView so setBlankViewVisible and hideBlankView can change it later.
		return blankView = (NdListBlankView) inflater.inflate(LayoutIds.list_blank, null);
	}

	@Override
	public void bindHeader(View blankView) {
		((NdListBlankView) blankView).setLoadingDefaultHint(0);
	}

	@Override
	public View createFooterView(LayoutInflater inflater) {
		return (NdListViewFooter) inflater.inflate(LayoutIds.list_footer, null);
	}
	
	/**
	 * The header provider is set before init, and refresh runs once the list, factory and
	 * paginationHelper are attached.
	 */
	final void initAdapter() {
		helper.setHeaderProvider(this);
		helper.init(super.getContext(), listView, this, paginationHelper);
        helper.refresh();
	}

	@Override
	public void prepareItem(ItemState data) {
		((GoodsListItemHolder) data).clearBinding();
	}

	/**
	 * Does nothing until createHeaderView has stored the blank view. The list's empty view is
	 * always cleared, and hiding uses INVISIBLE. Showing happens only when the view already has
	 * layout params, which must be RelativeLayout params for the cast.
	 */
	private void setBlankViewVisible(boolean visible) {
	    if (blankView == null) return;
	    
	    listView.setEmptyView(null);
	    
	    if (!visible) {
            blankView.setVisibility(View.INVISIBLE);
            return;
	    }
	    
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) blankView.getLayoutParams();
        if (params != null) {
            blankView.setVisibility(View.VISIBLE);
            blankView.setNoDataHint(StringIds.no_data_hint);
            blankView.setLayoutParams(params);
            blankView.invalidate();
        }
	}

	/**
	 * INVISIBLE keeps the blank view's space in the layout while hiding it.
	 */
	final void hideBlankView() {
	    if (blankView != null) {
	        blankView.setVisibility(View.INVISIBLE);
	    }
	}
}
