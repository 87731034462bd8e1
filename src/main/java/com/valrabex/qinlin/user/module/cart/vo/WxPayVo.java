/*
 * Holds the signed parameters for a WeChat app payment in one nested object, signParams. The
 * nested class keeps seven string fields whose names are the JSON keys Gson uses, with packageX
 * mapped to "package" by its annotation. Each field has a getter and a setter. The outer class
 * holds nothing but that object.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.google.gson.annotations.SerializedName;
import com.valrabex.wrapper.core.model.BaseVo;

/**
 * WeChat app payment: the signed parameters the WeChat client needs.
 */
public class WxPayVo extends BaseVo {

    /**
     * Null until a setter or a parser fills it.
     */
    private SignParamsBean signParams;

    public SignParamsBean getSignParams() {
        return signParams;
    }

    public void setSignParams(SignParamsBean signParams) {
        this.signParams = signParams;
    }

    /**
     * Static, so Gson or a caller can create it without an enclosing WxPayVo instance.
     */
    public static class SignParamsBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * "package" is a Java keyword, so the field is named packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as a string rather than a number, so the value is passed on exactly as received.
         */
        private String timestamp;
        /**
         * Held as received; nothing in this class computes or checks it.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        /**
         * Named for the JSON key rather than the field, so bean-style lookups see a property
         * called package.
         */
        public String getPackage() {
            return packageX;
        }

        public void setPackage(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
