/*
 * Holds the outcome of a choice between two users: each user's name and avatar, plus the chosen
 * item's name, picture, count and a flag for showing it. Nothing is validated, so unset strings
 * stay null, the flag false and the count zero. The six string fields have no access modifier, so
 * code in the same package can write them directly without the setters.
 */
package com.dalnono.base.model;

public class ChooseResult {

    //双方匹配
    String firstUserName;
    String firstUserAvatar;
    String secondUserName;
    String secondUserAvatar;

    //选择结果
    String itemName;
    String itemPic;
    private boolean isShowItem;

    private int itemCount;

    public String getFirstUserName() {
        return firstUserName;
    }

    public void setFirstUserName(String firstUserName) {
        this.firstUserName = firstUserName;
    }

    public String getFirstUserAvatar() {
        return firstUserAvatar;
    }

    public void setFirstUserAvatar(String firstUserAvatar) {
        this.firstUserAvatar = firstUserAvatar;
    }

    public String getSecondUserName() {
        return secondUserName;
    }

    public void setSecondUserName(String secondUserName) {
        this.secondUserName = secondUserName;
    }

    /**
     * The accessors for secondUserAvatar are spelled with Secode, so bean-style property lookup
     * sees this field as secodeUserAvatar.
     */
    public String getSecodeUserAvatar() {
        return secondUserAvatar;
    }

    public void setSecodeUserAvatar(String secondUserAvatar) {
        this.secondUserAvatar = secondUserAvatar;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPic() {
        return itemPic;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public boolean isShowItem() {
        return isShowItem;
    }

    public void setShowItem(boolean isShowItem) {
        this.isShowItem = isShowItem;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
