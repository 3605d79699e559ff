/*
 * Binds one product row of a goods list to its NdGoodsListItem view and ties the row's
 * asynchronous image load to it. bindProduct cancels any earlier image load, then fills the name,
 * description and price. It then calls refreshFlagAndHead, which picks a corner flag with
 * computeFlagState and starts a new image load whose callback is kept in imageCallback.
 * clearBinding cancels the load and resets the row, so productInfo, imageCallback and the views
 * change together on every rebind or reuse.
 */
package com.nd.commplatform.product;

import android.text.method.HideReturnsTransformationMethod;

import com.nd.commplatform.PlatformManager;
import com.nd.commplatform.list.ItemState;
import com.nd.commplatform.res.DrawableIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdFeeInfo;
import com.nd.commplatform.entry.NdFeeInfoConsumer;
import com.nd.commplatform.entry.NdProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.widget.goods.NdGoodsListItem;

import java.text.DecimalFormat;

public class GoodsListItemHolder extends ItemState {

	/**
	 * Flag states returned by computeFlagState; STATE_NORMAL means no flag image is shown.
	 */
	private static final int STATE_SOLD_OUT = 1;
	private static final int STATE_IN_STOCK = 2;
	private static final int STATE_LIMITED = 3;
	private static final int STATE_DISCOUNT = 4;
	
	private static final int STATE_NORMAL = 0;

	NdGoodsListItem itemView;
	
	public GoodsListItemHolder(NdGoodsListItem base) {
		itemView = base;
	}
	
	/**
	 * Stock state wins over discount. A count of 0 gives sold out and any positive count gives in
	 * stock. A negative count gives limited only when at least one time period is listed.
	 */
	private int computeFlagState(NdProductInfo data) {
		int state = STATE_NORMAL;
		NdFeeInfo feeInfo = data.getFeeInfo();
		if (feeInfo != null) {
			NdFeeInfoConsumer consumer = feeInfo.getFeeInfoConsumer();
			if (consumer != null) {
				int count = consumer.getStockCount();
				if (count == 0) { // sold out
					state = STATE_SOLD_OUT;
				} else if (count > 0) {
					state = STATE_IN_STOCK;
				} else {
					String[] periods = consumer.getLimitTimePeriod();
					if (periods != null && periods.length > 0) {
						state = STATE_LIMITED;
					}
				}
			}
		}
		
		// The 0.001 margin ignores tiny float gaps, so 10.00 against 9.9995 stays normal while
		// 10.00 against 8.00 becomes a discount. The check only runs while no stock state was
		// chosen, so an in-stock product on sale keeps the in-stock flag.
		if (state == STATE_NORMAL
				&& data.getOrignPrice() - data.getSalePrice() >= 0.001f) {
			state = STATE_DISCOUNT;
		}
		
		return state;
	}

	NdProductInfo productInfo;
    private NdCallbackListener imageCallback;
    private NdVirtualCurrency currency;
	
	/**
	 * Destroys the callback of the pending image load, if any, and drops the reference so it is
	 * not destroyed twice.
	 */
	private void cancelImageLoad() {
	    if (imageCallback != null) {
	        imageCallback.destroy();
	        imageCallback = null;
	    }
	}
	
	/**
	 * The head is reset to the default icon first, so a reused row never keeps the previous
	 * product's picture while the new one loads. Without a product ID the flag is cleared and no
	 * image load starts. A null checksum is passed on as an empty string.
	 */
	private void refreshFlagAndHead() {
	    itemView.mHead.setImageResource(DrawableIds.goods_default_icon);
        if (productInfo == null) return;
        
        String ID = productInfo.getProductId();
        if (ID == null) {
            itemView.mFlag.setImageBitmap(null);
            return;
        }
        String cSum = productInfo.getCheckSum();
        if (cSum == null) cSum = "";
        
        switch (computeFlagState(productInfo)) {
        case STATE_SOLD_OUT:
            itemView.mFlag.setImageResource(DrawableIds.flag_sold_out);
            break;
        case STATE_IN_STOCK:
            itemView.mFlag.setImageResource(DrawableIds.flag_in_stock);
            break;
        case STATE_LIMITED:
            itemView.mFlag.setImageResource(DrawableIds.flag_limited);
            break;
        case STATE_DISCOUNT:
            itemView.mFlag.setImageResource(DrawableIds.flag_discount);
            break;
        default:
            itemView.mFlag.setImageBitmap(null);
        }
        
        PlatformManager platformManager = PlatformManager.getInstance();
        
        // The callback is stored before the request so cancelImageLoad can destroy it if the
        // holder is rebound or cleared while the load is pending.
        imageCallback = new ItemImageCallback(this);
        
        platformManager.loadProductImage(ID, cSum, 1
            , itemView.getContext(), imageCallback);
    }
	
	public void bindProduct(NdProductInfo productInfo, NdVirtualCurrency currency) {
		String priceFmt;
		
		// Cancelling first destroys the previous product's load callback before the fields switch
		// to the new product.
		cancelImageLoad();
		this.productInfo = productInfo;
		this.currency = currency;
		
		if (productInfo == null) {
		    itemView.mHead.setImageResource(DrawableIds.goods_default_icon);
            itemView.mFlag.setImageBitmap(null);
			
			itemView.mName
					.setText("");
			itemView.mPrice.setText("");
			itemView.mContent.setText("");
			
			return;
		}

		// Without a currency, the sale price goes through the price_format resource. With one, the
		// number, unit and name are joined without separators, e.g. a price of 5 with unit "x" and
		// name "y" gives "5.00xy".
		if (null == this.currency) {
			String nameFmt = itemView.getContext().getString(
					StringIds.price_format);
			priceFmt = String.format(nameFmt,
					new DecimalFormat("0.00").format(productInfo.getSalePrice()));
		} else {
			StringBuilder sb = new StringBuilder();
			priceFmt = new DecimalFormat("0.00").format(productInfo.getSalePrice());
			String unit = this.currency.getUnit();
			String name = this.currency.getName();

			sb.append(priceFmt);
			sb.append(unit);
			sb.append(name);
			priceFmt = sb.toString();
		}
		itemView.mContent.setText(productInfo.getDesc());
		// HideReturnsTransformationMethod hides carriage returns in the description when it is
		// displayed.
		itemView.mContent.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		itemView.mName.setText(productInfo.getProductName());
		itemView.mPrice.setText(priceFmt);
		
		refreshFlagAndHead();
	}
	
	/**
	 * Resets the row for reuse; unlike bindProduct with a null product, the name is set from the
	 * empty_name resource rather than an empty string.
	 */
	public void clearBinding() {
		cancelImageLoad();
		productInfo = null;
		
		
		itemView.mHead.setImageResource(DrawableIds.goods_default_icon);
        itemView.mFlag.setImageBitmap(null);
		
		itemView.mName.setText(StringIds.empty_name);
		itemView.mPrice.setText("");
		itemView.mContent.setText("");
	}
}
