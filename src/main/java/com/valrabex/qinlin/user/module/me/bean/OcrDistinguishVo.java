/*
 * Holds a recognition result: company name and credit code, card name and number, and a result
 * code with its remark.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class OcrDistinguishVo extends BaseVo {

    /**
     * result : 1
     * resultRemark : 验证通过 (非会员)
     */

    public String companyName;
    public String uniSCID;
    public String cardName;
    public String cardNum;
    public String result;
    public String resultRemark;
}
