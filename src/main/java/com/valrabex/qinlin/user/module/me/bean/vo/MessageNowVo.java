/*
 * Message page reply: a count and a list of ListBean entries whose fields mirror the keys in the
 * sample, with id as an int and type, appType and category as strings.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class MessageNowVo extends BaseVo {

    /**
     * count : 2
     * list : [{"time":"2018-02-22 10:37:29","content":"安全测试","appParams":"155532252","title":"消息1","isRead":false,"appType":"3","id":100372,"category":"通知","type":"3"},{"time":"2018-01-17 17:37:04","content":"到底","appParams":"","title":"到底","isRead":false,"appType":"3","id":87126,"category":"公告","type":"2"}]
     */

    public int count;
    /**
     * Null until assigned; count is a separate int, and nothing here keeps it equal to
     * list.size().
     */
    public List<ListBean> list;

    public static class ListBean {
        /**
         * time : 2018-02-22 10:37:29
         * content : 安全测试
         * appParams : 155532252
         * title : 消息1
         * isRead : false
         * appType : 3
         * id : 100372
         * category : 通知
         * type : 3
         */

        public String time;
        public String content;
        public String appParams;
        public String title;
        /**
         * Primitive boolean, so it reads false unless set.
         */
        public boolean isRead;
        public String appType;
        public int id;
        public String category;
        public String type;
    }
}
