package com.dalnono.base.model.xmpp;

import org.simpleframework.xml.Root;

/**
 * Someone said hi.
 */
@Root(name = "hi")
public class SayHelloMessage extends FromUserMessage {
}
