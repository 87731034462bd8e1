/*
 * Lists a supplier's bound bank cards. Each entry keeps the card number and a second number field
 * bankCardNoEpt, the bank name, phone and bind time, plus integer codes for card property, card
 * type and bind state that callers must interpret.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class SupplierBankCardVo extends BaseVo {
    public List<BackcardlistBean> backcardlist;


    public static class BackcardlistBean {
        public String bankCardNo;
        public String bankName;
        public int bankCardPro;
        public String phone;
        public String bindTime;
        public int cardType;
        public String bankCardNoEpt;
        public int bindState;
    }
}
