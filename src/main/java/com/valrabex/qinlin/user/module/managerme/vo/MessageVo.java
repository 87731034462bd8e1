package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * ListBean implements Serializable itself; MessageVo declares no such interface here.
 */
public class MessageVo extends BaseVo {


    /**
     * code : 1
     * message : 获取成功
     * count : 1
     * list : [{"id":1,"isRead":false,"title":"注册成功","content":"让人欣慰的消息，恭喜你注册成为代理。","time":"2018-03-16 14:20","appType":"L","appParams":""}]
     */

    public int count;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        /**
         * id : 1
         * isRead : false
         * title : 注册成功
         * content : 让人欣慰的消息，恭喜你注册成为代理。
         * time : 2018-03-16 14:20
         * appType : L
         * appParams :
         */

        public int id;
        /**
         * isRead starts false when not set.
         */
        public boolean isRead;
        public String
                title,
                content,
                time,
                appType,
                appParams;

    }
}
