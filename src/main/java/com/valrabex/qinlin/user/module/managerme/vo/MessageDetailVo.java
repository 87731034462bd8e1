/*
 * Holds one message's title, content and time as plain strings; the sample's id and read flag have
 * no field here.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class MessageDetailVo extends BaseVo {

    /**
     * code : 1
     * message : 获取成功
     * count : 1
     * list : {"id":"1","isRead":"0","title":"注册成功","content":"让人欣慰的消息，恭喜你注册成为代理。","time":"2018-03-16 14:20"}
     */

    public String
            title,
            content,
            time;

}
