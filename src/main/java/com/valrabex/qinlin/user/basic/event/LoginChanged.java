/*
 * Carries one boolean login flag, set when the object is constructed.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：登录状态改变
 */
public class LoginChanged {
    public boolean login;

    public LoginChanged(boolean login) {
        this.login = login;
    }
}
