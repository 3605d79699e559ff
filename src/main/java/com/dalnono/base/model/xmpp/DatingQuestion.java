package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.Question;

import org.simpleframework.xml.Element;

/**
 * Holds one question element, required by default; the type is always question.
 */
public class DatingQuestion extends Dating {
	public DatingQuestion(){
		super(DatingTypes.question);
	}
	
	@Element(name = "question")
	private Question question;
	public Question getQuestion() {return question;}
	public void setQuestion(Question value) {question = value;}
}
