/*
 * Carries one page of a shop's goods. requestResult holds the message and success flag, its
 * returnData the total row count and this page's rows, and each row describes one good with its
 * image, name, category name, stock and price. All values are read through getters only.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a shop's goods; remark holds the reason a good was sent back.
 */
public class MangerGoodsChildVo implements Serializable {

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

            private int totalRow;
            /**
             * getDataList returns this list object itself, so adding or removing through it
             * changes what later readers see; it is null when no rows were filled.
             */
            private List<DataListBean> dataList;

            public int getTotalRow() {
                return totalRow;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public static class DataListBean implements Serializable {

                private String product_img;
                private String product_name;
                private String product_class_name;
                private int stock_num;
                /**
                 * price is text, so arithmetic needs parsing first; Double.parseDouble throws
                 * NullPointerException on null and NumberFormatException on non-numeric text.
                 */
                private String price;
                private String remark;

                public String getProduct_img() {
                    return product_img;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public String getProduct_class_name() {
                    return product_class_name;
                }

                public int getStock_num() {
                    return stock_num;
                }

                public String getPrice() {
                    return price;
                }

                public String getRemark() {
                    return remark;
                }
            }
        }
    }
}
