/*
 * Reply carrying an order's tracking steps as a list of entries, each with a text and a time
 * string.
 */
package com.valrabex.qinlin.user.module.order.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * The courier's tracking of an order, newest step first.
 */
public class RefactorOrderLogisticDetailVo extends BaseVo {

    /**
     * Null until set, so callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both values are kept as received text; time is not parsed here.
         */
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
