/*
 * Carries a page of the shopkeeper's shops. requestResult holds the message and success flag, its
 * returnData the total row count and this page's rows, and each row gives a logo, name, address,
 * state code and resting flag. All values are read-only through getters.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * The shopkeeper's shops. state: 1 check pending, 2 open, 3 closed, 4 waiting to open, 5 failed
 * audit, 6 logged out, 7 sold out; is_rest marks an open shop that is resting.
 */
public class MangerShopData implements Serializable {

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
            private List<DataListBean> dataList;

            public int getTotalRow() {
                return totalRow;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public static class DataListBean implements Serializable {

                private String shop_logo;
                private String shop_name;
                private String detail_address;
                /**
                 * An unset state reads 0, which matches none of the listed codes, so code that
                 * switches on state needs a default branch.
                 */
                private int state;
                /**
                 * is_rest is a primitive, so it reads false when unset; check state first, since
                 * the flag is described only for open shops.
                 */
                private boolean is_rest;

                public String getShop_logo() {
                    return shop_logo;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public String getDetail_address() {
                    return detail_address;
                }

                public int getState() {
                    return state;
                }

                public boolean getIs_rest() {
                    return is_rest;
                }
            }
        }
    }
}
