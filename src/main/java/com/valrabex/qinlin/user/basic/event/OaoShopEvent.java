/*
 * Carries an int type code read through getType and fixed after construction.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：同城商家列表刷新
 */
public class OaoShopEvent {
    public static final int AUDIT=0x1;//审核中
    public static final int GOODS_EDIT=0x2;//商品管理
    public static final int BUSINESS=0x3;//入驻
    private int type;//事件类型

    /**
     * Stores the code unchecked. The constants AUDIT, GOODS_EDIT and BUSINESS are 0x1 to 0x3, so
     * other values match none of them.
     */
    public OaoShopEvent(int type) {
        this.type=type;
    }

    public int getType() {
        return type;
    }
}
