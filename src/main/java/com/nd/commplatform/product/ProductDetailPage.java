/*
 * Shows one product's details and lets the user choose a quantity and buy it. launchProductDetail
 * stores the product, app id and currency under route key 7061 and opens page 604. A refreshing
 * _initContent resets BuyFlowState, reads and removes those params and calls fillProductInfo. That
 * method starts the image load, writes prices and fee details, and runs computeBuyLimit to set
 * maxQuantity, hintResId and the starting quantity. onClick keeps quantity and the text field in
 * step through parseQuantityInput, clamps to 1..maxQuantity, and calls submitPurchase, which
 * disables inputs and sends buyProduct with a BuyCallback.
 */
package com.nd.commplatform.product;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.commplatform.PlatformApiFacade;
import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.util.ProcessStateStore;
import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.BuyFlowState;
import com.nd.commplatform.session.ExitHelper;
import com.nd.commplatform.session.RouteParams;
import com.nd.commplatform.entry.NdFeeInfo;
import com.nd.commplatform.entry.NdFeeInfoConsumer;
import com.nd.commplatform.entry.NdFeeInfoSubscribe;
import com.nd.commplatform.entry.NdProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.text.DecimalFormat;

public class ProductDetailPage extends NdFrameInnerContent implements View.OnClickListener {

	/**
	 * Set by readArguments; null makes both prices use the price_format resource.
	 */
	private NdVirtualCurrency currency;
    NdProductInfo product;
	/**
	 * Upper bound for quantity, set by computeBuyLimit. A hintResId of 0 selects the generic limit
	 * toast naming maxQuantity and the unit; any other value is a string resource shown as is.
	 */
	private int maxQuantity = 1;
	int quantity = 1;
	private int hintResId = 0;
	
	private static final String PRODUCT_KEY = "Product";
	private static final String APP_KEY = "app";
	private static final String SPEC_KEY = "spec";
	
	public ProductDetailPage(Context context) {
		super(context);
	}
	
	public ProductDetailPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	ImageView iconView;
	private ViewGroup quantityGroup;
	private Button plusButton;
	private Button minusButton;
	private EditText quantityInput;
	private TextView nameText;
	private TextView originPriceText;
	private TextView salePriceText;
	private Button buyButton;
	private TextView timeLongText;
	private TextView subscribeCountText;
	private TextView limitTimeText;
	private TextView limitCountText;
	private TextView descText;
	ProgressBar progressBar;
	
	private int appId;
	
	public static void launchProductDetail(int appId, NdProductInfo product, NdVirtualCurrency currency) {
		RouteParams params = new RouteParams(7061);
		
		params.put(PRODUCT_KEY, product);
		params.put(APP_KEY, appId);
		params.put(SPEC_KEY, currency);
		
		ExitHelper.showPage(604, params);
	}
	
	@Override
	protected void _initContent(boolean refresh, int flag) {
	    // A refresh restarts the buy flow state before reading new arguments. fillProductInfo runs
	    // only when a product arrived, since it dereferences it throughout. A non-refresh call
	    // refreshes ProcessStateStore only when BuyFlowState is dirty.
	    if (refresh) {
	        BuyFlowState.reset();
	        readArguments();
	        if (product != null) {
	        	fillProductInfo();
	        }
	    } else if (BuyFlowState.isDirty()) {
	    	ProcessStateStore.refresh();
	    	BuyFlowState.reset();
	    }
	}
	
    @Override
    public void onClick(View source) {
    	int viewId = source.getId();
    	
    	// Plus: an unparsable field shows maxQuantity and stops. Otherwise the count rises by one
    	// up to maxQuantity, e.g. with a limit of 5, "3" becomes 4 while "5" stays 5 with a limit
    	// toast. An empty field parses to 0 and becomes 1.
    	if (viewId == ViewIds.plus_button) {
    		if (parseQuantityInput()) {
    			quantityInput.setText(String.valueOf(quantity));
    			return;
    		} else {
    		    if (quantity < maxQuantity) {
                    ++quantity;
                } else {
                	quantity = maxQuantity;
                    showLimitToast();
                }
    		}
        } else if (viewId == ViewIds.minus_button) {
        	if (parseQuantityInput()) {
    			quantityInput.setText(String.valueOf(quantity));
    			return;
    		}
        	
        	if (quantity > 1) {
                --quantity;
                
                if (quantity > maxQuantity) {
                	quantity = maxQuantity;
                	showLimitToast();
                }
                
                quantityInput.setText(String.valueOf(quantity));
                return;
            } else {
                Toast.makeText(getContext(), getContext().getString(
                		StringIds.min_quantity_hint, product.getUnit()), Toast.LENGTH_SHORT).show();
                quantity = 1;
            }
        } else if (viewId == ViewIds.buy_button) {
            if (!parseQuantityInput()) {
            	if (quantity <= 0) {
            		quantity = 1;
        			quantityInput.setText(String.valueOf(quantity));
        			Toast.makeText(getContext(), getContext().getString(
        	                StringIds.min_quantity_hint, product.getUnit()), Toast.LENGTH_SHORT).show();
        			return;
            	}
            	if (quantity > maxQuantity) {
            		quantity = maxQuantity;
        			quantityInput.setText(String.valueOf(quantity));
        			showLimitToast();
        			return;
            	}
            	
            	quantityInput.setText(String.valueOf(quantity));
            	
            	submitPurchase();
            	return;
            }
        } else {
        	return;
        }
        
        // Shared write for the plus path, the minus-at-minimum path and the unparsable buy path.
        quantityInput.setText(String.valueOf(quantity));
    }
    
    private void showLimitToast() {
    	if (hintResId == 0) {
    		Toast.makeText(getContext(), getContext().getString(
    				StringIds.buy_limit_hint, maxQuantity, product.getUnit()), 
    				Toast.LENGTH_SHORT).show();
    	} else {
    		Toast.makeText(getContext(), getContext().getString(hintResId), Toast.LENGTH_SHORT).show();
    	}
    }
    
    /**
     * When no params are stored, product, appId and currency keep their values; the params are
     * removed either way, so they are read once.
     */
    private void readArguments() {
        RouteParams params = ExitHelper.getParams(7061);
        
        if (params != null) {
            product = (NdProductInfo) params.get(PRODUCT_KEY);
            appId = (Integer) params.get(APP_KEY);
            currency = (NdVirtualCurrency) params.get(SPEC_KEY);
        }
        
        ExitHelper.removeParams(7061);
    }
	
    // return true when there is an error
    private boolean parseQuantityInput() {
    	// Empty text is not an error and yields quantity 0, which the buy path turns into 1. Any
    	// exception, such as "12a" or a number past int range, sets quantity to maxQuantity.
    	boolean result = false;
    	try {
			String text = quantityInput.getEditableText().toString().trim();
			if (text.length() == 0) {
				quantity = 0;
			} else {
				quantity = Integer.parseInt(text);
			}
		} catch (Exception e) {
			quantity = maxQuantity;
			result = true;
		}
    	
    	return result;
    }
    
    private void disableInputs() {
    	plusButton.setEnabled(false);
    	minusButton.setEnabled(false);
    	quantityInput.setEnabled(false);
    	buyButton.setEnabled(false);
    }
    
    /**
     * Re-enables the controls that submitPurchase disables; unlike disableInputs, it is visible to
     * the rest of the package.
     */
    final void enableInputs() {
    	plusButton.setEnabled(true);
    	minusButton.setEnabled(true);
    	quantityInput.setEnabled(true);
    	buyButton.setEnabled(true);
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
	
	/**
	 * Starts the product image load with a ProductImageCallback for this page; product must be
	 * non-null.
	 */
	private void loadProductDetail() {
		String productId = product.getProductId();
        String checkSum = product.getCheckSum();
		PlatformManager.getInstance().loadProductImage(productId, checkSum,
		    2, super.getContext(), new ProductImageCallback(this));
	}

	/**
	 * The callback is registered with add first. Progress is shown and all inputs are disabled
	 * before buyProduct is sent, so the quantity and buy button cannot be used while the request
	 * is pending.
	 */
	private void submitPurchase() {
	    if (product == null) return;
	    if (quantity <= 0) {
			Toast.makeText(getContext(), StringIds.invalid_quantity, Toast.LENGTH_LONG).show();
			return;
	    }
	    BuyCallback callback = new BuyCallback(this);
	    add(callback);
		progressBar.setVisibility(View.VISIBLE);
		disableInputs();
		PlatformApiFacade.getInstance().buyProduct(604, 
			product, quantity, this.getContext(), callback);
	}

	/**
	 * With consumer fee info, maxQuantity starts from the price. A price below about 0.011, such
	 * as 0.01, allows Integer.MAX_VALUE; otherwise the limit is 1000000 / price truncated, e.g.
	 * 3.00 gives 333333. A per-user limit other than -1 then overrides it and clears hintResId. A
	 * limit of 0 or less sets the quantity to 0 and returns 0; otherwise the quantity resets to 1.
	 * Without fee info or a consumer the limit is 1 and the field is left alone.
	 */
	private int computeBuyLimit() {
		NdFeeInfo feeInfo = product.getFeeInfo();
		if (feeInfo != null) {
			NdFeeInfoConsumer consumer = feeInfo.getFeeInfoConsumer();
			if (consumer != null) {
				double price = product.getSalePrice();
				if (price - 0.01f < 0.001f) { // price treated as free
					hintResId = StringIds.free_buy_limit_hint;
					maxQuantity = Integer.MAX_VALUE;
				} else {
					maxQuantity = (int) (1000000 / price);
					maxQuantity = maxQuantity < 0 ? 1 : maxQuantity;
					hintResId = StringIds.max_buy_limit_hint;
				}
				
				int count = consumer.getBuyLimitPerUser();
				if (count != -1) {
					maxQuantity = count;
					hintResId = 0;
				}
				if (maxQuantity <= 0) {
					quantity = 0;
					quantityInput.setText(String.valueOf(quantity));
					return 0;
				}
				quantity = 1;
				quantityInput.setText(String.valueOf(quantity));
				return maxQuantity;
			}
		}
		
		maxQuantity = 1;
		return maxQuantity;
	}

	/**
	 * Both prices use the same two formats as the list rows. A limit of 0 hides the quantity
	 * controls and the buy button, while a limit of 1 hides only the quantity controls and shows
	 * 1.
	 */
	private void fillProductInfo() {
		loadProductDetail();
		nameText.setText(product.getProductName());
		if (null == currency) {
			String priceFmt = getContext().getString(StringIds.price_format);
	        originPriceText.setText(String.format(priceFmt, new DecimalFormat("0.00").format(product.getOrignPrice())));
	        salePriceText.setText(String.format(priceFmt, new DecimalFormat("0.00").format(product.getSalePrice())));
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append(new DecimalFormat("0.00").format(product.getOrignPrice())).append(currency.getUnit()).append(currency.getName());
			originPriceText.setText(sb.toString());
			sb.delete(0, sb.length());
			sb.append(new DecimalFormat("0.00").format(product.getSalePrice())).append(currency.getUnit()).append(currency.getName());
			salePriceText.setText(sb.toString());
		}
        
        int buyLimit = computeBuyLimit();
        if (buyLimit <= 0) {
        	quantityGroup.setVisibility(View.GONE);
        	buyButton.setVisibility(View.GONE);
        } else if (buyLimit == 1) {
            quantityInput.setText(String.valueOf(buyLimit));
            quantityGroup.setVisibility(View.GONE);
        }
        
        NdFeeInfo feeInfo = product.getFeeInfo();
        if (feeInfo != null) {
        	NdFeeInfoConsumer consumer = feeInfo.getFeeInfoConsumer();
        			
        	if (consumer != null) {
        		int count = consumer.getBuyLimitPerUser();
        		if (count != -1) {
        			limitCountText.setText(String.format(getContext().getString(
            				StringIds.limit_count_format), count, product.getUnit()));
        		}
        		
        		String[] period = consumer.getLimitTimePeriod();
    			StringBuilder sb = new StringBuilder();
    			// The periods are joined with commas, e.g. {"a", "b"} gives "a,b".
    			for (String p : period) {
    				if (sb.length() == 0) {
    					sb.append(String.format("%s", p));
    				} else {
    					sb.append(String.format(",%s", p));
    				}
    			}
        		limitTimeText.setText(sb.toString());
        	}
        	
        	NdFeeInfoSubscribe subscribe = feeInfo.getFeeInfoSubscribe();
        	if (subscribe != null) {
    			int count = subscribe.getAuthCntPerGoods();
    			// A negative count per goods is shown as the unlimited string.
    			if (count >= 0) {
    				subscribeCountText.setText(String.format(getContext().getString(
    						StringIds.subscribe_count_format), String.valueOf(count)));
    			} else {
    				subscribeCountText.setText(String.format(getContext().getString(
    						StringIds.subscribe_count_format), 
    						getContext().getString(StringIds.unlimited)));
    			}
    			timeLongText.setText(String.format(getContext().getString(
    					StringIds.time_long_format), subscribe.getTimeLong()));
    		}
        	
        	// A detail row is hidden by setting its parent group to GONE, either when its fee type
        	// bit is clear or when the bit is set but the row's text is blank. So a set bit with
        	// missing subscribe or consumer data still hides those rows, and without fee info all
        	// four rows are hidden.
        	int feeType = product.getFeeInfo().getFeeType();
        	// bit 2: subscription details
        	if ((feeType & 2) != 0) {
    			if (subscribeCountText.getText().toString().trim().equals("")) {
    				((ViewGroup) subscribeCountText.getParent()).setVisibility(View.GONE);
    			}
    			if (timeLongText.getText().toString().trim().equals("")) {
    				((ViewGroup) timeLongText.getParent()).setVisibility(View.GONE);
    			}
    		} else {
    			((ViewGroup) subscribeCountText.getParent()).setVisibility(View.GONE);
    			((ViewGroup) timeLongText.getParent()).setVisibility(View.GONE);
    		}

        	// bit 4: limited time and count details
    		if ((feeType & 4) != 0) {
    			if (limitTimeText.getText().toString().trim().equals("")) {
    				((ViewGroup) limitTimeText.getParent()).setVisibility(View.GONE);
    			}
    			if (limitCountText.getText().toString().trim().equals("")) {
    				((ViewGroup) limitCountText.getParent()).setVisibility(View.GONE);
    			}
    		} else {
    			((ViewGroup) limitTimeText.getParent()).setVisibility(View.GONE);
    			((ViewGroup) limitCountText.getParent()).setVisibility(View.GONE);
    		}
        } else {
        	((ViewGroup) subscribeCountText.getParent()).setVisibility(View.GONE);
			((ViewGroup) timeLongText.getParent()).setVisibility(View.GONE);
			((ViewGroup) limitTimeText.getParent()).setVisibility(View.GONE);
			((ViewGroup) limitCountText.getParent()).setVisibility(View.GONE);
        }
        
        descText.setText(product.getDesc());
        // Carriage returns in the description are hidden, as in the list rows.
        descText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
	}

	@Override
	protected View inflate(LayoutInflater inflater) {
		return inflater.inflate(LayoutIds.product_detail, null);
	}

	@Override
	protected void initView(View p) {
		// Only the plus, minus and buy buttons get this page as click listener, so a typed
		// quantity is read only when one of them is clicked.
		iconView = (ImageView) findViewById(ViewIds.product_icon);
		quantityGroup = (ViewGroup) findViewById(ViewIds.quantity_group);
		plusButton = (Button) findViewById(ViewIds.plus_button);
		plusButton.setOnClickListener(this);
		minusButton = (Button) findViewById(ViewIds.minus_button);
		minusButton.setOnClickListener(this);
		quantityInput = (EditText) findViewById(ViewIds.quantity_input);
		nameText = (TextView) findViewById(ViewIds.product_name);
		originPriceText = (TextView) findViewById(ViewIds.origin_price);
		salePriceText = (TextView) findViewById(ViewIds.sale_price);
		buyButton = (Button) findViewById(ViewIds.buy_button);
		buyButton.setOnClickListener(this);
		timeLongText = (TextView) findViewById(ViewIds.time_long);
		subscribeCountText = (TextView) findViewById(ViewIds.subscribe_count);
		limitTimeText = (TextView) findViewById(ViewIds.limit_time);
		limitCountText = (TextView) findViewById(ViewIds.limit_count);
		descText = (TextView) findViewById(ViewIds.product_desc);
		progressBar = (ProgressBar) findViewById(ViewIds.progress_bar);
	}
}
