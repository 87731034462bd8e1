/*
 * One message: a title, its content and a time kept as display text, as the sample shows.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class MessageDetailVo extends BaseVo {

    /**
     * content : 您的订单号YT120499065911663，下单成功，可以在订单列表查看
     * title : 下单成功
     * time : 昨天
     */

    public String content;
    public String title;
    public String time;
}
