/*
 * Response model for an article header: subject, subhead, description and a creation time held as
 * an int.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class ArticleVo extends BaseVo {
    public int createTime;
    public String description;
    public String subhead;
    public String subject;
}
