/*
 * Carries a single boolean, noted beside it, and nothing beyond BaseVo.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class CreditBindWithholdingContractVo extends BaseVo {
    public boolean type;//是否需要下载人脸识别组件库
}
