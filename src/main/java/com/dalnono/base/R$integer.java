package com.dalnono.base;

/**
 * Integer keys, type 0x0D. Each value is a key for Resources.getInteger, not the number itself.
 */
public final class R$integer {
    public static final int emotion_colnum = 2131558401;
    public static final int preview_pic_size = 2131558402;
    public static final int progress_margin_top = 2131558405;
    public static final int title_bar_pb_h = 2131558404;
    public static final int title_bar_pb_w = 2131558403;
    public static final int widget_content_max_lines = 2131558400;
}
