package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Text;

/**
 * The element's text is the message shown to the room.
 */
public class Countdown {
    @Text(required = false)
    private String message;

    public String getMessage() {
        return message;
    }
}
