/*
 * Asks the server whether the current user holds a given paid product and hands an
 * NdProductOwnershipInfo to the caller's listener. requestProductOwnership stores its inputs in
 * fields, builds the listener set, and sends a command-607 packet whose only parameter is
 * ProductId. The id returned by the send is the key for the response holder in pendingRequests.
 * When a reply arrives, onRequestComplete looks up that holder, parses it and branches on the
 * result code; only code 0 reaches handleOwnershipResult, which reads ownership, error and fee
 * fields and then calls fillFeeAndAuthInfo. Both handlers read the parsed reply from the response
 * field, so they can only run after onRequestComplete has set it.
 */
package com.nd.commplatform.commerce;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.entry.NdProductAuthInfo;
import com.nd.commplatform.entry.NdProductOwnershipInfo;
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

public class ProductOwnershipRequest extends BaseRequest {

    /**
     * Command code passed to RequestBuilder for every packet this class builds.
     */
    private final short commandCode             = 607;
    private ListenerSet callbacks;
    /**
     * Parsed reply, set in onRequestComplete and then read by handleOwnershipResult and
     * fillFeeAndAuthInfo; it holds only the latest reply.
     */
    private ResponseParser response;
    private int appId;
    private String productId;
    /**
     * Id of the most recent send; each sendRequest call overwrites it and cancelRequest uses it.
     */
    int requestId;
    /**
     * Maps a request id (boxed as an Integer) to the ResponseHolder that the HTTP layer fills for
     * that request; sendRequest adds entries and cancelRequest removes them.
     */
    private HashMap pendingRequests = new HashMap();

    /**
     * 检查指定的收费项目的授权结果
     * 
     * @param     appId                   应用的ID
     * @param     productId               收费项目的ID
     * @param     context                 应用程序的上下文环境
     * @param     listener                接收请求结果的listener，具体参考
     *          {@link com.nd.commplatform.NdCallbackListener}
     * @return                          返回网络请求标识
     */
    public int requestProductOwnership(int appId, String productId, Context context, 
            NdCallbackListener listener) {
        
        // Every input is stored in a field before sending, because the reply is handled later on
        // callbacks that read these fields; productId is copied into the result.
        this.context = context;
        this.productId = productId;
        this.listener = listener;
        this.appId = appId;
        // The callback set must exist before sendRequest runs, since it is handed to
        // HttpManager.send.
        initCallbacks();
        Logger.debug(tag, "begin request data!", context);
        return sendRequest();
    }
    
    /**
     * Handles the reply for request id. Results: -3 for an empty or invalid body; 2 clears the
     * logged-in flag and is passed on; 0 goes to handleOwnershipResult; any other server code is
     * passed on with a null result.
     */
    final void onRequestComplete(int id) {
        ResponseHolder response2 = (ResponseHolder)pendingRequests.get(id);
        // The holder is fetched before cancelRequest, because cancelling removes the current
        // request's entry from pendingRequests.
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
            // The session is marked as logged out before the listener is told about code 2.
            SessionState.loggedIn = false;
            notifyResult(code, result);
            break;
        case 0:
            Logger.debug(tag, "success request data!", context);
            handleOwnershipResult(code);
            break;
        }
    }
    
    // 设置FeeCode和AuthInfo
    private void fillFeeAndAuthInfo(int feeType, NdProductOwnershipInfo result) {
        // The fee type is always stored and any auth info cleared first, so a product that is not
        // owned ends with a null auth info. Only one branch runs: bit 2 (timed) is tested before 4
        // (counted) and 1 (free), so a mask of 3 would take the timed branch. The callers here
        // pass only 1, 2 or 4.
        result.setFeeType(feeType);
        result.setAuthInfo(null);
        if (!result.hasOwnership()) {
            return;
        }
        
        if ((feeType & 2) != 0) {
            // 计时收费
            try {
                // A JSONException here or in readLimitedFlag, such as a missing AuthInfo,
                // RemainCnt or Limited, skips setAuthInfo. The auth info stays null while
                // ownership stays set.
                JSONObject authObj = response.getBody().getJSONObject("AuthInfo");
                NdProductAuthInfo productAuthInfo = new NdProductAuthInfo();
                // 授权状态 - 可用时间
                String remainCnt = authObj.getString("RemainCnt");
                // A blank RemainCnt leaves the remaining count unset.
                if (remainCnt != null && !remainCnt.trim().equals("".trim())) {
                    productAuthInfo.setRemainCnt(Integer.parseInt(remainCnt));
                }
                // 授权状态 - 有效时段：起
                String startTime = authObj.optString("StartTime", null);
                // optString gives the null default only when the key is absent; a JSON null comes
                // back as the text "null", so that text also counts as no start time.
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

                result.setAuthInfo(productAuthInfo);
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

                result.setAuthInfo(productAuthInfo);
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
                    
                result.setAuthInfo(productAuthInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Any nonzero Limited gives true and 0 gives false; for example, Limited 1 gives true. A
     * missing or non-numeric Limited throws JSONException to the caller, whose catch then drops
     * the whole auth info.
     */
    private void readLimitedFlag(NdProductAuthInfo productAuthInfo, JSONObject authObj) throws JSONException {
        boolean isFreeDeviceAccess = false;
        if (authObj.getInt("Limited") != 0) {
            isFreeDeviceAccess = true;
        }
        productAuthInfo.setUsableOnCurrentDevice(isFreeDeviceAccess);
    }

    // 以-2通知请求失败
    static void notifyRequestFailed(ProductOwnershipRequest request) {
        // Reports -2 with a null result, distinct from the -3 that onRequestComplete reports for
        // an empty or invalid reply.
        request.notifyResult(-2, null);
    }

    private void handleOwnershipResult(int code) {
        // 检查收费项目成功
        NdProductOwnershipInfo result = new NdProductOwnershipInfo();
        
        // 商品Id
        result.setProductId(productId);
        
        // 是否拥有权限
        String canUse = response.getString("CanUse");
        // Only a CanUse of "1" after trimming counts as owned; "0", any other text or a missing
        // value means not owned.
        boolean hasOwnership = false;
        if (canUse != null && canUse.trim().equals("1")) {
            hasOwnership = true;
        }
        result.setOwnership(hasOwnership);
        
        if (!hasOwnership) {
            // 权限校验未通过
            
            // 失败码
            int errCode = 3;
            // ErrCode starts at 3 and keeps that value when parsing fails, then anything outside
            // 0..3 is forced to 3. So "7" and "-1" become 3, "abc" stays 3, and "1" stays 1.
            String errCodeText = response.getString("ErrCode");
            try {
                errCode = Integer.parseInt(errCodeText);
            } catch (Exception ex) {
            }
            
            if (errCode > 3) {
                errCode = 3;
            }
            
            if (errCode < 0) {
                errCode = 3;
            }
            result.setErrorCode(errCode);
            
            // 错误描述
            String errDesc = response.getString("ErrDesc");
            result.setErrorDesc(errDesc);
        } else {
            // 权限校验通过
            result.setErrorCode(0);
            // An owned product reports error code 0 and an empty description.
            result.setErrorDesc("");
        }
        
        // 收费类型
        String feeType = response.getString("FeeType");
        // Only the texts "1", "2" and "4" fill the fee type and auth info; any other FeeType
        // leaves both as the new result had them.
        if (feeType.equals("1")) { // 免费
            fillFeeAndAuthInfo(1, result);
        } else if (feeType.equals("2")) { // 计时收费
            fillFeeAndAuthInfo(2, result);
        } else if (feeType.equals("4")) { // 计次收费
            fillFeeAndAuthInfo(4, result);
        }
        
        // On code 0 the listener gets the ownership info even when the product is not owned;
        // ownership is carried in the result, not in the code.
        notifyResult(code, result);
    }

    private HashMap buildRequestParams() {
        Logger.debug("TAG", "Set request parameters!", context);
        HashMap params = new HashMap();
        
        // ProductId is the only parameter this request carries.
        params.put("ProductId", productId);

        return params;
    }

    private void initCallbacks() {
        callbacks = new ListenerSet();
        callbacks.addCompleteListener(new LoginTaskCompleteListener(this));
        callbacks.addConnectListener(new LoginTaskConnectListener(this));
        callbacks.addErrorListener(new LoginTaskErrorListener(this));
    }

    private byte[] buildPacket() {
    
        // The first RequestBuilder argument is 0 here, while ProductUseRequest passes 2.
        RequestBuilder builder = new RequestBuilder((byte)0, commandCode, context);
        return builder.build(buildRequestParams());
    }

    private int sendRequest() {
        
        ResponseHolder response2 = new ResponseHolder();
        HttpManager.getInstance();
        // The id returned by send becomes requestId and the key for the holder, and
        // requestProductOwnership returns it to the caller.
        requestId = HttpManager.send(NetworkConfig.SERVER_ADDRESS, buildPacket(), response2, callbacks, context);
        pendingRequests.put(requestId, response2);
        return requestId;
    }

    private void cancelRequest(){
        try {
            HttpManager.getInstance();
            // Cancels and forgets the request held in requestId, not a passed-in id; any exception
            // is printed and swallowed so reply handling carries on.
            HttpManager.cancel(requestId, callbacks);
            pendingRequests.remove(requestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
