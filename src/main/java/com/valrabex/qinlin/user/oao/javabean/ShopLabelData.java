/*
 * Carries the shop labels on offer. requestResult holds the message and success flag, and its
 * returnData holds only the list of labels, with no total count, so the list size is the only
 * count.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * Shop labels to pick from: id and name of each.
 */
public class ShopLabelData implements Serializable {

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

            private List<DataListBean> dataList;

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public static class DataListBean implements Serializable {

                /**
                 * id is an int and lable_name is text; an unset id reads 0, so 0 cannot be told
                 * apart from a label whose id was never filled.
                 */
                private int id;
                private String lable_name;

                public int getId() {
                    return id;
                }

                public String getLable_name() {
                    return lable_name;
                }
            }
        }
    }
}
