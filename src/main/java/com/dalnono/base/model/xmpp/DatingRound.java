/*
 * Dating payload of type round that wraps one required <round> child element.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.Round;

import org.simpleframework.xml.Element;

public class DatingRound extends Dating {
	public DatingRound(){
		super(DatingTypes.round);
	}
	
	/**
	 * Required by default; a round message without <round> fails to parse.
	 */
	@Element(name = "round")
	private Round round;
	public Round getRound() {return round;}
	public void setRound(Round value) {round = value;}
}
