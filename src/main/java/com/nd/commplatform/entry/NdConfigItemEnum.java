package com.nd.commplatform.entry;

/** The rows the personal centre can show. */
public enum NdConfigItemEnum {
	PersionInfo, PermitManage, PermissionSet, Bean91Charge, SystemMessage, RechargeConsum_Recode, Feedback, About, CheckUpdate, SwitchAccount
}
