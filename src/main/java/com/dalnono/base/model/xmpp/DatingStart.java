/*
 * Dating payload of type start that has no content beyond the base type.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;

public class DatingStart extends Dating {
	public DatingStart(){
		super(DatingTypes.start);
	}
}
