/*
 * Names four kinds of user list: friends, search results, fans and followed users.
 */
package com.dalnono.base.model.enums;

public enum UserListTypes {
	FRIEND_LIST,
	SEARCH_RESULT_LIST,
	FANS_LIST,
	ATTENTION_LIST;
}
