/*
 * Holds one response listing a shopkeeper's goods categories. requestResult carries the message
 * and success flag, its returnData the total row count and the rows, and each row a name, a shop
 * name and a sort value. Reading goes from the outer object inward through the getters. Only
 * setSort changes a row once it has been filled.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods categories a shopkeeper manages; sort is set from the row's place in the list.
 */
public class MangerAssortVo implements Serializable {

    private RequestResultBean requestResult;

    public RequestResultBean getRequestResult() {
        return requestResult;
    }

    /**
     * success is a primitive boolean, so isSuccess gives false when the flag was never filled, and
     * a missing flag looks like a failure.
     */
    public static class RequestResultBean implements Serializable {

        private String message;
        private boolean success;
        private ReturnDataBean returnData;

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }

        public ReturnDataBean getReturnData() {
            return returnData;
        }

        public static class ReturnDataBean implements Serializable {

            private int totalRow;
            private List<DataListBean> dataList;

            public int getTotalRow() {
                return totalRow;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public static class DataListBean implements Serializable {

                private String name;
                private String shop_name;
                /**
                 * An unset int reads 0, so a row whose sort was never assigned looks the same as a
                 * row given sort 0.
                 */
                private int sort;

                public String getName() {
                    return name;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }
            }
        }
    }
}
