package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

//文件描述：我的积分数量变动列表
public class IntegralList2Vo extends BaseVo {

    /**
     * currentPage : 1
     * pageSize : 10
     * totalCount : 1
     * pageTotal : 1
     * hasNextPage : false
     * list : [{"id":19,"sourceOrderNo":"",
     * 2 我的订单支出
     * 21 管理员退款到某个用户
     * 8 购物返现
     * 3 退货取消订单返积分
     * 4 投诉取消订单收益
     * 5 投诉取消订单支出
     * 11 积分商品购买支出
     * 16 邀请新用户返积分
     * 17 购物返现
     * 18 邀请返积分
     * 20 管理员退款返还积分
     * "sourceChannel":2,"sourceChannelName":"","sourceOrderNo":"","balance":0,"count":0,"orderStatus":0,"orderStatusName":null,"createTime":""
     * }]
     */

    public int currentPage;
    public int pageSize;
    public int totalCount;
    public int pageTotal;
    /**
     * Paging fields are primitives and read 0 or false when absent.
     */
    public boolean hasNextPage;
    public List<ListBean> list;

    /**
     * source holds one of the numeric codes listed in the class comment. Codes 8 and 17 carry the
     * same label.
     */
    public static class ListBean {
        /**
         * id : 19
         * source : 2
         * sourceChannel : 2
         * sourceChannelName :
         * sourceOrderNo :
         * balance : 0
         * count : 0
         * orderStatus : 0
         * orderStatusName : null
         * createTime :
         */

        public int id;
        public int source;
        public int sourceChannel;
        public String sourceChannelName;
        public String sourceOrderNo;
        /**
         * balance and count are ints here, whereas IntegralListVo keeps its amounts as decimal
         * strings.
         */
        public int balance;
        public int count;
        public int orderStatus;
        /**
         * Typed Object because the sample value is null; cast before treating it as text.
         */
        public Object orderStatusName;
        public String createTime;
    }
}
