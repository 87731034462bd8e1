/*
 * Holds a shop's settlement orders in one response, reached through requestResult and then
 * returnData. returnData has two shapes side by side: the public fields data and totalItems of
 * DataBean rows, and the private totalRow and dataList of DataListBean rows behind getters and
 * setters. The two row types carry the same eleven fields, and DataListBean has a setter for each.
 * So a DataBean can be copied field by field into a new DataListBean, and the rows stored with
 * setDataList and setTotalRow. Readers of the list use the DataListBean getters.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * Settlement orders of a shop. The settled list comes in dataList/totalRow; the pending list
 * comes in data/totalItems, which the screen copies over into dataList/totalRow.
 */
public class MangerSettlementVo implements Serializable {

    private RequestResultBean requestResult;

    public RequestResultBean getRequestResult() {
        return requestResult;
    }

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

            /**
             * data and totalItems are public fields with no accessors and are read and written
             * directly; they stay null and 0 when not filled.
             */
            public List<DataBean> data;
            public int totalItems;
            private int totalRow;
            private List<DataListBean> dataList;

            public int getTotalRow() {
                return totalRow;
            }

            /**
             * setTotalRow and setDataList replace the stored values outright, so after copying
             * rows over, set totalRow from totalItems so the count matches the rows it describes.
             */
            public void setTotalRow(int totalRow) {
                this.totalRow = totalRow;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public void setDataList(List<DataListBean> dataList) {
                this.dataList = dataList;
            }

            /**
             * A pending settlement order. settle_state 2 means settled.
             */
            public static class DataBean implements Serializable {

                public int order_id;
                public String order_no;
                public int order_type;
                public String shop_name;
                public String pay_time;
                public String finish_time;
                public String product_amount;
                public String total_amount;
                /**
                 * settle_amount, product_amount and total_amount are text and need parsing before
                 * arithmetic; a null value makes Double.parseDouble throw.
                 */
                public String settle_amount;
                public int settle_state;
                public String settle_time;
            }

            /**
             * A settlement order as the list shows it. settle_state 2 means settled.
             */
            public static class DataListBean implements Serializable {

                /**
                 * Of the eleven fields only order_no, shop_name, finish_time, settle_amount,
                 * settle_state and settle_time have getters; the other five can be set but not
                 * read back from outside the class.
                 */
                private int order_id;
                private String order_no;
                private int order_type;
                private String shop_name;
                private String pay_time;
                private String finish_time;
                private String product_amount;
                private String total_amount;
                private String settle_amount;
                /**
                 * An unset settle_state reads 0, which is not 2, so a row missing this field
                 * counts as unsettled under that rule.
                 */
                private int settle_state;
                private String settle_time;

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }

                public String getOrder_no() {
                    return order_no;
                }

                public void setOrder_no(String order_no) {
                    this.order_no = order_no;
                }

                public void setOrder_type(int order_type) {
                    this.order_type = order_type;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public void setShop_name(String shop_name) {
                    this.shop_name = shop_name;
                }

                public void setPay_time(String pay_time) {
                    this.pay_time = pay_time;
                }

                public String getFinish_time() {
                    return finish_time;
                }

                public void setFinish_time(String finish_time) {
                    this.finish_time = finish_time;
                }

                public void setProduct_amount(String product_amount) {
                    this.product_amount = product_amount;
                }

                public void setTotal_amount(String total_amount) {
                    this.total_amount = total_amount;
                }

                public String getSettle_amount() {
                    return settle_amount;
                }

                public void setSettle_amount(String settle_amount) {
                    this.settle_amount = settle_amount;
                }

                public int getSettle_state() {
                    return settle_state;
                }

                public void setSettle_state(int settle_state) {
                    this.settle_state = settle_state;
                }

                public String getSettle_time() {
                    return settle_time;
                }

                public void setSettle_time(String settle_time) {
                    this.settle_time = settle_time;
                }
            }
        }
    }
}
