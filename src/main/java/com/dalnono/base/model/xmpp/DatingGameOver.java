/*
 * Dating payload of type gameover that has no content beyond the base type.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;

public class DatingGameOver extends Dating {
	public DatingGameOver(){
		super(DatingTypes.gameover);
	}
}
