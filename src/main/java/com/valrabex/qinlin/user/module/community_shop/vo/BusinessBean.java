/*
 * Three public string fields, with no methods and no BaseVo superclass.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

public class BusinessBean {

    public String business_license_url;
    public String lease_contract;
    public String food_business_license_url;
}
