/*
 * Seven string fields, one per area; FormalInfoVo.ShopPhotoInfoBean uses the same area names for
 * its list fields.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

public class EnvironmentBean {

    public String overall;
    public String counter;
    public String wall;
    public String purchase_list;
    public String refrigeration;
    public String fire_control;
    public String safety;
}
