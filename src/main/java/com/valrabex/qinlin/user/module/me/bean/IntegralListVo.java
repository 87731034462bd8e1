package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

//文件描述：积分相关
public class IntegralListVo extends BaseVo {

    /**
     * currentPage : 1
     * pageSize : 10
     * totalCount : 1
     * pageTotal : 1
     * hasNextPage : false
     * list : [{"id":221,"customerCode":4,"type":2,"channel":8,"status":2,"processTime":"2019-07-05 15:25:46","associatedOrder":"","remark":"","changeAmount":"0.00","groupOrderNo":"10220190704094816004","balance":"282.00"}]
     * <p>
     * type
     * 2 享享购
     * 3 邀请
     * 4 订单
     * 5 退货/取消商品
     * 6 提现
     * 8 投诉
     * status
     * 1 冻结
     * 2 可用
     * 3 失效
     */

    public int currentPage;
    public int pageSize;
    public int totalCount;
    public int pageTotal;
    public boolean hasNextPage;
    public List<ListBean> list;

    /**
     * type and status take the codes listed in the class comment: status 1 to 3, and type 2, 3, 4,
     * 5, 6 or 8.
     */
    public static class ListBean {
        /**
         * id : 221
         * customerCode : 4
         * type : 2
         * channel : 8
         * status : 2
         * processTime : 2019-07-05 15:25:46
         * associatedOrder :
         * remark :
         * changeAmount : 0.00
         * groupOrderNo : 10220190704094816004
         * balance : 282.00
         */

        public int id;
        public int customerCode;
        public int type;
        public int status;
        public int channel;
        public String processTime;
        public String associatedOrder;
        public String remark;
        /**
         * Amounts are decimal strings such as "282.00". Parse them with BigDecimal before
         * arithmetic so the two decimals stay exact.
         */
        public String changeAmount;
        public String groupOrderNo;
        public String balance;
    }
}
