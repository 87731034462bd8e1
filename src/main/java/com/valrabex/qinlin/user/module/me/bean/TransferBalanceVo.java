/*
 * Carries a boolean type flag and a list of account balances by account type.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class TransferBalanceVo extends BaseVo {

    public boolean type;
    public List<ListBean> list;

    /**
     * Balance is a float, so large or precise amounts lose accuracy.
     */
    public static class ListBean {
        public int AccountType;
        public String UserId;
        public float Balance;
        public String AccountTypeName;
    }
}
