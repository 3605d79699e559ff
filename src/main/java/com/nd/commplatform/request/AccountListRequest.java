/*
 * Opens a session and fetches the list of accounts for this device. buildParams gathers the public
 * key, a signed DES key, IMSI and IMEI, screen size, phone type and the DES-encrypted app key.
 * buildRequestData packs these for service code 1, and sendRequest posts them to AUTH_URL.
 * handleResponse treats 0 and 1005 as success: handleSuccess copies the session id, server time,
 * phone flag, service phone and app name into SessionState and passes the parsed account names to
 * the listener. A 1002 reply carries a new public key, which is saved before the request is sent
 * again once; a second 1002 is reported to the listener.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.config.NetworkConfig;
import com.nd.commplatform.config.SessionState;
import com.nd.commplatform.protocol.RequestBuilder;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.util.DeviceInfo;
import com.nd.commplatform.util.Logger;
import com.nd.commplatform.util.ParamMap;
import com.nd.commplatform.util.PhoneInfo;
import com.nd.crypto.util.ByteEncoder;
import com.nd.crypto.util.DesCipher;
import com.nd.crypto.util.KeyCipher;
import com.nd.net.http.OnBuildConnectListener;
import com.nd.net.http.HttpManager;
import com.nd.net.http.OnProcessCompleteListener;
import com.nd.net.http.OnProcessErrorListener;
import com.nd.net.http.ListenerSet;
import com.nd.net.http.ResponseHolder;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class AccountListRequest extends BaseRequest{
	int requestId;
	
	private ResponseParser response;
	private ListenerSet processor;//请求接收器
	
	//用于保存已请求但尚未接到回应包的数据
	private HashMap pendingRequests = new HashMap();
	/**
	 * True while one resend on code 1002 is still allowed; it is cleared after the first resend
	 * and nothing in this class sets it back.
	 */
	private boolean keyRetried = true;//当遇到公钥错误时，是否重试


	/**
	 * Encrypts the given bytes with KeyCipher under the sign key from DeviceInfo and encodes the
	 * result as text; null input returns null without encrypting.
	 */
	private String encryptSign(byte[] data) {
		if (data == null)
			return null;
		byte[] signBytes = KeyCipher.encrypt(DeviceInfo.getSignKey(context),data);
		return ByteEncoder.encode(signBytes);
	}	
	
	private String encryptParam(String param) {
		String result = null;
		DesCipher desHelper = new DesCipher(
				DeviceInfo.getDesKey());
		// Null, empty or whitespace-only input returns null without creating ciphertext.
		if (param == null || param.trim().equals("".trim())) {
			return null;
		} else {
			// Any failure during encryption is printed and leaves result null, so the caller gets
			// null rather than an exception.
			try {
				byte[] DESResult = desHelper.encrypt(param);

				result = ByteEncoder.encode(DESResult);
			} catch (InvalidKeyException e) {
				e.printStackTrace();
			} catch (NoSuchPaddingException e) {
				e.printStackTrace();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (BadPaddingException e) {
				e.printStackTrace();
			} catch (IllegalBlockSizeException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	//处理某个请求收到的响应包
	final void handleResponse(int requestId) {
		// Read before cancelRequest, which removes the entry for this id.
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
        Log.d("accountlist code is", String.valueOf(resultCode));
        switch (resultCode) {
        case 0:
			Logger.info(tag, "success request data!", context);
			handleSuccess();
        	break;
        case 2:
			Logger.error(tag, "this error code is " + resultCode, context);
			SessionState.loggedIn = false;
			notifyResult(resultCode, null);
        	break;
        // The first 1002 triggers a resend, and the listener hears nothing yet; a 1002 on the
        // resent request reaches the listener as 1002.
        case 1002:
        	if (keyRetried) {
        		retryWithNewKey();
        		keyRetried = false;
        	} else {
        		notifyResult(resultCode, null);
        	}
        	break;
        // 1005 follows the same path as 0, so the listener receives 0 and the list, not 1005.
        case 1005:
        	handleSuccess();
        	break;
        default:
			Logger.error(tag, "this error code is " + resultCode, context);
			notifyResult(resultCode, null);
			break;
        }
	}



	private void retryWithNewKey() {
        //公钥错误，重发请求
        Logger.error("Login", "Public key is invalid!", context);
        // The key is saved before sendRequest, so buildParams for the resent packet runs only
        // after the new key is stored. The old id was already cancelled in handleResponse, and
        // sendRequest replaces requestId with the new id that the listeners then match.
        String keyString = response.getValue("PubKey");
        DeviceInfo.savePublicKey(context, keyString);
        sendRequest();
        return;
	}

	//组装请求包
	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
        ParamMap params = new ParamMap();
        // Every value is read fresh each time the packet is built, so a resend picks up whatever
        // DeviceInfo holds at that moment.
        params.putParam("PubKey",DeviceInfo.getPublicKey(context));
        // The DES key bytes are signed, not sent as they are; if encryptSign gets null, Sign is
        // given null.
        params.putParam("Sign", encryptSign(DeviceInfo.getDesKey()));
        params.putParam("IMSI", 
                PhoneInfo.getImsi(context));
        params.putParam("IMEI", 
                PhoneInfo.getImei(context));
        params.putParam("Platform", "8");
        params.putParam("ScreenWidth", String.valueOf(DeviceInfo.getScreenWidth(context)));
        params.putParam("ScreenHeight", String.valueOf(DeviceInfo.getScreenHeight(context)));
        params.putParam("PhoneType", DeviceInfo.getPhoneType());
        // The app key goes out DES-encrypted and encoded; a blank or missing key, or a failed
        // encryption, yields null here.
        params.putParam("SignAppKey", encryptParam(SessionState.appKey));
        params.putParam("PlatformVersion", "1.7.8");
        return params;
	}
		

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

	private void handleSuccess(){
		 SessionState.sessionId = response.getValue("SessionId");
		 SessionState.serverTime = response.getValue("ServerTime");
		 String accountList="";
		 accountList = response.getValue("AccountList");
		 ArrayList<String> arrayList = new ArrayList<String>();
		 if(accountList!=null){
			 // For example, "alice,bob" gives two entries. String.split drops trailing empty
			 // strings, so "alice," gives one. A null field leaves the list empty, never null.
			 String[] array = accountList.split(",");
			 for(int i=0;i<array.length;i++){
				 arrayList.add(array[i]);
			 }
		 }
			 
		 String hasPhoneNum = "";
		 hasPhoneNum = response.getValue("HasPhoneNum");
		 // A null or blank HasPhoneNum maps to 0; otherwise Integer.valueOf parses it, so "1"
		 // gives 1, and text that is not a number throws NumberFormatException.
		 if(hasPhoneNum==null || hasPhoneNum.trim().equals("".trim())){
			 SessionState.hasPhoneNum = 0;
		 }else{
			 SessionState.hasPhoneNum = Integer.valueOf(hasPhoneNum);
		 }
		 
		 String servicePhone = "";
		 servicePhone = response.getValue("ServicePhone");
		 SessionState.servicePhone = servicePhone;
		 SessionState.appName = response.getValue("AppName");
		 // Success always reports 0, even when the server code was 1005.
		 notifyResult(0, arrayList);
	}

	
	//编码请求包的字节流
	private byte[] buildRequestData () {
		// Service code 1, with the parameter map from buildParams.
		RequestBuilder request = new RequestBuilder((byte) 0, (short) 1, context);
        return request.build(buildParams());
		
	}

	//生成回应接收器，调用send方法把编码好的请求包发送出去
	private int sendRequest(){

		ResponseHolder pendingRequest = new ResponseHolder();
        requestId = HttpManager.getInstance().send(NetworkConfig.AUTH_URL, buildRequestData(), pendingRequest, processor, context);
        pendingRequests.put(requestId, pendingRequest);
        return requestId;
	}

	//把指定请求取消
	private void cancelRequest() {
        try {
            HttpManager.getInstance().cancel(requestId, processor);
            pendingRequests.remove(requestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}


	//供外部程序调用
	public void startRequest(Context context, NdCallbackListener listener) {
		this.context = context;
		this.listener = listener;
		initHandler();
		Logger.info(tag, "begin request data!", context);
		// Unlike the sibling request classes, this start method does not return the request id to
		// its caller.
		sendRequest();
	}


	
}
