/*
 * Holds three string lists, one for each record kind noted beside its field, and is marked
 * Serializable.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class CreditApplyHistoryVo extends BaseVo implements Serializable {

    public List<String> bank_record;//银行流水
    public List<String> asset_record;//资产证明
    public List<String> credit_record;//征信报告

}
