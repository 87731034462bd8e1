/*
 * Holds a URL returned by the server.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;
import com.google.gson.annotations.SerializedName;

public class AuthUserUrlVo extends BaseVo {

    /**
     * The key is the capitalised Url, so SerializedName maps it here.
     */
    @SerializedName("Url")
    public String url;
}
