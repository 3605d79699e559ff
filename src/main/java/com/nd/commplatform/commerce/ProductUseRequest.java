/*
 * Reports that the user used a paid product a number of times and hands the server's
 * NdProductUseResult to the caller's listener. requestProductUse stores its inputs, builds the
 * listener set, and sends a command-608 packet with AppId, ProductId, UseCnt and, when given,
 * ExtParam. onRequestComplete parses the reply; on result code 0, handleUseResult reads success,
 * fee type and auth info. If the reply holds a UseSign, it starts a separate UseSignRequest, and
 * only then notifies the listener. These handlers share the parsed reply through the response
 * field.
 */
package com.nd.commplatform.commerce;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.entry.NdProductAuthInfo;
import com.nd.commplatform.entry.NdProductUseResult;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.BaseRequest;
import com.nd.commplatform.util.Logger;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.HttpManager;
import com.nd.net.http.ResponseHolder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductUseRequest extends BaseRequest {

    /**
     * Command code passed to RequestBuilder for this operation.
     */
    private final short commandCode             = 608;
    private ListenerSet callbacks;
    private ResponseParser response;
    private int appId;
    private String productId;
    /**
     * Number of uses being reported, sent as the UseCnt text.
     */
    private int useCount;
    /**
     * Optional; when null, ExtParam is left out of the parameters.
     */
    private String extParam;
    int requestId;
    /**
     * Maps each request id to the ResponseHolder the HTTP layer fills; sendRequest adds entries
     * and cancelRequest removes them.
     */
    private HashMap pendingRequests = new HashMap();

    /**
     * 上报收费项目的使用情况
     *
     * @param     appId                    应用的ID
     * @param     productId                收费项目的Id
     * @param      useCount                使用的次数
     * @param     extParam                 可选，扩展参数
     * @param      context                 应用程序的上下文环境
     * @param     listener                接收请求结果的listener，具体参考
     *          {@link com.nd.commplatform.NdCallbackListener}
     * @return                          返回网络请求标识
     */
    public int requestProductUse(int appId, String productId, int useCount, String extParam, 
            Context context, NdCallbackListener listener) {
        
        // Inputs are kept in fields because the reply is handled later on callbacks that read them
        // from this object.
        this.context = context;
        this.listener = listener;
        this.appId = appId;
        this.productId = productId;
        this.useCount = useCount;
        this.extParam = extParam;
        initCallbacks();
        Logger.debug(tag, "begin request data!", context);
        return sendRequest();
    }
    
    /**
     * Handles the reply for request id. Results: -3 for an empty or invalid body; 2 clears the
     * logged-in flag and is passed on; 0 goes to handleUseResult; any other server code is passed
     * on with a null result.
     */
    final void onRequestComplete(int id) {
        ResponseHolder response2 = (ResponseHolder)pendingRequests.get(id);
        // The holder is fetched before cancelRequest, because cancelling removes the current
        // request's entry from the map.
        cancelRequest();
        if(response2.getData() == null || response2.getData().length == 0){
                notifyResult(-3, null);
                return;
        }
        
        Object result;
        
        response = new ResponseParser(response2.getData());
        if(!response.isValid()){
            Logger.error(tag, "Invalid data!", context);
            notifyResult(-3, null);
            return;
        }
        result = null;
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
            handleUseResult(code); 
            break;
        }
    }
    
    /**
     * Any nonzero Limited gives true and 0 gives false; a missing Limited throws JSONException,
     * which the caller's catch turns into no auth info.
     */
    private void readLimitedFlag(NdProductAuthInfo productAuthInfo, JSONObject authObj) throws JSONException {
        boolean isFreeDeviceAccess = false;
        if (authObj.getInt("Limited") != 0) {
            isFreeDeviceAccess = true;
        }
        productAuthInfo.setUsableOnCurrentDevice(isFreeDeviceAccess);
    }

    private void handleUseResult(int code){
        
        NdProductUseResult result = new NdProductUseResult();
        
        // 是否成功
        String canUse = response.getString("CanUse");
        // A CanUse of "1" sets success and "0" clears it; a blank, missing or other value leaves
        // whatever NdProductUseResult starts with.
        if (canUse != null && !canUse.trim().equals("".trim())) {
            if (canUse.equals("1")) {
                result.setSuccess(true);     // 成功
            } else if (canUse.equals("0")) {
                result.setSuccess(false);    // 失败
            }
        }
        
        // 错误描述
        if (!result.isSuccess()) {
            // ErrDesc is read only when the use did not succeed.
            String errDesc = response.getString("ErrDesc");
            result.setErrDesc(errDesc);
        }
        
        // 收费类型
        int feeType = 0;
        // A missing or blank FeeType gives 0, which matches none of the bits below and so leaves
        // no auth info.
        String feeTypeText = response.getString("FeeType");
        if (feeTypeText != null && !feeTypeText.trim().equals("".trim())) {
            feeType = Integer.parseInt(feeTypeText);
        }
        result.setFeeType(feeType);
        
        // Auth info is filled whether or not the use succeeded. Bits are tested in the order 2, 4,
        // 1, so only one branch runs: FeeType 3 or 6 takes the timed branch, 5 the counted branch
        // and 1 the free branch.
        if ((feeType & 2) != 0) {
            // 计时收费
            try {
                // A JSONException here or in readLimitedFlag skips setProductAuthInfo, so the
                // result goes out without auth info.
                JSONObject authObj = response.getBody().getJSONObject("AuthInfo");
                NdProductAuthInfo productAuthInfo = new NdProductAuthInfo();
                // 授权状态 - 可用时间
                String remainCnt = authObj.getString("RemainCnt");
                if (remainCnt != null && !remainCnt.trim().equals("".trim())) {
                    productAuthInfo.setRemainCnt(Integer.parseInt(remainCnt));
                }
                // 授权状态 - 有效时段：起
                String startTime = authObj.optString("StartTime", null);
                // A JSON null comes back from optString as the text "null", so that text is
                // treated like an absent start time.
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

                result.setProductAuthInfo(productAuthInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ((feeType & 4) != 0) {
            // 计次收费
            try {
                JSONObject authObj = response.getBody().getJSONObject("AuthInfo");
                NdProductAuthInfo productAuthInfo = new NdProductAuthInfo();
                // 授权状态 - 可用时间
                String remainCnt = authObj.getString("RemainCnt");
                if (remainCnt != null && !remainCnt.trim().equals("".trim())) {
                    productAuthInfo.setRemainCnt(Integer.parseInt(remainCnt));
                }
                // 授权状态 - 可用设备
                readLimitedFlag(productAuthInfo, authObj);
                
                result.setProductAuthInfo(productAuthInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ((feeType & 1) != 0) {
            // 免费
            try {
                JSONObject authObj = response.getBody().getJSONObject("AuthInfo");
                NdProductAuthInfo productAuthInfo = new NdProductAuthInfo();
                // 授权状态 - 可用时间
                productAuthInfo.setRemainCnt(-1);
                // 授权状态 - 可用设备
                readLimitedFlag(productAuthInfo, authObj);
                
                result.setProductAuthInfo(productAuthInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        // 使用防伪串
        reportUseSign();
        
        notifyResult(code, result);
    }

    private HashMap buildRequestParams() {
        Logger.debug("TAG", "Set request parameters!", context);
        HashMap params = new HashMap();
        
        // All values are sent as text; for example, appId 5 and useCount 2 become "5" and "2".
        params.put("AppId", String.valueOf(appId));
        params.put("ProductId", productId);
        params.put("UseCnt", String.valueOf(useCount));
        // ExtParam is added only when it is non-null.
        if (extParam != null)params.put("ExtParam", extParam);

        return params;
    }

    private void initCallbacks() {
        callbacks = new ListenerSet();
        callbacks.addCompleteListener(new ExchangeTaskCompleteListener(this));
        callbacks.addConnectListener(new ExchangeTaskConnectListener(this));
        callbacks.addErrorListener(new ExchangeTaskErrorListener(this));
    }

    private byte[] buildPacket() {

        // Passes 2 as the first RequestBuilder argument, unlike the 0 used by the other requests
        // here.
        RequestBuilder builder = new RequestBuilder((byte)2, commandCode, context);
        return builder.build(buildRequestParams());
    }

    private int sendRequest() {
        
        ResponseHolder response2 = new ResponseHolder();
        HttpManager.getInstance();
        // The id from send is stored as requestId, keys the holder in the map, and is returned to
        // the caller.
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
    
    /**
     * Sends the reply's UseSign through a new UseSignRequest with a null listener, so its result
     * is not reported back; a blank or missing UseSign sends nothing.
     */
    private void reportUseSign() {
        // 使用防伪串
        String useSign = response.getString("UseSign");
        if (useSign != null && !useSign.trim().equals("".trim())) {
            UseSignRequest request = new UseSignRequest();
            request.requestUseSign(useSign, context, null);
        }
    }

    // 以-2通知请求失败
    static void notifyRequestFailed(ProductUseRequest request) {
        // Reports -2 with a null result, distinct from the -3 used for an empty or invalid reply.
        request.notifyResult(-2, null);
    }
}
