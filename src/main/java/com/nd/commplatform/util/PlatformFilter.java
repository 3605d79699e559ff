package com.nd.commplatform.util;

import android.content.Context;

import com.nd.commplatform.entry.NdThirdPartyPlatform;

import java.util.ArrayList;
import java.util.List;

/** Keeps the platforms that can be shown: those with a type and a name. */
public class PlatformFilter {
	public PlatformFilter(Context context) {
	}

	public List filter(Context context, List platforms) {
		List kept = new ArrayList();
		if (platforms != null) {
			for (Object o : platforms) {
				NdThirdPartyPlatform p = (NdThirdPartyPlatform) o;
				if (p != null && p.getType() != null && p.getType().length() > 0 && p.getName() != null) {
					kept.add(p);
				}
			}
		}
		return kept;
	}
}
