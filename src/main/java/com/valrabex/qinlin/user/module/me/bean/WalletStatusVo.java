/*
 * Reports a wallet registration: its id, status code and failure reason. The SerializedName
 * annotations tie each field to its Gson JSON key. The fields are boxed, so the nulls in the
 * sample stay null.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;
import com.google.gson.annotations.SerializedName;

public class WalletStatusVo extends BaseVo {

    /**
     * id : null
     * registerFailReason : null
     * registerStatus : null
     */

    @SerializedName("id")
    public Integer id;
    @SerializedName("registerFailReason")
    public String registerFailReason;
    @SerializedName("registerStatus")
    public Integer registerStatus;

}
