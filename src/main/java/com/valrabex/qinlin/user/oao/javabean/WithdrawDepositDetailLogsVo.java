/*
 * Carries one page of withdrawal records. requestResult holds the message and success flag, its
 * returnData the total row count and this page's rows, and each row gives an amount, an apply time
 * and a state. All values are read-only through getters.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of withdrawal records. state is one of APPLY, CANCEL, TRANSFER, FINISH, RETURN.
 */
public class WithdrawDepositDetailLogsVo implements Serializable {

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

                /**
                 * available_amount is text and needs parsing before any sum.
                 */
                private String available_amount;
                private String apply_time;
                /**
                 * state is text, so compare with "FINISH".equals(state), which gives false rather
                 * than throwing when state is null; == would compare references, not the text.
                 */
                private String state;

                public String getAvailable_amount() {
                    return available_amount;
                }

                public String getApply_time() {
                    return apply_time;
                }

                public String getState() {
                    return state;
                }
            }
        }
    }
}
