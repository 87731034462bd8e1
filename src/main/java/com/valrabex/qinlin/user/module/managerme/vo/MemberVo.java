package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class MemberVo extends BaseVo {

    /**
     * name :
     * sex : 保密
     * birthday : 1970年01月01日
     * mobile :
     * phone :
     * code : 11663346
     * unreadMessageNum : 0 未读消息数
     * countSubRelation :
     * 0 二级会员数
     * agentNum : 0 抻掌柜人数
     * parentShopkeeperCode : 所属抻掌柜名称
     * shopName : 抻哈 店铺名称
     * shopAvatar : 店铺头像
     * assets : {"amount":"0.00","historyAmount":"0.00","availableAmount":0} amount 累计收益 ,historyAmount 我的奖金余额,availableAmount 积分
     * endTime : 2116-12-31 店铺有效期
     * customerId : 2414
     */

    public String
            name,
            sex,
            sexName,
            birthday,
            mobile,
            phone,
            shopAvatar,
            endTime;

    /**
     * Primitive ints. Unset values read 0, which cannot be told apart from a real zero count.
     */
    public int
            unreadMessageNum,
            countSubRelation,
            agentNum,
            code;

    public AssetsBean assets;
    public String parentShopkeeperCode;
    public String shopName;
    public int customerId;

    public int idCardFrontId;
    public int idCardBackId;
    public String idCardFrontUrl;
    public String idCardBackUrl;
    /**
     * needAddIdentity starts false when not set.
     */
    public boolean needAddIdentity;

    public String identityNumber;
    public String realName;

    public static class AssetsBean {
        /**
         * amount : 0.00
         * historyAmount : 0.00
         * availableAmount : 0
         */

        public String amount;
        public String historyAmount;
        /**
         * A double, unlike amount and historyAmount, which stay as text. Binary rounding applies:
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        public double availableAmount;
    }
}
