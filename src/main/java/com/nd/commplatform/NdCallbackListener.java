package com.nd.commplatform;

/**
 * 异步回调接口 <br>
 * 此接口是所有接口异步回调的基类<br>
 *
 */
public abstract class NdCallbackListener {

	private boolean destroy = false;

	
	/**
	 * 析构本对象，之后收到回调时不再执行callback
	 */
	public void destroy() {
		// Callers check isDestroy before calling callback; callback itself does not check.
		destroy = true;
	}
	
	
	public boolean isDestroy() {
		return destroy;
	}
	
	/**
	 * @param nReason 错误返回码
	 * @param data    假如nReason等于0，表示成功，data里面返回想要的信息
	 */
	public abstract void callback(int nReason, Object data);
}
