/*
 * Carries courier code, name and number, plus sender details, for a shipment.
 */
package com.valrabex.qinlin.user.module.me.bean;

public class ExpressBean {
    /**
     * The sender fields default to their own names as text, so an unset value is sent as that
     * literal rather than null.
     */
    public String send_name_mobile = "send_name_mobile";
    public String send_address = "send_address";
    public String express_code;
    public String express_name;
    public String express_no;

    /**
     * "user_express_code": "user_express_code",
     * "user_express_name": "user_express_name",
     * "user_express_no": "user_express_no"
     */
}
