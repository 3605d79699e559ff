/*
 * Dating payload of type ignore that carries one required <ignore> child element.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.Ignore;

import org.simpleframework.xml.Element;

public class DatingIgnore extends Dating {
	public DatingIgnore(){
		super(DatingTypes.ignore);
	}
	
	/**
	 * Required by default; a message with no <ignore> child fails to parse.
	 */
	@Element(name = "ignore")
	private Ignore ignore;
	public Ignore getIgnore() {return ignore;}
	public void setIgnore(Ignore value) {ignore = value;}
}
