/*
 * Lists withdrawal records with a count. Each record has an amount, an id, a date, a status code
 * with its readable state, and feedback.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class WithdrawRecordVo extends BaseVo {

    /**
     * count : 1
     * list : [{"amount":"100","id":1,"state":"待审核","date":"2018/08/17","status":"0","feedback":""}]
     */

    public int count;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * amount : 100
         * id : 1
         * state : 待审核
         * date : 2018/08/17
         * status : 0
         * feedback :
         */

        public String amount;
        public int id;
        public String state;
        public String date;
        /**
         * status holds the code, which is 0 in the sample, and state holds its label. Feedback may
         * be an empty string.
         */
        public String status;
        public String feedback;
    }


}
