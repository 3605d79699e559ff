/*
 * Dating payload of type matchresult whose list of MatchResult entries may be absent.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.MatchResult;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class DatingMatchResult extends Dating {
    public DatingMatchResult(){
        super(DatingTypes.matchresult);
    }

    /**
     * required = false lets a message with no <result> entries parse, which leaves this list null.
     * empty = true allows an empty list.
     */
    @ElementList(required = false, empty = true, entry = "result", type = MatchResult.class, inline = true)
	private List matchResults;

    public List getMatchResults() {
        return matchResults;
    }
    public void setMatchResults(List value) {
        matchResults = value;
    }
}
