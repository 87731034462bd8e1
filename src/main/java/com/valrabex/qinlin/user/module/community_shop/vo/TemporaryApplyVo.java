/*
 * Application form fields, all of them strings except the int id.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class TemporaryApplyVo extends BaseVo {

    public int id = 0;
    public String phone;
    public String wechat;
    public String working_experience;
    public String education;
    public String marital_status;
    public String housing_status;
    public String yearly_income;
    public String fixed_income;
    public String own_funds;
    public String email;
    /**
     * store_information is one string here, whereas TemporaryDetailVo holds it as a list of
     * objects, so callers must convert between the two forms.
     */
    public String store_information;
    public String income_stream;
}
