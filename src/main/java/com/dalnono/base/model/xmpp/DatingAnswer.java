/*
 * Dating payload of type answer that carries one required <answer> child element.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.Answer;

import org.simpleframework.xml.Element;

public class DatingAnswer extends Dating {
    public DatingAnswer(){
        super(DatingTypes.answer);
    }

    @Element(name = "answer")
	private Answer answer;
    public Answer getAnswer() {return answer;}
    public void setAnswer(Answer value) {answer = value;}

}
