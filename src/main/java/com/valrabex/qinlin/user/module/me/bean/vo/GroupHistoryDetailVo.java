/*
 * Wraps one page of formed groups as the reply envelope, DataBeanX (totalItems plus the page) and
 * one DataBean per group, all read-only.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * A page of the groups an activity has formed: leader's picture and region, members, time.
 */
public class GroupHistoryDetailVo extends BaseVo {

    /**
     * Getters only; the fields are filled by direct field access such as reflective parsing.
     */
    private DataBeanX data;
    private String message;
    private boolean success;

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBeanX {
        /**
         * totalItems is the count over all pages; data is only the page returned.
         */
        private int totalItems;
        private List<DataBean> data;

        public int getTotalItems() {
            return totalItems;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String header_url;
            private String region_name;
            /**
             * had_count is an int as sent; success_time stays a string with no date parsing here.
             */
            private int had_count;
            private String success_time;

            public String getHeader_url() {
                return header_url;
            }

            public String getRegion_name() {
                return region_name;
            }

            public int getHad_count() {
                return had_count;
            }

            public String getSuccess_time() {
                return success_time;
            }
        }
    }
}
