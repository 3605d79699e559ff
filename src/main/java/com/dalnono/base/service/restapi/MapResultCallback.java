/*
 * Receives the map from request to response once every request in a batch has succeeded.
 */
package com.dalnono.base.service.restapi;

import java.util.Map;

public abstract class MapResultCallback {
	public abstract void onResult(Map data);
}
