package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Five task counters plus the undone_task text. Each task bean has the same two fields but is its
 * own type, so one cannot be assigned where another is expected.
 */
public class MaterialVo extends BaseVo {


    /**
     * share_task : {"completed":"已完成 10篇","count":"10"}
     * data_task : {"completed":"已完成 10篇","count":"10"}
     * edit_task : {"completed":"已完成 10篇","count":"10"}
     * must_task : {"completed":"已完成 10篇","count":"10"}
     * advisory_task : {"completed":"已完成 10篇","count":"10"}
     * undone_task : 未完成：还差10篇资料
     */

    public ShareTaskBean share_task;
    public DataTaskBean data_task;
    public EditTaskBean edit_task;
    public MustTaskBean must_task;
    public AdvisoryTaskBean advisory_task;
    public String undone_task;



    public static class ShareTaskBean {
        /**
         * completed : 已完成 10篇
         * count : 10
         */

        public String completed;
        /**
         * count is text. Integer.parseInt throws NumberFormatException on null or non-digit input,
         * so guard the parse.
         */
        public String count;
    }

    public static class MustTaskBean {
        /**
         * completed : 已完成 10篇
         * count : 10
         */

        public String completed;
        public String count;
    }

    public static class EditTaskBean {
        /**
         * completed : 已完成 10篇
         * count : 10
         */

        public String completed;
        public String count;
    }

    public static class DataTaskBean {
        /**
         * completed : 已完成 10篇
         * count : 10
         */

        public String completed;
        public String count;
    }

    public static class AdvisoryTaskBean {
        /**
         * completed : 已完成 10篇
         * count : 10
         */

        public String completed;
        public String count;
    }
}
