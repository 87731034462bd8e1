package com.valrabex.qinlin.user.enumerate;

/**
 * The constants carry no data, only their name and declaration order.
 */
public enum OpenScreenAdEnum {

    B2C_INDEX_FUNCTION, //B2C首页一级活动弹窗广告
    B2C_INDEX_SCREEN, //B2C首页开屏广告
    B2B_INDEX_SCREEN, //B2B首页开屏广告
    COMMUNITY_SHOP_INDEX_SCREEN, //社区店首页开屏广告
    OAO_SUPPLIER_INDEX_SCREEN, //OAO首页切换供应商开屏广告
    OAO_INDEX_SCREEN, //OAO首页开屏广告
    B2C_SUPER_ENTRANCE_SCREEN, //B2C超级入口
    FRESH_ALLIANCE_SCREEN, //生鲜联盟
}
