/*
 * Dating payload of type quizresult that reuses Quiz for its entries.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.Quiz;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class DatingQuizResult extends Dating {
    public DatingQuizResult(){
        super(DatingTypes.quizresult);
    }

    /**
     * Reads inline <result> entries as Quiz objects. The accessors are named getQuizs and setQuizs
     * even though the field is called results.
     */
    @ElementList(entry = "result", type = Quiz.class, inline = true)
	private List results;
    public List getQuizs() {
        return results;
    }
    public void setQuizs(List value) {
        results = value;
    }
}
