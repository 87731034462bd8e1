/*
 * Holds an article's subject, subhead, description and createTime. The time is an int here but a
 * long in ArticlesVo.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class ArticleVo extends BaseVo {

    public int createTime;
    public String description;
    public String subhead;
    public String subject;
}
