/*
 * Defines string keys for orders: list tab filters from all to waitEvaluate, exchange states,
 * three after-sale business codes and order source codes prefixed MALL_. Every constant is a
 * compile-time String, so classes compiled against it inline the value, and changing a value means
 * recompiling those classes too.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

public class OrderConstantFields {
    /**
     * 全部 waitPay waitSend send confirmAccept all  waitEvaluate
     */
    public static final String all = "all";
    public static final String waitPay = "waitPay";
    public static final String waitSend = "waitSend";
    public static final String send = "send";
    public static final String confirmAccept = "confirmAccept";
    public static final String waitEvaluate = "waitEvaluate";

    /**
     * 换货
     */
    public static final String barter = "barter";

    //	换货状态：999待审核、1换货中、2已拒绝、 3已关闭,7通过待用户确认收货,8确定收货待审核， 9换货完成
    public static final String barter_UNCHECK = "UNCHECK";
    public static final String barter_REJECT = "REJECT";
    public static final String barter_PASS = "PASS";
    public static final String barter_CANCEL = "CANCEL";
    public static final String barter_ACCEPT = "ACCEPT";
    public static final String barter_SEND = "SEND";
    public static final String barter_BACK = "BACK";
    public static final String barter_FINISH = "FINISH";



    //	退貨退款状态： 1处理中、2:已退款（退款中）、3已拒绝(已取消)、4 已关闭 、5退款完成、 6待退货、7退货待收货
    public static final String barter_tuikuan = "MALL_BACK_MONEY";

    public static final String barter_huanhou = "MALL_REBATE";
    public static final String barter_tuihuotuikuan = "MALL_REBATE_MONEY";

    /**
     * 抻面+MALL_ORDER，抻卡+MALL_CARD+商城，会员商城+MALL_SHOPKEEPR_BUY，
     * 抻掌柜商城+MALL_SHOPKEEPER+商城，充值+MALL_RECHARGE，积分+MALL_POINT。抻面消费记录+MALL_RESTAURANT
     */
    public static final String MALL_ORDER = "MALL_ORDER"; //抻面
    public static final String MALL_CARD = "MALL_CARD";   //抻卡
    public static final String MALL_SHOPKEEPR_BUY = "MALL_SHOPKEEPR_BUY";  //会员商城
    public static final String MALL_SHOPKEEPER = "MALL_SHOPKEEPER";  //抻掌柜商城
    public static final String MALL_RECHARGE = "MALL_RECHARGE";    //充值
    public static final String MALL_POINT = "MALL_POINT";    //积分
    public static final String MALL_OVERSEAS = "MALL_OVERSEAS";    //保税仓
    public static final String MALL_RESTAURANT = "MALL_RESTAURANT";  //抻面

}
