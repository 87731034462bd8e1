/*
 * Carries a payment channel in payType and, optionally, a result code and a raw platform status
 * code.
 */
package com.valrabex.qinlin.user.basic.event;

public class PayEvent {
    /**
     * 支付回调状态
     */
    public static final int TYPE_SUCCESS=0x1;//成功
    public static final int TYPE_ERROR=0x2;//失败
    public static final int TYPE_CANCEL=0x3;//取消

    /**
     * These channel values 1 to 3 equal the result values TYPE_SUCCESS to TYPE_CANCEL, so a value
     * is only meaningful together with the field it came from.
     */
    public static final int TYPE_ALI_PAY=1;//支付宝
    public static final int TYPE_WE_CHAT_PAY=2;//微信
    public static final int TYPE_UPLOAD_PAY=3;//线下
    public int payType;//支付类型
    public int payResult;//成功失败
    public int payResultMsg;//微信：errCode  支付宝：resultStatus

    /**
     * Leaves payResult and payResultMsg at 0, which matches no result constant.
     */
    public PayEvent(int payType) {
        this.payType = payType;
    }

    public PayEvent(int payType, int payResult, int payResultMsg) {
        this.payType = payType;
        this.payResult = payResult;
        this.payResultMsg = payResultMsg;
    }
}
