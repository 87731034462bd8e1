/*
 * Message summary per category: CountBean keeps one int for each category key, and
 * FirstMessageBean keeps one MsgBean under each of the same four upper-case keys. MsgBean is also
 * the element type of MessageVo.data, so a change to its fields affects both replies.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class MessageV2Vo extends BaseVo {

    public CountBean count;
    public FirstMessageBean firstMessage;

    public static class CountBean {
        /**
         * TRADE : 0
         * SVIP : 0
         * ACTIVITY : 0
         * SYS : 0
         */

        public int TRADE;
        public int SVIP;
        public int ACTIVITY;
        public int SYS;
    }

    public static class FirstMessageBean {
        public MsgBean SYS;

        /**
         * id, created_at and app_params are Strings even where the sample shows a number or a JSON
         * object, so callers must parse them before use.
         */
        public static class MsgBean {
            /**
             * id : 0
             * title : 系统通知
             * tag : REAL_NAME_AUTH_CHANGE
             * type : SYS
             * content : 实名认证状态变更成功
             * tag_name : 实名认证
             * type_name : 系统通知
             * is_read : true
             * app_type : 99
             * created_at : 1551231588000
             * app_params : {"aeId":""}
             */

            public String id;
            public String title;
            public String tag;
            public String type;
            public String content;
            public String tag_name;
            public String type_name;
            public boolean is_read;
            public String app_type;
            public String created_at;
            public String app_params;
            /**
             * unread_count and before are not in the sample; as primitives they read 0 and false
             * when never assigned.
             */
            public int unread_count;
            public boolean before;
        }

        public MsgBean TRADE;

        public MsgBean SVIP;

        public MsgBean ACTIVITY;

    }
}
