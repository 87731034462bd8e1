/*
 * Store details held only as strings, including region_id and a single shop_photo rather than a
 * list.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

/**
 * 门店信息
 */
public class StoreInfoBean {

    public String region_name;
    public String region_id;
    public String shop_phone;
    public String address;
    public String shop_photo;
    public String surface_area;
    public String shop_name;
}
