package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class VerifySubApplyVo extends BaseVo {

    /**
     * bindBankStatus : 02
     * vellalorBankCardApply : 1 是否开通卡申请          0代表未申请                   1代表已申请
     * shopStatus : 2       门店                   1代表审核中                2代表通过                                3代表拒绝
     * reply : 审核回复
     * shopkeeperStatus : 1  店主身份                1代表审核中                2代表通过                                 3代表拒绝
     */

    public String reply;
    /**
     * Status codes are strings: 1 under review, 2 passed, 3 refused.
     */
    public String shop_status;
    public String shopkeeper_status;

    /**
     * 0 means no card application, 1 means applied.
     */
    public int vellalor_bank_card;
}
