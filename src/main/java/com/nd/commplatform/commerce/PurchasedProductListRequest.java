/*
 * Fetches one page of the products the user has bought and returns them as an NdPageList of
 * NdPurchasedProductInfo. requestPurchasedList keeps the appId and the NdPagination, then sends a
 * command-606 packet with AppId, PageNo and PageSize taken from that pagination. On result code 0,
 * handlePurchasedList walks the AuthList array and builds one entry per readable record with its
 * fee type and auth info. It then reads TotalCount and wraps both in a page list carrying the same
 * pagination object. A bad record is skipped instead of failing the whole page.
 */
package com.nd.commplatform.commerce;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdProductAuthInfo;
import com.nd.commplatform.entry.NdPurchasedProductInfo;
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

public class PurchasedProductListRequest extends BaseRequest {

    private final short     commandCode             = 606;
    private ListenerSet callbacks;
    private ResponseParser response;
    private int appId;
    /**
     * Must be non-null before sending, since buildRequestParams reads the page index and size from
     * it; the same object is attached to the returned page list.
     */
    private NdPagination pagination;            // 查看选项
    int requestId;
    /**
     * Maps each request id to the ResponseHolder the HTTP layer fills; sendRequest adds entries
     * and cancelRequest removes them.
     */
    private HashMap pendingRequests = new HashMap();

    /**
     * 获取用户已经购买的收费项目列表
     *
     * @param      appId                   应用的ID
     * @param      pagination              每页显示的内容。参考 {@link com.nd.commplatform.entry.NdPagination}
     * @param      context                 应用程序的上下文环境
     * @param     listener                接收请求结果的listener，具体参考
     *          {@link com.nd.commplatform.NdCallbackListener}
     * @return                          返回网络请求标识
     */
    public int requestPurchasedList(int appId, NdPagination pagination, Context context,
            NdCallbackListener listener) {

        // Inputs are stored in fields because the reply is handled later on callbacks that read
        // them.
        this.context = context;
        this.listener = listener;
        this.appId = appId;
        this.pagination = pagination;
        initCallbacks();
        Logger.debug(tag, "begin request data!", context);
        return sendRequest();
    }

    /**
     * Handles the reply for request id. Results: -3 for an empty or invalid body; 2 clears the
     * logged-in flag; 0 goes to handlePurchasedList; other codes are passed on with a null result.
     */
    final void onRequestComplete(int id) {
        ResponseHolder response2 = (ResponseHolder)pendingRequests.get(id);
        // The holder is read before cancelRequest removes the map entry.
        cancelRequest();
        if(response2.getData() == null || response2.getData().length == 0){
                notifyResult(-3, null);
                return;
        }

        response = new ResponseParser(response2.getData());
        if(!response.isValid()){
            Logger.error(tag, "Invalid data!", context);
            notifyResult(-3, null);
            return;
        }

        Object result = null;
        int code = response.getResultCode();
        switch(code){
        default:
            Logger.error(tag, "this error code is " + code, context);
            notifyResult(code, result);
            break;
        case 2:
            Logger.error(tag, "this error code is " + code, context);
            // The session is marked as logged out before the listener hears code 2.
            SessionState.loggedIn = false;
            notifyResult(code, result);
            break;
        case 0:
            Logger.debug(tag, "success request data!", context);
            handlePurchasedList(code);
            break;
        }
    }

    /**
     * Any nonzero Limited gives true and 0 gives false; a missing Limited throws JSONException to
     * the caller.
     */
    private void readLimitedFlag(NdProductAuthInfo productAuthInfo, JSONObject authObj) throws JSONException {
        boolean isFreeDeviceAccess = false;
        if (authObj.getInt("Limited") != 0) {
            isFreeDeviceAccess = true;
        }
        productAuthInfo.setUsableOnCurrentDevice(isFreeDeviceAccess);
    }

    /**
     * The result carries the caller's own pagination object, so the listener sees which page index
     * and size were asked for.
     */
    private NdPageList createPageList() {
        NdPageList pageList = new NdPageList();
        pageList.setPagination(pagination);

        return pageList;
    }

    private void handlePurchasedList(int code) {
        List productList = new ArrayList();
        // 解析(AuthList)所有购买记录列表
        JSONArray authList = response.getJSONArray("AuthList");
        if (authList != null && authList.length() > 0) {
            int count = authList.length();
            for (int i = 0; i < count; ++i) {
                try {
                    // 解析一条记录
                    JSONObject obj = authList.getJSONObject(i);
                    NdPurchasedProductInfo purchasedProductInfo = new NdPurchasedProductInfo();
                    // 收费项目ID
                    purchasedProductInfo.setProductId(obj.getString("ProductId"));
                    // 收费项目名称
                    purchasedProductInfo.setProductName(obj.getString("ProductName"));
                    // 费用类型
                    int feeTypeVal = obj.getInt("FeeType");
                    purchasedProductInfo.setFeeType(feeTypeVal);
                    
                    // Bits are tested in the order 2, 4, 1, so a record runs one branch: FeeType 3
                    // or 6 is read as timed, 5 as counted, 1 as free, and 0 gets no auth info.
                    if ((feeTypeVal & 2) != 0) {
                        // 计时收费
                        try {
                            // In this branch a JSONException drops only the auth info; the record
                            // is still added without it.
                            JSONObject authObj = obj.getJSONObject("AuthInfo");
                            NdProductAuthInfo productAuthInfo = new NdProductAuthInfo();
                            // 授权状态 - 可用时间
                            String remainCnt = authObj.getString("RemainCnt");
                            if (remainCnt != null && !remainCnt.trim().equals("".trim())) {
                                // A non-numeric RemainCnt is caught here, so the count stays unset
                                // while the other auth fields are still filled.
                                try {
                                    productAuthInfo.setRemainCnt(Integer.parseInt(remainCnt));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            // 授权状态 - 有效时段：起
                            String startTime = authObj.optString("StartTime", null);
                            // A JSON null comes back from optString as the text "null", so that
                            // text is treated like an absent start time.
                            if (startTime != null && !"null".equals(startTime.trim())) {
                                productAuthInfo.setStartTime(startTime);
                            }
                            // 授权状态 - 有效时段：止
                            String endTime = authObj.optString("EndTime", null);
                            if (endTime != null && !"null".equals(endTime.trim())) {
                                productAuthInfo.setEndTime(endTime);
                            }
                            // 授权状态 - 可用设备
                            readLimitedFlag(productAuthInfo, authObj);
                            
                            purchasedProductInfo.setProductAuthInfo(productAuthInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if ((feeTypeVal & 4) != 0) {
                        // 计次收费
                        try {
                            JSONObject authObj = obj.getJSONObject("AuthInfo");
                            NdProductAuthInfo productAuthInfo = new NdProductAuthInfo();
                            // 授权状态 - 可用时间
                            String remainCnt = authObj.getString("RemainCnt");
                            if (remainCnt != null && !remainCnt.trim().equals("".trim())) {
                                try {
                                    productAuthInfo.setRemainCnt(Integer.parseInt(remainCnt));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            // 授权状态 - 可用设备
                            readLimitedFlag(productAuthInfo, authObj);
                            
                            purchasedProductInfo.setProductAuthInfo(productAuthInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if ((feeTypeVal & 1) != 0) {
                        // 免费
                        JSONObject authObj = obj.getJSONObject("AuthInfo");
                        // Free records are read without an inner try, so a missing AuthInfo or
                        // Limited reaches the outer catch and drops the whole record; RemainCnt is
                        // set to -1.
                        NdProductAuthInfo productAuthInfo = new NdProductAuthInfo();
                        // 授权状态 - 可用时间
                            productAuthInfo.setRemainCnt(-1);
                        // 授权状态 - 可用设备
                        readLimitedFlag(productAuthInfo, authObj);
                        
                        purchasedProductInfo.setProductAuthInfo(productAuthInfo);
                    }
                    
                    // This line is reached only when no exception escaped to the outer catch.
                    productList.add(purchasedProductInfo);
                    
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        
        // 格式化TotalCount
        String totalCount = response.getString("TotalCount");
        // A null or blank TotalCount counts as 0; the value comes from the server and need not
        // equal the list size.
        if (totalCount == null || totalCount.trim().equals("".trim())) {
            totalCount = "0";
        }

        NdPageList result = createPageList();

        result.setTotalCount(Integer.parseInt(totalCount));
        result.setList(productList);

        notifyResult(code, result);
    }

    private HashMap buildRequestParams() {
        Logger.debug("TAG", "Set request parameters!", context);
        HashMap params = new HashMap();

        params.put("AppId", String.valueOf(appId));
        // The page index and size are sent as text; for example, index 1 and size 10 give "1" and
        // "10".
        params.put("PageNo", String.valueOf(pagination.getPageIndex()));
        params.put("PageSize", String.valueOf(pagination.getPageSize()));

        return params;
    }

    private void initCallbacks() {
        callbacks = new ListenerSet();
        callbacks.addCompleteListener(new AccountTaskCompleteListener(this));
        callbacks.addConnectListener(new AccountTaskConnectListener(this));
        callbacks.addErrorListener(new AccountTaskErrorListener(this));
    }

    private byte[] buildPacket() {

        RequestBuilder builder = new RequestBuilder((byte)0, commandCode, context);
        return builder.build(buildRequestParams());
    }

    private int sendRequest() {

        ResponseHolder response2 = new ResponseHolder();
        HttpManager.getInstance();
        // The id from send keys the holder in the map and is returned to the caller.
        requestId = HttpManager.send(NetworkConfig.SERVER_ADDRESS, buildPacket(), response2, callbacks, context);
        pendingRequests.put(requestId, response2);
        return requestId;
    }

    private void cancelRequest(){
        try {
            HttpManager.getInstance();
            // Cancels the request held in requestId; any exception is printed and swallowed.
            HttpManager.cancel(requestId, callbacks);
            pendingRequests.remove(requestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 以-2通知请求失败
    static void notifyRequestFailed(PurchasedProductListRequest request) {
        // Reports -2 with a null result, distinct from the -3 used for an empty or invalid reply.
        request.notifyResult(-2, null);
    }
}
