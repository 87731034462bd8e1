/*
 * A public-field record extending BaseVo for one voucher entry, with ids, times, a single img
 * string next to a deposit_img list, and three int fields that hold status values.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class BondVoucherDetailVo extends BaseVo {

    public int id;
    public int authorize_id;
    public String create_time;
    public String verify_time;
    public String verify_user;
    public int status;
    public String img;
    public List<String> deposit_img;
    public String remark;
    public int verify_status;
    public int is_delete;
}
