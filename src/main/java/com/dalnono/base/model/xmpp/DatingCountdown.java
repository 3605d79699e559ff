/*
 * Dating payload of type countdown that carries one required <countdown> child element.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.Countdown;

import org.simpleframework.xml.Element;

public class DatingCountdown extends Dating {
	public DatingCountdown(){
		super(DatingTypes.countdown);
	}
	
	/**
	 * Required by default, so a countdown message without this element fails to parse.
	 */
	@Element(name = "countdown")
	private Countdown countdown;
	public Countdown getCountdown() {return countdown;}
	public void setCountdown(Countdown value) {countdown = value;}
}
