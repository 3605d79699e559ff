package com.dalnono.base.util;

import android.app.Activity;

import com.dalnono.base.model.enums.ModuleNames;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.ModuleVisitRequest;

/**
 * Tells the server that a module screen was visited; no progress, no callback.
 */
public final class ModuleRequestHelper {
	public static void requestModule(Activity activity, ModuleNames module)
	{
		ModuleVisitRequest request = new ModuleVisitRequest();
		request.setModule(module);
		RestApiTasks.request(activity, request, null, false);
	}
}
