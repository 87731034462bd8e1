/*
 * Holds a shareable agreement URL and its display name.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class TransferAgreeShareUrlVo extends BaseVo {

    public String url;
    public String name;
}
