package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Outcome of joining, reserving or confirming a group buy; on joining, data.id is the new order.
 */
public class CommunitySpellGroupSuccessVo extends BaseVo {

    private DataBean data;
    private String message;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
