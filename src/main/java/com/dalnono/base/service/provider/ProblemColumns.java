/*
 * Holds the URI of FaqProvider's problem collection, along with the _ID and _COUNT column names
 * inherited from BaseColumns.
 */
package com.dalnono.base.service.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ProblemColumns implements BaseColumns 
{
	
	public static final Uri CONTENT_URI = Uri
			.parse("content://com.dalnono.base.service.provider.FaqProvider/problem");
	
	
}
