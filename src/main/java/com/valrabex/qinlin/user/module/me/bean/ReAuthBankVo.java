/*
 * Holds the bank card details returned after re-authentication, mapped from capitalized JSON keys.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;
import com.google.gson.annotations.SerializedName;

//文件描述：重新认证银行卡信息返回的参数
public class ReAuthBankVo extends BaseVo {

    /**
     * Id : 9
     * UserId : 65
     * BankCode :
     * BankName : 交通银行
     */

    @SerializedName("Id")
    public int id;
    /**
     * Gson matches key names exactly, so each annotation binds a capitalized key such as UserId to
     * its field; without it the field keeps its default.
     */
    @SerializedName("UserId")
    public int userId;
    @SerializedName("BankCode")
    public String bankCode;
    @SerializedName("BankName")
    public String bankName;
    @SerializedName("OpenName")
    public String openName;
    @SerializedName("CardNumber")
    public String cardNumber;
    @SerializedName("BankPhone")
    public String bankPhone;
    @SerializedName("IdCard")
    public String idCard;
}
