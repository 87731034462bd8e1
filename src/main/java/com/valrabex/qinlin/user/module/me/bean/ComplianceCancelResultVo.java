package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * status is a digit code "0" to "4" held as text, so compare it as a string.
 */
public class ComplianceCancelResultVo extends BaseVo {

    /**
     * List<ListBean> list;	json数组	列表
     * id	string	申请记录id
     * status	string	状态0：没有数据申请页面；1：正在审核页面；2：审核失败页面；3：审核通过页面；4：后台数据有问题和网络异常时展示
     * order_no string	订单编号
     * amount string	申请金额
     */

    public String status;
    public String order_no;
    public String amount;
    public String reason;
    public String remark;
    public String id;

    public List<ListBean> list;

    public static class ListBean {

        public String name;
        public String hint;

        /**
         * Has no no-argument constructor. Rows are created in code with a name and a hint.
         */
        public ListBean(String name, String hint) {
            this.name = name;
            this.hint = hint;
        }
    }

}
