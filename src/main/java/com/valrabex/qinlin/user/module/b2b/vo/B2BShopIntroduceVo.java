/*
 * Carries a shop's profile as strings: name, logo, introduction text, contact person, phone, QQ
 * and creation time.
 */
package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class B2BShopIntroduceVo extends BaseVo {
    public String id;
    public String name;
    public String logoUrl;
    public String shopIntroduce;
    public String contactPerson;
    public String contactPhone;
    public String qq;
    public String createdAt;
}
