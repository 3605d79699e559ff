/*
 * Dating payload of type malechooseresult that holds a list of MaleChooseResult entries.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.MaleChooseResult;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class DatingMaleChooseResult extends Dating {
    public DatingMaleChooseResult(){
        super(DatingTypes.malechooseresult);
    }

    /**
     * Inline <result> entries directly under <dating>; the list is required, so at least one entry
     * must appear.
     */
    @ElementList(entry = "result", type = MaleChooseResult.class, inline = true)
	private List maleChooseResults;

    public List getMaleChooseResults() {
        return maleChooseResults;
    }
    public void setMaleChooseResults(List value) {
        maleChooseResults = value;
    }
}
