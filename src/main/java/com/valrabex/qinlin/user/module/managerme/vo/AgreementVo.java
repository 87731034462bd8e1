/*
 * Response model for an agreement text: headings, description, content and a creation time held as
 * a long.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class AgreementVo extends BaseVo {

    public String subhead;
    public String subject;
    public String description;
    public long createTime;
    public String content;
}
