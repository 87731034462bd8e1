package com.valrabex.qinlin.user.enumerate;

/**
 * Declaration order fixes ordinal() and the order of values(). Inserting or moving a constant
 * shifts every later ordinal.
 */
public enum AppJumpTypeEnum {
    INDEX,//首页
    INDEX_PAGE,//平台首页
    CATEGORY,//分类页
    PRODUCT,//商品列表
    VIP_PRODUCT_LIST,//vip精选专区
    ADS_SPECIAL,//广告
    ACTIVITY,//活动
    VOTE,//投票详情
    BRADN_TALENT_TASK,//品牌达人任务
    B2B_CATGORY_AGENT,//品牌代理详情
    B2B_GROUP,//底部拼店分组
    VELLALOR_SCHOOL,//销售商学院
    NOTICE_URL,//通知公告
    CUSTOMER_SERVICE,//客服中心
    SHOP_DETAIL,//拼店商品详情
    DIRECT,//生鲜云仓
    DIRECT_CATEGORY,//生鲜云仓分类页
    FOOD,//生鲜小食
    FOOD_CATEGORY,//生鲜小食分类页
    LSSUED,//匠心工坊
    LSSUED_CATEGORY,//匠心工坊分类页
    COMMUNITY,//商家复购
    LOGISTICS,//直邮
    COUPONS,//领券中心
    GROUPBUYING,//本地生鲜
    COUPON_GIFT_BAG,//优惠券礼包
    COUPON_ACTIVITY,//优惠券活动，
    SUPPLIER_INDEX,//地市供应商首页
    ORDER_DETAIL,//订单详情
    NEW_ORDER_DETAIL,//新订单详情
    PRODUCT_DETAIL,//普通商品详情
    RETAIL,//经销
    COUPON,//优惠券
    BARTER_DETAIL,//换购单订单详情
    NEW_BARTER_DETAIL,//换购商品详情
    FENSI,//粉丝
    BILL_INDEX,//账单中心
    PINTUAN_SHOP_APPLICATION,//社区店申请页面
    PINTUAN_TEAM_APPLICATION,//团长申请页面
    VIP_PRODUCT_DETAIL,//VIP专属商品详情
    B2C_INDEX_PAGE,//B2C首页
    B2B_URL,//b2b分销链接
    OAO_USER_ORDER,//oao小程序用户订单
    OAO_SHOP,//oao门店
    OAO_PRODUCT,
    OAO_SHOP_ORDER,//oao门店订单
    OAO_SETTLEMENT,//oao结算
    CO_BRANDED_CARD_APPLY,//联名卡申请
    URL,//外链
    /**
     * NONE and GAMES carry no payload. Like every constant here, they are told apart only by name
     * and ordinal.
     */
    NONE,
    GAMES,
    PT_PACKAGE,//个人商家入驻引导页
    ;
}
