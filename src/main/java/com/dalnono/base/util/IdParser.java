package com.dalnono.base.util;

import org.jivesoftware.smack.util.StringUtils;

/**
 * Reads the user id from a room occupant's JID: the MUC nick after the last "/" is the UserId.
 */
public final class IdParser {
	public static int parseIdFromUrl(String jid)
	{
		return Integer.parseInt(StringUtils.parseResource(jid));
	}
}
