/*
 * A status snapshot of a community shop, holding identifiers, address data, photos and several
 * state fields that are kept as strings rather than numbers.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CommunityVo extends BaseVo {

    public boolean is_admin_add;
    public String temporary_id;
    /**
     * temporary_share_time is the only int among the temporary_ fields; the others are strings.
     */
    public int temporary_share_time;
    public String shop_id;
    public String region_name;
    public String address;
    public String material;
    public String shop_state;
    public String application_state;
    public String electron_state;
    public String shop_name;
    public String open_status;
    public String sign_state;
    public List<String> shop_photo;
    public String money;
    //社区预申请状态
    public String temporary_state;
    public String temporary_pay_status;
}
