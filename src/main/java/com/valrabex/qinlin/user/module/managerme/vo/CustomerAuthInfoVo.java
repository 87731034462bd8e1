/*
 * Holds a customer's identity verification: front and back card images by id and path, card
 * number, status, real name, validity window and address. sex is an Integer and may be null.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class CustomerAuthInfoVo extends BaseVo {

    /**
     * Each card side has an int id and a String picture path.
     */
    public int card_front_id;
    public String card_front_pic;
    public int card_back_id;
    public String card_back_pic;
    public String card_number;
    /**
     * 认证状态：-1-未认证，0-审核中，1-审核通过,2-未通过
     */
    public int auth_status;
    public String real_name;
    public String end_time;
    public String start_time;
    public String identity_address;
    /**
     * 1代表男，0代表女
     */
    public Integer sex;

}
