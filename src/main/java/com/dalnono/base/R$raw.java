package com.dalnono.base;

/**
 * Raw resource keys, type 0x06, for Resources.openRawResource; chat_message is 0x7F060000.
 */
public final class R$raw {
    public static final int chat_message = 2131099648;
    public static final int dingdong = 2131099649;
    public static final int nd_res = 2131099650;
    public static final int system_message = 2131099651;
}
