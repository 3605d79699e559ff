/*
 * Dating payload of type malechoose that wraps a single required <malechoose> child element.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.MaleChoose;

import org.simpleframework.xml.Element;

public class DatingMaleChoose extends Dating {
	public DatingMaleChoose(){
		super(DatingTypes.malechoose);
	}
	
	/**
	 * Bound through the explicit name "malechoose", not the camel-case field name.
	 */
	@Element(name = "malechoose")
	private MaleChoose maleChoose;
	public MaleChoose getMaleChoose() {return maleChoose;}
	public void setMaleChoose(MaleChoose value) {maleChoose = value;}
}
