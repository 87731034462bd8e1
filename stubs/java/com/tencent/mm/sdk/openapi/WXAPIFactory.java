/*
 * Stand-in for WXAPIFactory of the old WeChat SDK (a payment host). WeChat is not on this host and
 * no payment is made: the link registers the app id, but a pay request is never sent (sendReq
 * answers false) and no payment result ever comes back, so the order stays unpaid.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                Log.i("WXAPI", "pay request for " + registeredAppId + " not sent: WeChat is not available");
                return false;
            }
        };
    }
}
