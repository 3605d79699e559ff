package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * Pairs a user id with its token string; no checks on either.
 */
public class UserToken {
    @b(a = "UserId")
    public int UserId;
    @b(a = "Token")
    public String Token;
}
