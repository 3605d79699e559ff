/*
 * Fetches one page of products from the server and turns the reply into an NdPageList of
 * NdProductInfo items. startRequest stores the query, builds a fresh ListenerSet of the three
 * ProductList listeners, and sends the encoded parameters through HttpManager. The returned id is
 * kept in requestId, and its ResponseHolder is kept in pendingRequests. When the complete listener
 * calls handleResponse, the request is cancelled and unregistered, the bytes are parsed, and the
 * result code decides between parsing products and reporting an error. Results reach the caller
 * through notifyResult: -2 for network failures, -3 for empty or invalid replies, and otherwise
 * the server's code.
 */
package com.nd.commplatform.commerce;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.entry.NdFeeInfo;
import com.nd.commplatform.entry.NdFeeInfoConsumer;
import com.nd.commplatform.entry.NdFeeInfoSubscribe;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrency.NdVirtualCurrencyType;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;
import com.nd.commplatform.util.Logger;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ResponseHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListTask extends BaseRequest{
	private final short protocolCode = 0x25b;
	private ResponseParser response;
	private String cateId;
	private int packageId;
	private int appId;
	private NdPagination pagination;
	private int feeType;
	private ListenerSet listeners;
	/**
	 * Maps each id returned by HttpManager.send to the ResponseHolder sent with it. handleResponse
	 * reads the entry before cancelRequest removes it.
	 */
	private HashMap pendingRequests = new HashMap();
	/**
	 * Id of the latest request; the listeners compare callback ids against it. After a new
	 * startRequest, callbacks carrying earlier ids no longer match.
	 */
	int requestId;
    
	/**
	 * Money that is blank or "0" gives BEAN91, and "1" gives CUSTOM; any other value keeps the
	 * BEAN91 default, so Money "2" yields BEAN91. A nonzero Limited, such as 3, marks the fee
	 * usable only on the purchasing device. A missing Money or Limited throws JSONException to the
	 * caller.
	 */
	private void parseVirtualCurrency(NdFeeInfo feeinfo ,JSONObject jsonObject) throws JSONException
    {
    	String money =  jsonObject.getString("Money");
	    NdVirtualCurrencyType np = NdVirtualCurrencyType.BEAN91 ; 
	    if (money == null || money.trim().equals("".trim())
	    		||money.equals("0"))
	    {
	    	np =  NdVirtualCurrencyType.BEAN91 ;
	    }
	    else if (money.equals("1"))
	    {
	    	np = NdVirtualCurrencyType.CUSTOM;
	    }
	    feeinfo.setVirtualCurrencyType(np); //设置计费类型
	    int limited = jsonObject.getInt("Limited");//判断是否只能本设备使用
	    feeinfo.setUsableOnlyOnPurchasedDevice((limited != 0) ?  true : false);
    }
	
	/**
	 * Reads the holder for id, then cancels and unregisters the request before parsing, so the id
	 * leaves pendingRequests whichever branch follows. Empty data and data the parser rejects are
	 * both reported as -3.
	 */
	final void handleResponse(int id) {
        ResponseHolder result = (ResponseHolder)pendingRequests.get(id);
		cancelRequest();
		
		if(result.getData() == null || result.getData().length == 0) {
			notifyResult(-3, null);
			return;
		}
		this.response = new ResponseParser(result.getData());
		
		if (!this.response.isValid()) {   
			Logger.logError(tag, "Invalid data!", context);
			notifyResult(-3, null);
        }else{
        	int errorCode = this.response.getResultCode();
            switch (errorCode) {
            case 0:
            	Logger.logInfo(tag, "success request data!", context);
            	
            	this.parseProductList(errorCode);
            	break;
            // Code 2 also sets SessionState.loggedIn to false before reporting, so later code sees
            // the session as logged out.
            case 2:
            	Logger.logError(tag, "this error code is " + errorCode, context);
        		SessionState.loggedIn = false;
        		notifyResult(errorCode, null);
        		break;
            // Any other code is passed to the caller unchanged, with no data.
            default:
            	Logger.logError(tag, "this error code is " + errorCode, context);
        		notifyResult(errorCode, null);
            	break;
            }
        }

    }
	
	/**
	 * If an item lacks a required field (ProductId, ProductName, OriginPrice, SalePrice or
	 * FeeType), the throw lands in the outer catch and that item is left out. The remaining items
	 * are still added.
	 */
	private void parseProductList(int errorCode) {
		List productList = new ArrayList();
		
		JSONArray jsonArray = this.response.getJSONArray("ProductList");
		// A null or empty array still produces a page list, with an empty item list.
		if(jsonArray != null && jsonArray.length() > 0) {
			int size = jsonArray.length();
			for(int i=0; i<size; i++) {
				try {
					JSONObject jsonItem = jsonArray.getJSONObject(i);
					
					NdProductInfo productInfo = new NdProductInfo();
					
					String ProductId = jsonItem.getString("ProductId");
					productInfo.setProductId(ProductId);
					
					String ProductName = jsonItem.getString("ProductName");
					productInfo.setProductName(ProductName);

					String CateId = jsonItem.optString("CateId", null);
					productInfo.setCateId(CateId);
				
					
					double originPrice = jsonItem.getDouble("OriginPrice");
					productInfo.setOrignPrice(originPrice);
					double salePrice = jsonItem.getDouble("SalePrice");
					productInfo.setSalePrice(salePrice);
				
					String sheckSum = jsonItem.optString("CheckSum", null);
					productInfo.setCheckSum(sheckSum);
					
					String  unit = jsonItem.optString("Unit", null);
					// An absent field or the literal text "null" becomes an empty string, so unit
					// and description are never set to null.
					if (unit == null || "null".equals(unit.trim()))
					{
						unit ="";
					}
					productInfo.setUnit(unit);
				
					String  productDesc = jsonItem.optString("GoodsDesc", null);
					if (productDesc == null || "null".equals(productDesc.trim()))
					{
						productDesc = "";
					}
					productInfo.setDesc(productDesc);
					
					NdFeeInfo feeInfo = new NdFeeInfo();
					
					// This local shadows the feeType field: it is the item's own value, not the
					// filter sent in the request.
					int feeType =  jsonItem.getInt("FeeType");
					feeInfo.setFeeType(feeType);
					// Bits are tested in order, so bit 2 takes precedence over bit 4. FeeType 6
					// (binary 110) is parsed as a subscription and its consumer details are
					// ignored, FeeType 4 takes the consumer branch, and FeeType 1 reads only the
					// currency fields.
					if((feeType & 2) !=0)
					{
						NdFeeInfoSubscribe feeinfosubscribe = null;
						// A missing FeeInfo or field is caught here, so the product is still
						// added. For example, without AuthCntPerGoods neither the subscription nor
						// the currency type is stored.
						try {
							JSONObject tmpJsonObject = jsonItem.getJSONObject("FeeInfo");

							feeinfosubscribe = new NdFeeInfoSubscribe();
							feeinfosubscribe.setAuthCntPerGoods(tmpJsonObject.getInt("AuthCntPerGoods"));
							feeinfosubscribe.setTimeLong(tmpJsonObject.getInt("TimeLong"));
							feeInfo.setFeeInfoSubscribe(feeinfosubscribe);

							parseVirtualCurrency(feeInfo, tmpJsonObject);
						}
						catch (JSONException e) {
							e.printStackTrace();
						}
						
					}
					else if((feeType & 4) !=0)
					{
						NdFeeInfoConsumer feeinfoconsumer=null;
						try {
							JSONObject tmpJsonObject = jsonItem.getJSONObject("FeeInfo");

							feeinfoconsumer = new NdFeeInfoConsumer();
							feeinfoconsumer.setBuyLimitPerUser(tmpJsonObject.getInt("BuyLimitPerUser"));
							// A comma list is split into entries, so "8-10,14-16" becomes two. An
							// absent, empty or "null" value gives an empty array rather than null.
							String limitTimePeriod =  tmpJsonObject.optString("LimitTimePeriod", null); 
							if (limitTimePeriod != null && limitTimePeriod.length()>0
									&& !"null".equals(limitTimePeriod.trim())){
								feeinfoconsumer.setLimitTimePeriod(limitTimePeriod.split(","));
							}else
								feeinfoconsumer.setLimitTimePeriod(new String[0]);
						
							feeinfoconsumer.setStockCount(tmpJsonObject.getInt("StockCount"));
							feeInfo.setFeeInfoConsumer(feeinfoconsumer);
							
							parseVirtualCurrency(feeInfo, tmpJsonObject);
						}
						catch (JSONException e) {
							e.printStackTrace();
						}
						
					}
					else
					{
						try {
							JSONObject tmpJsonObject = jsonItem.getJSONObject("FeeInfo");
							parseVirtualCurrency(feeInfo, tmpJsonObject);
						}
						catch (JSONException e) {
							e.printStackTrace();
						}
						
					}
					
					productInfo.setFeeInfo(feeInfo);
					productList.add(productInfo);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		// A null or blank TotalCount counts as 0. The page list carries the same pagination object
		// the request was started with.
		String totalCount = this.response.getString("TotalCount");
		if(totalCount == null || totalCount.trim().equals("".trim())) {
			totalCount = String.valueOf(0);
		}

		NdPageList pageList = newPageList();
		pageList.setTotalCount(Integer.parseInt(totalCount));
		pageList.setList(productList);
		
		notifyResult(errorCode, pageList);
	}

	// Reports a network failure; called by the request listeners.
	static void notifyNetworkError(ProductListTask task) {
		task.notifyResult(-2, null);
	}

	/**
	 * Serializes the query as string values. CateId is sent only when non-null, and pagination
	 * must be set because its index and size are always read.
	 */
	private HashMap buildParams()
    {
		Logger.logInfo("TAG", "Set request parameters!", context);
		HashMap params = new HashMap();
		params.put("AppId", String.valueOf(appId));
		if(cateId != null){
			params.put("CateId", cateId);
		}
		
	    params.put("FeeType", String.valueOf(feeType));
	    params.put("PageNo", String.valueOf(pagination.getPageIndex()));
	    params.put("PageSize", String.valueOf(pagination.getPageSize()));
	    params.put("PackageId", String.valueOf(packageId));

        return params;
    }
	
	private NdPageList newPageList() {
		NdPageList ndPageList = new NdPageList();
		ndPageList.setPagination(pagination);
		return ndPageList;
	}
	
	/**
	 * Creates a new ListenerSet bound to this task on each call. It must run before sendRequest,
	 * which hands the set to HttpManager.
	 */
	private void registerListeners(){
		listeners = new ListenerSet();
		listeners.addCompleteListener(new ProductListCompleteListener(this));
		listeners.addConnectListener(new ProductListConnectListener(this));
		listeners.addErrorListener(new ProductListErrorListener(this));
	}
	
	
	
    /**
     * Encodes the parameters under protocolCode with RequestBuilder, using the stored context.
     */
    private byte[] buildRequestBody() {
    	byte[] buffer = new RequestBuilder((byte)0, protocolCode ,context).build(this.buildParams());
    	return buffer;
    }
    
    /**
     * Records the new id in requestId and its holder in pendingRequests, so the listeners and
     * handleResponse can find them.
     */
    private int sendRequest() {
    	ResponseHolder result = new ResponseHolder();
    	HttpManager.getInstance();
    	requestId = HttpManager.send(NetworkConfig.serverUrl, this.buildRequestBody(),
    			result, listeners ,context);
    	pendingRequests.put(requestId, result);
    	
    	return requestId;
    }
    
    /**
     * Exceptions are printed and swallowed, so handleResponse goes on parsing even if cancelling
     * fails.
     */
    private void cancelRequest() {
    	// 先取消，再删除
    	try {
    		HttpManager.getInstance();
    		HttpManager.cancel(requestId, listeners);
    		pendingRequests.remove(requestId);
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    
    /**
     * Stores the context, callback and query, registers listeners, then sends. The return value is
     * only the request id; the product page arrives later through notifyResult.
     */
    public int startRequest(int appId, String cateId, int feeType, int packageId, NdPagination pagination, Context context, NdCallbackListener listener) {

    	this.context = context;
    	this.listener = listener;
    	
    	//接受的参数
    	this.appId = appId;
    	this.cateId = cateId;
    	this.feeType = feeType;
		this.packageId = packageId;
		this.pagination = pagination;
		
		this.registerListeners();
		
        Logger.logInfo(tag, "begin request data!", context);
        
        return this.sendRequest();
	}    

}
