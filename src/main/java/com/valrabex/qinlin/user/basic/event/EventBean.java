/*
 * Pairs an int type code with an optional int id, both read through getters and fixed after
 * construction. The public constants give the codes 1001 to 1006 and 2001, but the constructors
 * accept any int without checking it.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：面向切面事务
 */
public class EventBean {
    public static final int VOUCHER_SHARE=1001;//优惠券分享
    public static final int CART_DELETE=1002;//购物车删除
    public static final int SHOP_CERTIFICATION=1003;//商家认证
    public static final int IS_INVITEE_USER=1004;//您是被邀请人，此专享商品您无法购买
    public static final int PAY_SUCCESS=1005;//支付成功更新首页
    public static final int CART_UPDATE=1006;
    public static final int CARRY_DATA=2001;
    private int type;//事件类型
    private int id;

    public EventBean(int type) {
        this.type = type;
    }

    /**
     * The one-argument constructor leaves id at 0, so a reader cannot tell "no id" from an id of
     * 0.
     */
    public EventBean(int type, int id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

}
