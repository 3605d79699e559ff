/*
 * Fetches the current account's Uin from the server. startRequest stores the context and listener,
 * builds a fresh ListenerSet and sends a packet with no parameters for service code 90 to
 * NetworkConfig.AUTH_URL, keeping the response holder under the returned id. When the network
 * layer reports completion for that id, handleResponse takes the holder, cancels and forgets the
 * id, parses the bytes and passes a result code to the listener. A code of 0 stores the Uin in
 * SessionState and marks the info as loaded, while 2 clears both the login flag and the session
 * id.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.util.Logger;
import com.nd.net.http.OnBuildConnectListener;
import com.nd.net.http.HttpManager;
import com.nd.net.http.OnProcessCompleteListener;
import com.nd.net.http.OnProcessErrorListener;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.ResponseHolder;

import java.util.HashMap;

public class AccountInfoRequest extends BaseRequest {
	/**
	 * Service code that RequestBuilder writes into the packet header for this query.
	 */
	private final short serviceCode = 90;
	/**
	 * Id of the request in flight; every listener compares callback ids against it, so only the
	 * latest send is handled.
	 */
	int requestId;
	
	private ResponseParser response;
	private ListenerSet processor;//请求接收器
	
	//用于保存已请求但尚未接到回应包的数据
	private HashMap pendingRequests = new HashMap();
	

	//处理某个请求收到的响应包
	final void handleResponse(int requestId) {
		// The holder must be read before cancelRequest, because cancelRequest removes this id from
		// pendingRequests.
		ResponseHolder pendingRequest = (ResponseHolder)pendingRequests.get(requestId);
        cancelRequest();
        // A missing or zero-length body reports -3, the same code as a body that fails to parse.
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
        // Codes other than 0 and 2 are only logged; every path past validation ends in the single
        // notifyResult call below, with the server's code and no payload.
        int resultCode = response.getResultCode();
        switch (resultCode) {
        case 0:
			Logger.info(tag, "success request data!", context);
			handleAccountInfo(resultCode);
        	break;
        case 2:
			Logger.error(tag, "this error code is " + resultCode, context);
			SessionState.loggedIn = false;
			SessionState.sessionId = null;
        	break;
        default:
			Logger.error(tag, "this error code is " + resultCode, context);
			break;
        }
        notifyResult(resultCode, null);
        
	}
	private void handleAccountInfo(int code){
		// The Uin is copied straight from the response; LoginRequest2 resets infoLoaded to false
		// after each successful login.
		SessionState.uin = response.getValue("Uin");
		SessionState.infoLoaded = true;
	}

		

	/**
	 * Completions go to handleResponse; a connection of nonzero type or an error with nonzero
	 * reason for the current id reports -2 instead.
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
		RequestBuilder request = new RequestBuilder((byte) 0, serviceCode, context);
        return request.buildWithoutParams();
		
	}

	//生成回应接收器，调用send方法把编码好的请求包发送出去
	private int sendRequest(){
		ResponseHolder pendingRequest = new ResponseHolder();
        // The id returned by send is what the listeners match against, and the holder is where
        // handleResponse later reads the body.
        requestId = HttpManager.getInstance().send(NetworkConfig.AUTH_URL, buildRequestData(), pendingRequest, processor, context);
        pendingRequests.put(requestId, pendingRequest);
        return requestId;
	}

	//把指定请求取消
	private void cancelRequest() {
        try {
            // If cancel throws, the exception is printed and the map entry is not removed, but
            // handleResponse still goes on to parse the body.
            HttpManager.getInstance().cancel(requestId, processor);
            pendingRequests.remove(requestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	
	public int startRequest(Context context, NdCallbackListener listener) {
		// Context and listener are stored before initHandler and the send, because the callbacks
		// use both; the caller gets the request id back.
		this.context = context;
		this.listener = listener;
		initHandler();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}


	
}
