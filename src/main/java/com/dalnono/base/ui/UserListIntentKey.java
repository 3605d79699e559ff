/*
 * Constant names for the list type, target person id and search request values.
 */
package com.dalnono.base.ui;

public enum UserListIntentKey {
	Int_UserListType,
	Int_TargetPersonId,
	SearchUserRequest_Request,
}
