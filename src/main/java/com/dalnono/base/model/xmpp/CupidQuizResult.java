package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.xmpp.element.Quiz;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * A user's answers to this user's cupid quiz; inline "result" entries map to Quiz, as in
 * DatingQuizResult.
 */
@Root(name = "cupidQuizResult")
public class CupidQuizResult extends FromUserMessage {
    @ElementList(required = false, entry = "result", type = Quiz.class, inline = true)
    private List<Quiz> results;

    public List<Quiz> getQuizs() {return results;}
}
