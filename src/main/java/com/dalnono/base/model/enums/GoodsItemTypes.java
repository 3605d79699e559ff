package com.dalnono.base.model.enums;

public enum GoodsItemTypes {
    // 以下为免费物品 可以赠送
    FREE_ITEMS_APPLY_FOR_OTHERS,
    // 以下为收费物品 可以赠送
    PAY_ITEMS_APPLY_FOR_OTHERS,
    // 以下为收费物品 可对自己使用
    PAY_ITEMS_APPLY_FOR_SELF,
    // 以下为墙纸
    LOVE_WALL_PAPERS,
    // 以下为收费物品 不可使用
    PAY_ITEMS_CAN_NOT_APPLY,
    /**
     * CUPID and TOKEN have no group comment of their own. Ordinals follow declaration order.
     */
    CUPID,
    TOKEN
}
