package com.dalnono.base.model.xmpp;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * A system notice; the element's text is its content.
 */
@Root(name = "notify")
public class SystemNotifyMessage {
    @Text(required = false)
    private String content;

    public String getContent() {return content;}
}
