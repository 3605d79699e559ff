package com.dalnono.base;

/**
 * Animation resource IDs. Each value reads as 0xPPTTEEEE: package 0x7F, type 0x04, then the entry
 * index. For example, grow_from_bottom = 2130968576 = 0x7F040000 is entry 0, and wave_scale =
 * 0x7F040010 is entry 16.
 */
public final class R$anim {
    public static final int grow_from_bottom = 2130968576;
    public static final int grow_from_bottomleft_to_topright = 2130968577;
    public static final int grow_from_bottomright_to_topleft = 2130968578;
    public static final int grow_from_top = 2130968579;
    public static final int grow_from_topleft_to_bottomright = 2130968580;
    public static final int grow_from_topright_to_bottomleft = 2130968581;
    public static final int layout_wave_scale = 2130968582;
    public static final int rail = 2130968583;
    public static final int shrink_from_bottom = 2130968584;
    public static final int shrink_from_bottomleft_to_topright = 2130968585;
    public static final int shrink_from_bottomright_to_topleft = 2130968586;
    public static final int shrink_from_top = 2130968587;
    public static final int shrink_from_topleft_to_bottomright = 2130968588;
    public static final int shrink_from_topright_to_bottomleft = 2130968589;
    public static final int slide_in = 2130968590;
    public static final int slide_out = 2130968591;
    public static final int wave_scale = 2130968592;
}
