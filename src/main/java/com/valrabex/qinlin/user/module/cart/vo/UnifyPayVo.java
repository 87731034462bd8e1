/*
 * Payment response model that holds the fields of several payment routes side by side: Alipay
 * parameters, WeChat app and pre-response details, QR codes, URLs, signature parts and order
 * numbers. Which fields are filled depends on the data received; the class itself checks none of
 * them.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;
import com.google.gson.annotations.SerializedName;

public class UnifyPayVo extends BaseVo {

    public String payPackage;
    public String appId;
    public String payNo;
    public String qrCode;
    public AlipayBean alipay;
    public WeChatAPPInfoBean weChatAPPInfo;
    public String payUrl;
    public String payMethod;
    public String orderNo; //返回订单号
    public String aliPayOutTradeNo;
    /**
     * payType is a primitive int that starts at 0, while saleType, cashierType and bizType are
     * boxed Integers that stay null when absent; unbox those only after a null check.
     */
    public int payType;
    public String formUrl;
    public String payInfo;
    public Integer saleType;
    public KuaijieSelfBean kuaijieSelf;
    public String renderToken;
    public String payKey;
    public String nonceStr;
    public String timeStamp;
    public String paySign;
    public String prepayId;
    public String spMchId;
    public String cashierH5Url;
    public Integer cashierType;
    public Integer bizType;
    public String thirdReOrderNo;   //三方预支付单号
    public String pubOrderNo;
    public String qrcodeUrl;
    public WxPayPreResponseBean wxPayPreResponse;
    public String wxPayJumpPreToken;

    public static class KuaijieSelfBean {
        public int kuaijieType;
    }

    /**
     * Unlike the outer class, fields are private and read through getters and setters; alipayType
     * is a primitive int that starts at 0.
     */
    public static class AlipayBean {
        private String mobileWebOpenParam;
        private String qrCode;
        private String miniAppOpenParam;
        private String orderNo;
        private String appOpenParam;
        private int alipayType;

        /**
         * Plain accessors; each getter returns the field as stored, with no default applied.
         */
        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getAlipayType() {
            return alipayType;
        }

        public void setAlipayType(int alipayType) {
            this.alipayType = alipayType;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getAppOpenParam() {
            return appOpenParam;
        }

        public void setAppOpenParam(String appOpenParam) {
            this.appOpenParam = appOpenParam;
        }

        public String getMobileWebOpenParam() {
            return mobileWebOpenParam;
        }

        public void setMobileWebOpenParam(String mobileWebOpenParam) {
            this.mobileWebOpenParam = mobileWebOpenParam;
        }

        public String getMiniAppOpenParam() {
            return miniAppOpenParam;
        }

        public void setMiniAppOpenParam(String miniAppOpenParam) {
            this.miniAppOpenParam = miniAppOpenParam;
        }
    }

    public static class WeChatAPPInfoBean {
        /**
         * package is a Java keyword, so the field is named packageX and Gson's SerializedName maps
         * it to the JSON key package when reading and writing.
         */
        @SerializedName("package")
        public String packageX;
        /**
         * Lowercase names like noncestr and timestamp differ from the outer class's nonceStr and
         * timeStamp; keep each spelling, since name-based mapping reads them as keys.
         */
        public String noncestr;
        public String partnerid;
        public String appid;
        public String prepayid;
        public String sign;
        public String timestamp;
    }

    /**
     * Private fields with accessors, like AlipayBean; wxType and openAppType are primitive ints
     * that start at 0.
     */
    public static class WxPayPreResponseBean {
        private int wxType;
        private String appId;
        private String miniprogramScheme;
        private int openAppType;

        public int getWxType() {
            return wxType;
        }

        public void setWxType(int wxType) {
            this.wxType = wxType;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getMiniprogramScheme() {
            return miniprogramScheme;
        }

        public void setMiniprogramScheme(String miniprogramScheme) {
            this.miniprogramScheme = miniprogramScheme;
        }

        public int getOpenAppType() {
            return openAppType;
        }

        public void setOpenAppType(int openAppType) {
            this.openAppType = openAppType;
        }
    }
}
