/*
 * Has the same fields as ArticleVo, except that createTime is a long and can hold values beyond
 * the int range.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class ArticlesVo extends BaseVo {
    public long createTime;
    public String description;
    public String subhead;
    public String subject;
}
