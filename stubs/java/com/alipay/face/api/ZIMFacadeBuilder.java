/*
 * Stand-in for ZIMFacadeBuilder of Alipay's face check SDK (an identity host): gives the facade
 * that runs a face check.
 */
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
