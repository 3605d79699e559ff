/*
 * Plain data holder for a user's profile, filled from a JSON payload by Gson. Each public field is
 * bound to its JSON key through @SerializedName and tagged with @DataType. That tag gives a
 * Chinese display label, a RestApiDataTypes kind and, on some fields, extra attributes. Those
 * attributes are isAlterable = false, a string length cap, or a link to a parent code field. The
 * class has no behaviour of its own, so anything done with these tags happens in code that reads
 * the annotations.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.enums.RestApiDataTypes;

public class UserProfile {
    @SerializedName(value = "Age")
    @DataType(chineseName = "年龄", isAlterable = false, type = RestApiDataTypes.INT_VALUE)
    public int Age;
    @SerializedName(value = "Avatar")
    @DataType(chineseName = "头像", type = RestApiDataTypes.IMG_URL)
    public String Avatar;
    @SerializedName(value = "Charm")
    @DataType(chineseName = "魅力值", isAlterable = false, type = RestApiDataTypes.INT_VALUE)
    public int Charm;
    @SerializedName(value = "Coin")
    @DataType(chineseName = "金币", isAlterable = false, type = RestApiDataTypes.INT_VALUE)
    public int Coin;
    @SerializedName(value = "IsMobileConfirmed")
    @DataType(chineseName = "手机认证", type = RestApiDataTypes.BOOL)
    public boolean IsMobileConfirmed;
    /**
     * Held as a plain int even though it is tagged TIMESTAMP; the tag is the only thing that marks
     * this value as a time.
     */
    @SerializedName(value = "LastLoginTime")
    @DataType(chineseName = "最近登录", isAlterable = false, type = RestApiDataTypes.TIMESTAMP)
    public int LastLoginTime;
    @SerializedName(value = "Level")
    @DataType(chineseName = "级别", isAlterable = false, type = RestApiDataTypes.INT_VALUE)
    public int Level;
    @SerializedName(value = "Point")
    @DataType(chineseName = "积分", isAlterable = false, type = RestApiDataTypes.INT_VALUE)
    public int Point;
    @SerializedName(value = "SexCode")
    @DataType(chineseName = "性别", isAlterable = false, type = RestApiDataTypes.INT_CODE)
    public int SexCode;
    /**
     * Uses the same "UserId" key as UserToken, so the same id reads into either class.
     */
    @SerializedName(value = "UserId")
    @DataType(chineseName = "ID", isAlterable = false, type = RestApiDataTypes.INT_VALUE)
    public int UserId;
    @SerializedName(value = "UserName")
    @DataType(chineseName = "昵称", type = RestApiDataTypes.STRING)
    public String UserName;
    /**
     * Typed INT_VALUE, unlike the other fields ending in "Code" that use INT_CODE.
     */
    @SerializedName(value = "AllowStrangerMsgCode")
    @DataType(chineseName = "是否允许陌生人消息", type = RestApiDataTypes.INT_VALUE)
    public int AllowStrangerMsgCode;
    @SerializedName(value = "AstroCode")
    @DataType(chineseName = "星座", isAlterable = false, type = RestApiDataTypes.INT_CODE)
    public int AstroCode;
    @SerializedName(value = "BloodTypeCode")
    @DataType(chineseName = "血型", type = RestApiDataTypes.INT_CODE)
    public int BloodTypeCode;
    @SerializedName(value = "ChildrenCode")
    @DataType(chineseName = "是否有孩子", type = RestApiDataTypes.INT_CODE)
    public int ChildrenCode;
    @SerializedName(value = "CnAstroCode")
    @DataType(chineseName = "生肖", isAlterable = false, type = RestApiDataTypes.INT_CODE)
    public int CnAstroCode;
    @SerializedName(value = "CookingCode")
    @DataType(chineseName = "厨艺", type = RestApiDataTypes.INT_CODE)
    public int CookingCode;
    @SerializedName(value = "CorpTypeCode")
    @DataType(chineseName = "公司类别", type = RestApiDataTypes.INT_CODE)
    public int CorpTypeCode;
    @SerializedName(value = "DegreeCode")
    @DataType(chineseName = "学历", type = RestApiDataTypes.INT_CODE)
    public int DegreeCode;
    @SerializedName(value = "DrinkingCode")
    @DataType(chineseName = "是否饮酒", type = RestApiDataTypes.INT_CODE)
    public int DrinkingCode;
    @SerializedName(value = "FaithCode")
    @DataType(chineseName = "信仰", type = RestApiDataTypes.INT_CODE)
    public int FaithCode;
    @SerializedName(value = "FriendVerifyCode")
    @DataType(chineseName = "好友验证", type = RestApiDataTypes.INT_CODE)
    public int FriendVerifyCode;
    /**
     * Names its parent field only by the string "HometownProvinceCode", and this class has no
     * field under that name. That string must therefore be kept in step by hand with whatever
     * reads it.
     */
    @SerializedName(value = "HometownCityCode")
    @DataType(ParentCodeName = "HometownProvinceCode", chineseName = "籍贯", isSubCode = true, subCodeLength = 3, type = RestApiDataTypes.INT_CODE)
    public int HometownCityCode;
    @SerializedName(value = "HouseCode")
    @DataType(chineseName = "是否购房", type = RestApiDataTypes.INT_CODE)
    public int HouseCode;
    @SerializedName(value = "HouseWorkCode")
    @DataType(chineseName = "家务", type = RestApiDataTypes.INT_CODE)
    public int HouseWorkCode;
    @SerializedName(value = "IsHaveLoverRoom")
    @DataType(chineseName = "爱情小窝", type = RestApiDataTypes.BOOL)
    public boolean IsHaveLoverRoom;
    @SerializedName(value = "IsProfileComplete")
    @DataType(chineseName = "资料完整", type = RestApiDataTypes.BOOL)
    public boolean IsProfileComplete;
    /**
     * Same parent-link pattern as HometownCityCode, with "JobProvinceCode" as the parent and a
     * subCodeLength of 3.
     */
    @SerializedName(value = "JobCityCode")
    @DataType(ParentCodeName = "JobProvinceCode", chineseName = "所在省市",isSubCode = true, subCodeLength = 3, type = RestApiDataTypes.INT_CODE)
    public int JobCityCode;
    /**
     * Uses subCodeLength 2, while the other three sub-code fields use 3.
     */
    @SerializedName(value = "JobCode")
    @DataType(ParentCodeName = "JobCatCode", chineseName = "职业类别",isSubCode = true, subCodeLength = 2, type = RestApiDataTypes.INT_CODE)
    public int JobCode;
    @SerializedName(value = "LiveWithParentsCode")
    @DataType(chineseName = "与对方父母同住", type = RestApiDataTypes.INT_CODE)
    public int LiveWithParentsCode;
    /**
     * Capped by strMaxLength at 300; SignText below carries a cap of 100. Only these two String
     * fields set such a cap.
     */
    @SerializedName(value = "LoveSignText")
    @DataType(chineseName = "自我描述", strMaxLength = 300, type = RestApiDataTypes.STRING)
    public String LoveSignText;
    @SerializedName(value = "MarryDateCode")
    @DataType(chineseName = "何时结婚", type = RestApiDataTypes.INT_CODE)
    public int MarryDateCode;
    @SerializedName(value = "MarryStatusCode")
    @DataType(chineseName = "婚姻状况", type = RestApiDataTypes.INT_CODE)
    public int MarryStatusCode;
    @SerializedName(value = "NationCode")
    @DataType(chineseName = "民族", type = RestApiDataTypes.INT_CODE)
    public int NationCode;
    @SerializedName(value = "SalaryCode")
    @DataType(chineseName = "月收入", type = RestApiDataTypes.INT_CODE)
    public int SalaryCode;
    /**
     * Third field with subCodeLength 3, linked by name to "SchoolLocCode", which is also not a
     * field here.
     */
    @SerializedName(value = "SchoolCode")
    @DataType(ParentCodeName = "SchoolLocCode", chineseName = "毕业学校",isSubCode = true, subCodeLength = 3, type = RestApiDataTypes.INT_CODE)
    public int SchoolCode;
    @SerializedName(value = "SiblingCode")
    @DataType(chineseName = "兄弟姐妹", type = RestApiDataTypes.INT_CODE)
    public int SiblingCode;
    @SerializedName(value = "SignText")
    @DataType(chineseName = "个性签名", strMaxLength = 100, type = RestApiDataTypes.STRING)
    public String SignText;
    @SerializedName(value = "SmokingCode")
    @DataType(chineseName = "是否吸烟", type = RestApiDataTypes.INT_CODE)
    public int SmokingCode;
    /**
     * Stature and Weight are tagged INT_CODE like the coded choices, not INT_VALUE like Age or
     * Coin.
     */
    @SerializedName(value = "Stature")
    @DataType(chineseName = "身高", type = RestApiDataTypes.INT_CODE)
    public int Stature;
    @SerializedName(value = "VehicleCode")
    @DataType(chineseName = "是否购车", type = RestApiDataTypes.INT_CODE)
    public int VehicleCode;
    @SerializedName(value = "WantChildrenCode")
    @DataType(chineseName = "是否想要孩子", type = RestApiDataTypes.INT_CODE)
    public int WantChildrenCode;
    @SerializedName(value = "Weight")
    @DataType(chineseName = "体重", type = RestApiDataTypes.INT_CODE)
    public int Weight;
}
