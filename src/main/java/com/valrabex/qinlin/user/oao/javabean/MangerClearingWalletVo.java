/*
 * Carries a shop's wallet totals in one response, reached as requestResult, then returnData, then
 * three amounts read by getters; nothing in these classes changes them once they are filled.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;

/**
 * Shop wallet totals: amount that can be withdrawn, total sales and amount not yet settled.
 */
public class MangerClearingWalletVo implements Serializable {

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
             * The amounts are doubles, so sums can show binary rounding, e.g. 0.1 + 0.2 gives
             * 0.30000000000000004, and money should be rounded to two places before it is shown;
             * an unset amount reads 0.0.
             */
            private double can_carry_amount;
            private double sales_total_amount;
            private double untreated_amount;

            public double getCan_carry_amount() {
                return can_carry_amount;
            }

            public double getSales_total_amount() {
                return sales_total_amount;
            }

            public double getUntreated_amount() {
                return untreated_amount;
            }
        }
    }
}
