/*
 * Lists the withdrawal request states; the private constructor gives each constant a Chinese
 * label, and getLanguage returns it unchanged.
 */
package com.valrabex.qinlin.user.module.managerme.enumerate;

/**
 * Des:
          申请【APPLY】 、转账 【TRANSFER】、退回【RETURN】、完成【FINISH】 、取消【CANCEL】
 */

public enum CashWithdrawalStateEnum {
    APPLY("待审核"), RETURN("申请失败"), TRANSFER("转账中"), CANCEL("已取消"), FINISH("已完成");

    private String state;
    private CashWithdrawalStateEnum(String des) {
        this.state = des;
    }
    public  String getLanguage(){
        return state;
    }
}
