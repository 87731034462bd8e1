/*
 * Carries the delivery trail of one order as a plain list of steps inside the reply envelope, one
 * DataBean per step.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * The delivery steps of a group order, each with its time and the driver.
 */
public class LogisticsInfoVo extends BaseVo {

    /**
     * The list sits directly in data, with no totalItems or page wrapper as the paged beans have.
     */
    private List<DataBean> data;
    private String message;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {
        /**
         * All four step fields are strings as sent, including the time.
         */
        private String create_time;
        private String logistics_info;
        private String driver_name;
        private String driver_phone;

        public String getCreate_time() {
            return create_time;
        }

        public String getLogistics_info() {
            return logistics_info;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getDriver_phone() {
            return driver_phone;
        }
    }
}
