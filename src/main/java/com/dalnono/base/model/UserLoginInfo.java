package com.dalnono.base.model;

/**
 * The saved e-mail and password that prefill the login form.
 */
public class UserLoginInfo {

    private String email;
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
