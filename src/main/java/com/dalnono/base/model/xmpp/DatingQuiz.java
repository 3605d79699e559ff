/*
 * Dating payload of type quiz that holds a list of Quiz entries.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.Quiz;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class DatingQuiz extends Dating {
    public DatingQuiz(){
        super(DatingTypes.quiz);
    }

    /**
     * Inline <quiz> entries directly under <dating>; the list is required, so at least one must
     * appear.
     */
    @ElementList(entry = "quiz", type = Quiz.class, inline = true)
	private List quizs;
    public List getQuizs() {
        return quizs;
    }
    public void setQuizs(List value) {
        quizs = value;
    }
}
