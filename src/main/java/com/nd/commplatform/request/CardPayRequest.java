/*
 * Submits a card payment. startRequest stores the fee, card number, card password and card id,
 * builds a fresh ListenerSet and sends these values as parameters under service code 207 to
 * CARD_PAY_URL. The completion callback for the current id leads into handleResponse, which takes
 * and drops the pending holder and rejects empty or unparseable bodies with -3. It clears the
 * logged-in flag on code 2 and otherwise passes the server's code unchanged to the listener.
 * Connection or processing failures for the current id report -2.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.util.ParamMap;
import com.nd.net.http.OnBuildConnectListener;
import com.nd.net.http.HttpManager;
import com.nd.net.http.OnProcessCompleteListener;
import com.nd.net.http.OnProcessErrorListener;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.ResponseHolder;

import java.util.HashMap;

public class CardPayRequest extends BaseRequest {
	/**
	 * Header service code for the payment call.
	 */
	private final short serviceCode = 207;
	int requestId;
	/**
	 * The card fields are kept as given and copied into the parameter map only when the packet is
	 * built during sendRequest.
	 */
	private String fee;
	private String cardNo;
	private String cardPass;
	private String cardId;
	
	private ResponseParser response;
	private ListenerSet processor;//请求接收器
	
	//用于保存已请求但尚未接到回应包的数据
	private HashMap pendingRequests = new HashMap();
	

	//处理某个请求收到的响应包
	final void handleResponse(int requestId) {
		// Read before cancelRequest, which removes this id from the map.
		ResponseHolder pendingRequest = (ResponseHolder)pendingRequests.get(requestId);
        cancelRequest();
        if (pendingRequest.getData() == null || pendingRequest.getData().length == 0) {
        	notifyResult(-3, null);
        	return;
        }
        response = new ResponseParser(pendingRequest.getData());
        if (!response.isValid()) {
        	Logger.error(tag, "Invalid data!", context);
        	notifyResult(-3, null);
        	return;
        }
        int resultCode = response.getResultCode();
        // Only code 2 changes shared state; every code, success or not, reaches the one
        // notifyResult below with no payload.
        switch (resultCode) {
        case 0:
			Logger.info(tag, "success request data!", context);
        	break;
        case 2:
			Logger.error(tag, "this error code is " + resultCode, context);
			SessionState.loggedIn = false;
        	break;
        default:
			Logger.error(tag, "this error code is " + resultCode, context);
			break;
        }
        notifyResult(resultCode, null);
	}

	//组装请求包
	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
        ParamMap params = new ParamMap();
        // No field is checked or transformed here; the strings from startRequest go into the
        // packet as they are.
        params.putParam("Fee", fee);
        params.putParam("CardNo", cardNo);
        params.putParam("CardPass", cardPass);
        params.putParam("CardId", cardId);
        return params;
	}
		

	/**
	 * Each call to startRequest replaces the listener set; callbacks for ids other than the
	 * current requestId are ignored.
	 */
	private void initHandler() {
        processor = new ListenerSet();
        
        processor.addCompleteListener(new OnProcessCompleteListener(){
			public void onProcessComplete(int id, int size) {
                //只处理自己发出的请求所产生的回应包
				if (id != requestId) {
                    return;
                }
				handleResponse(id);
			}
        });
        processor.addConnectListener(new OnBuildConnectListener() {

			@Override
			public void onBuildConnect(int id, int connectType) {
				if(connectType !=0 && id==requestId){
                notifyResult(-2, null);
				}
			}
        	
        });
        
        processor.addErrorListener(new OnProcessErrorListener(){
			public void onProcessError(int id, int reason, Exception e) {
                if (id != requestId) {
                    return;
                }
                if(reason !=0 ){
                	notifyResult(-2, null);
                }

			}
	});
		
		
	}


	
	//编码请求包的字节流
	private byte[] buildRequestData () {
		// The first builder argument is 2 here, as in LoginRequest2, while the other request
		// classes pass 0.
		RequestBuilder request = new RequestBuilder((byte) 2, serviceCode, context);
        return request.build(buildParams());
		
	}

	//生成回应接收器，调用send方法把编码好的请求包发送出去
	private int sendRequest(){
		ResponseHolder pendingRequest = new ResponseHolder();
        // Posted to CARD_PAY_URL, not AUTH_URL like most sibling requests; the returned id is
        // stored before the map entry that handleResponse reads.
        requestId = HttpManager.getInstance().send(NetworkConfig.CARD_PAY_URL, buildRequestData(), pendingRequest, processor, context);
        pendingRequests.put(requestId, pendingRequest);
        return requestId;
	}

	//把指定请求取消
	private void cancelRequest() {
        try {
            // A failing cancel is printed and skips the map removal, but the response is still
            // processed.
            HttpManager.getInstance().cancel(requestId, processor);
            pendingRequests.remove(requestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	
	public int startRequest(String fee, String cardNo, String cardPass, String cardId, Context context, NdCallbackListener listener) {
		// All four card values must be set before sendRequest, since buildParams reads them from
		// these fields.
		this.fee = fee;
		this.cardNo = cardNo;
		this.cardPass = cardPass;
		this.cardId = cardId;
		this.context = context;
		this.listener = listener;
		initHandler();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}


	
}
