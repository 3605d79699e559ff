/*
 * One REST call: its parameters, its path and the class its JSON reply is parsed into.
 */
package com.dalnono.base.service.restapi;

import java.util.Map;

public interface ApiRequest 
{		
	public Map GetParameters();
	
	public String GetApiPath();
	
	public Class getResponseClass();
}
