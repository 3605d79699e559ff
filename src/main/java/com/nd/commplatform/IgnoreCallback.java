/*
 * Like DiscardCallback, drops every code and result passed to callback; it only holds the core
 * reference.
 */
package com.nd.commplatform;

final class IgnoreCallback extends NdCallbackListener {

	 IgnoreCallback(PlatformApiFacade core) {
		 this.core = core;
	 }
	   
	 @Override
	 public final void callback(int code, Object result) {}
	   
	 final PlatformApiFacade core;
}
