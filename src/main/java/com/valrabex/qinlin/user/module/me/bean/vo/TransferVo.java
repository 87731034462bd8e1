/*
 * Holds a status, a reply and a Double amount that may be null. status is a String, so the sample
 * value 03 keeps its leading zero.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class TransferVo extends BaseVo {
    /**
     * status : 03
     * reply : 请完善移交信息后才可进行转让
     */

    public String status;
    public String reply;
    public Double amount;
}
