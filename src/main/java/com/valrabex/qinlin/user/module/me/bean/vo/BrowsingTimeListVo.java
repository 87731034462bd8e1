/*
 * Pairs a date string with one BrowsingListVo of items.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class BrowsingTimeListVo extends BaseVo {
    public String date;  //时间
    public BrowsingListVo listVo;
}
