/*
 * Stand-in for PayReq of the old WeChat SDK (a payment host): the signed pay request handed to
 * WeChat.
 */
package com.tencent.mm.sdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
