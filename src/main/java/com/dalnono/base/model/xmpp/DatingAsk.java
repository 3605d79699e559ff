/*
 * Dating payload of type ask that wraps a single required <ask> child element.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.Ask;

import org.simpleframework.xml.Element;

public class DatingAsk extends Dating {
	public DatingAsk(){
		super(DatingTypes.ask);
	}
	
	@Element(name = "ask")
	private Ask ask;
	public Ask getAsk() {return ask;}
	public void setAsk(Ask value) {ask = value;}
}
