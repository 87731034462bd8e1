/*
 * Maps the string payment-method codes sent by the server to named constants, each with a readable
 * description. codeOfEnum is the only lookup, and UnifyPayUtils.toPay switches on its result. The
 * codes are not contiguous, and declaration order plays no part in lookup.
 */
package com.valrabex.qinlin.user.payment.enums;

/**
 * 支付类型--支付方式
 */
public enum PayMethodEnum {


    DEFAULT("0", "默认"),
    WECHAT_APP("1", "微信原生APP支付"),

    WECHAT_H5("2", "微信h5支付"),

    WECHAT_JS("3", "微信js支付"),
    ALIPAY_APP("4", "支付宝原生APP支付"),

    APPLET_APP("5", "微信小程序支付"),

    // 收银宝网关支付
    GATEWAY_VSP("6", "收银宝网关支付"),

    // 微信扫码
    WECHAT_EWM("7", "微信扫码支付"),

    // 支付宝扫码
    SCAN_ALIPAY("8", "支付宝扫码支付"),

    /**通用小程序支付*/
    WECHATPAY_MINIPROGRAM("9", "通用小程序支付"),
    /**生鲜零售小程序支付*/
    WECHATPAY_MINIPROGRAM_FRESH_RETAIL("10", "生鲜零售小程序支付"),
    /**生鲜批发小程序支付*/
    WECHATPAY_MINIPROGRAM_FRESH_WHOLESALE("11", "生鲜批发小程序支付"),
    /**线下支付*/
    OFFLINE_PAY("12", "线下支付"),

    ALIPAY_H5_OPEN("13", "支付宝H5支付"),

    // 支付宝生活号
    ALIPAY_LIFE_OPEN("14", "支付宝生活号支付"),
    /**
     * 集市小程序支付
     */
    WECHATPAY_MINIPROGRAM_JI_SHI("20", "213集市小程序支付"),
    /**
     * 213小程序支付
     */
    WECHATPAY_MINIPROGRAM_213JISHI("31", "213小程序支付"),

    // 支付宝web
    ALIPAY_WEB_H5("444", "支付宝web支付"),
    /**
     * Declared after ALIPAY_WEB_H5 even though its code is "34"; lookup goes by code, not by
     * position.
     */
    ALIPAY_34("34", "支付宝34"),

    // 汇付快捷
    HUI_FU_KUAI_JIE("50", "汇付快捷");
    private final String code;
    private final String desc;

    PayMethodEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * A linear scan with an exact, case-sensitive match. All twenty codes are distinct, so at most
     * one constant matches. A null key or an unknown code gives null, so callers must check.
     */
    public static PayMethodEnum codeOfEnum(final String key) {
        if (key == null) {
            return null;
        }
        for (PayMethodEnum c : PayMethodEnum.values()) {
            if (c.getCode().equals(key)) {
                return c;
            }
        }
        return null;
    }

}
