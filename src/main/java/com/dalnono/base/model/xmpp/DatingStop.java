/*
 * Dating payload of type stop that has no content beyond the base type.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;

public class DatingStop extends Dating {
	public DatingStop(){
		super(DatingTypes.stop);
	}
}
