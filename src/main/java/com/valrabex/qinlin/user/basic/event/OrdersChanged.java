/*
 * Turns one SIGN_ type code into a set of booleans so a reader can test a flag instead of
 * comparing codes. At most one flag is ever true.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：订单页面动态
 */
public class OrdersChanged {
    public static final int SIGN_CANCEL = 1;
    public static final int SIGN_PAY = 2;
    public static final int SIGN_RECEIPT = 3;
    public static final int SIGN_AVALUATE = 4;
    public static final int SIGN_REFUND = 5;
    public boolean receipt;
    public boolean avaluate;
    public boolean cancel;
    public boolean refund;
    public boolean pay;

    public OrdersChanged(int type) {
        // Each known code sets exactly one flag. For example, new OrdersChanged(SIGN_PAY), which
        // is code 2, sets only pay to true. Any code outside 1 to 5 falls through the switch and
        // leaves all five flags false.
        switch (type) {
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
