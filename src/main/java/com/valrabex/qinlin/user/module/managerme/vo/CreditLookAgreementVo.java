package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * ContractType picks which field applies: 1 uses ContractUrl, 2 uses SaveMode and its {0}/{1}
 * marks.
 */
public class CreditLookAgreementVo extends BaseVo {
    /**
     * 合同名称
     */
    public String ContractTitle;
    /**
     * 合同内容
     */
    public String contractContent;
    /**
     * 1.H5 2原生
     */
    public int ContractType;
    /**
     * 外链 ContractType = 1
     */
    public String ContractUrl;
    /**
     * ContractType = 2
     * 1.  委托书 {0}
     * <p>
     * 2.  信用卡委托 {0}{1}
     * <p>
     * 3.  代发工资 {0}{1}
     * <p>
     * 4.  支付宝免密通知书
     * <p>
     * {0} 是否填写 √  Section = 0位置
     * <p>
     * {1} 是否填写 √  Section = 1位置
     */
    public int SaveMode;
    public int EearnApplyId;
}
