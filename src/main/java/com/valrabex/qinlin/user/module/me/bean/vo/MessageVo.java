/*
 * Message page reply: a total, a time string and a data list whose elements reuse
 * MessageV2Vo.FirstMessageBean.MsgBean, so each entry has that class's snake_case fields.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class MessageVo extends BaseVo {

    /**
     * total : 2
     * data : [{"time":"2018-01-23 20:25:22","appParams":"PRODUCT_ID:4805,","title":"酸奶通知1","appType":"2","category":"通知","type":"通知"},{"time":"2018-02-01 13:13:49","content":"微信直播练习一下呀，看我的直播啦啦啦啦","appParams":"160576","title":"消息测试","appType":"3","category":"","type":"2"}]
     * time : 2018-01-24 09:37:00
     */

    public int total;
    /**
     * time is a plain string, as in the sample, and is not parsed into a date here.
     */
    public String time;
    public List<MessageV2Vo.FirstMessageBean.MsgBean> data;

    /**
     * Declares the same nine fields as MessageNowVo.ListBean, but as a separate class, so an edit
     * to one does not reach the other.
     */
    public static class ListBean {
        /**
         * time : 2018-01-23 20:25:22
         * appParams : PRODUCT_ID:4805,
         * title : 酸奶通知1
         * appType : 2
         * category : 通知
         * type : 通知
         * content : 微信直播练习一下呀，看我的直播啦啦啦啦
         * isRead : false
         * id : 93120
         */

        public String time;
        public String content;
        public String appParams;
        public String title;
        public boolean isRead;
        public String appType;
        public int id;
        public String category;
        public String type;
    }
}
