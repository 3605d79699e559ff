/*
 * Dating payload of type femalechooseresult that holds a list of FemaleChooseResult entries.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.FemaleChooseResult;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class DatingFemaleChooseResult extends Dating {
    public DatingFemaleChooseResult(){
        super(DatingTypes.femalechooseresult);
    }

    /**
     * Inline, so each <result> sits directly under <dating> with no wrapper. The list is required,
     * so at least one entry must appear.
     */
    @ElementList(entry = "result", type = FemaleChooseResult.class, inline = true)
	private List femaleChooseResults;

    public List getFemaleChooseResults() {
        return femaleChooseResults;
    }
    public void setFemaleChooseResults(List value) {
        femaleChooseResults = value;
    }
}
