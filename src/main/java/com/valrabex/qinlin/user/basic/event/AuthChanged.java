/*
 * An empty class with no fields; only its type carries meaning.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：授权
 */
public class AuthChanged {
    public AuthChanged() {
    }
}
