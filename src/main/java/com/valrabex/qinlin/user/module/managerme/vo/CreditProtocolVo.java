/*
 * Carries a protocol Url, a JumpUrl and an int State.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;
import com.google.gson.annotations.SerializedName;

public class CreditProtocolVo extends BaseVo {

    /**
     * Gson maps the JSON key "Url" to this field. The other fields use their own names as keys.
     */
    @SerializedName("Url")
    public String Url;
    public String JumpUrl;
    public int State;
}
