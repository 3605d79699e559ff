package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Attribute;

/**
 * A question and its answers: the options joined by '|' when asked, the chosen answer when
 * answered.
 */
public class Quiz {
    @Attribute(name = "question")
    private String question;

    @Attribute(name = "answers", required = false)
    private String answers;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }
}
