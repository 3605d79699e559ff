/*
 * Dating payload of type femalechoose that wraps a single required <femalechoose> child element.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.FemaleChoose;

import org.simpleframework.xml.Element;

public class DatingFemaleChoose extends Dating {
	public DatingFemaleChoose(){
		super(DatingTypes.femalechoose);
	}
	
	/**
	 * Field name differs in case from the element name; the binding comes from the annotation's
	 * explicit name.
	 */
	@Element(name = "femalechoose")
	private FemaleChoose femaleChoose;
	public FemaleChoose getFemaleChoose() {return femaleChoose;}
	public void setFemaleChoose(FemaleChoose value) {femaleChoose = value;}
}
