/*
 * Adds no fields, so it carries only what BaseVo holds.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class CreditApplyBankVo extends BaseVo {
}
