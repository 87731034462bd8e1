/*
 * Lists transfer channels with a count. Each channel has display and API names, codes, an
 * abbreviation, a sort number, and a status code with its readable label.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class TransListVo extends BaseVo {

    /**
     * count : 4
     * list : [{"abbreviation":"ABCBC","apiCode":"abcupop","sort":1,"apiName":"中国农业银行","code":"ABC","id":4,"statusName":"正常","status":"0","name":"中国农业银行"},{"abbreviation":"02","apiCode":"heepay","sort":3,"apiName":"支付宝转账","code":"02","id":1,"statusName":"正常","status":"0","name":"支付网转账"},{"abbreviation":"01","apiCode":"heepay","sort":2,"apiName":"工商银行","code":"01","id":2,"statusName":"正常","status":"0","name":"银行转账"},{"abbreviation":"03","apiCode":"heepay","sort":4,"apiName":"微信转账","code":"03","id":3,"statusName":"正常","status":"0","name":"微信转账"}]
     */


    /**
     * abbreviation : ABCBC
     * apiCode : abcupop
     * sort : 1
     * apiName : 中国农业银行
     * code : ABC
     * id : 4
     * statusName : 正常
     * status : 0
     * name : 中国农业银行
     */

    public int count;
    public List<ListBean> list;

    public static class ListBean {


        public String abbreviation;
        public String apiCode;
        /**
         * In the sample the list arrives with sort values 1, 3, 2, 4, so any ordering by this
         * field is up to the caller.
         */
        public int sort;
        public String apiName;
        public String code;
        public int id;
        public String statusName;
        /**
         * status holds a code string such as 0, and statusName holds its readable label.
         */
        public String status;
        public String name;

    }


}
