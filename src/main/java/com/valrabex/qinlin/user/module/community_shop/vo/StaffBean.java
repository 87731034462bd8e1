/*
 * A flat staff record; unlike FormalInfoVo.StaffBean, it holds healthy_prove as a single string
 * and uses staff_id in place of id.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

public class StaffBean {

    public String staff_id;
    public String mobile_phone;
    public String healthy_prove;
    public String name;
}
