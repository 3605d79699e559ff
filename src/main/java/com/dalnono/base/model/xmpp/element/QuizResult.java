package com.dalnono.base.model.xmpp.element;

import java.util.ArrayList;
import java.util.List;

/**
 * View model: one question with the answers given to it. Built in code, never parsed.
 */
public class QuizResult {
    private String question;
    private final List<QuizAnswer> quizAnswers = new ArrayList<QuizAnswer>();

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void addQuizAnswer(QuizAnswer answer) {
        quizAnswers.add(answer);
    }

    public List<QuizAnswer> getQuizAnswers() {
        return quizAnswers;
    }
}
