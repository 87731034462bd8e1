/*
 * Holds one bank card record: bank name, card number, address, holder, branch, code and phone as
 * strings, with numeric Id and OutId.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class PersonBankVo extends BaseVo {
    /**
     * BankName : 测试银行
     * Id : 1
     * CardNumber : 2312312312312312
     * Address : 宝山
     * OpenName : 123
     * BankBranch : 12312
     * BankCode : 31231
     * BankPhone : 31231231231321
     * OutId : 11
     */

    public String BankName;
    public int Id;
    /**
     * Text, so long digit runs and leading zeros survive.
     */
    public String CardNumber;
    public String Address;
    public String OpenName;
    public String BankBranch;
    public String BankCode;
    public String BankPhone;
    public int OutId;
}
