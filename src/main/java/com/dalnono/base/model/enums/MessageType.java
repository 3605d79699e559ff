/*
 * Ten message kinds; valueOf matches mixed-case names like Chat exactly.
 */
package com.dalnono.base.model.enums;

public enum MessageType {
    Verify,
    Notify,
    Chat,
    Hello,
    System,
    Round,
    Choose,
    CupidReply,
    CupidQuizResult,
    ReceiveGift
}
