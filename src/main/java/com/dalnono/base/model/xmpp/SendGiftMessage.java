package com.dalnono.base.model.xmpp;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A gift received from a user: the item's name, count, image URL and effect text.
 */
@Root(name = "sendGift")
public class SendGiftMessage extends FromUserMessage {
    @Attribute(name = "item", required = false)
    private String itemName;

    @Attribute(name = "count")
    private int itemCount;

    @Attribute(name = "image", required = false)
    private String itemImage;

    @Attribute(name = "effect", required = false)
    private String effectDesc;

    public String getItemName() {return itemName;}

    public int getItemCount() {return itemCount;}

    public String getItemImage() {return itemImage;}

    public String getEffectDesc() {return effectDesc;}
}
