/*
 * Turns one of five integer sign constants into a matching boolean flag, so a receiver can test a
 * named flag instead of comparing codes.
 */
package com.valrabex.qinlin.user.module.b2b.event;

/**
 * 描述：新订单列表状态变化
 */
public class B2BOrdersChanged {
    public static final int SIGN_CANCEL = 1;
    public static final int SIGN_PAY = 2;
    public static final int SIGN_RECEIPT = 3;
    public static final int SIGN_AVALUATE = 4;
    public static final int SIGN_REFUND = 5;

    public boolean pay;
    public boolean receipt;
    public boolean refund;
    public boolean avaluate;
    public boolean cancel;

    /**
     * At most one flag becomes true. An unknown sign such as 0 or 6 leaves all five false, because
     * the switch has no default.
     */
    public B2BOrdersChanged(int sign) {
        switch (sign){
            case SIGN_CANCEL:
                cancel = true;
                break;
            case SIGN_PAY:
                pay = true;
                break;
            case SIGN_RECEIPT:
                receipt = true;
                break;
            case SIGN_AVALUATE:
                avaluate = true;
                break;
            case SIGN_REFUND:
                refund = true;
                break;
        }
    }
}
