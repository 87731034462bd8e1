/*
 * Gathers a member's profile in one object: two session strings, five references to the static
 * nested Serializable DTOs declared below, and flat identity, auth and sharing fields. Each DTO
 * reference is null until assigned, so code must null-check it before reading its fields. Several
 * ints serve as flags, and their explicit starting values hold whenever nothing overwrites them.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;

public class MemberVo extends BaseVo {
    public String EO2OSESSIONID;
    public String COOKIEREMEMBERME_PRINCIPALS;
    public UserBasicInfoResponseDTO userBasicInfoResponseDTO;
    public HuanxinInfoResponseDTO huanxinInfoResponseDTO;
    public CustomerAuthResponseDTO customerAuthResponseDTO;
    public VxInfoResponseDTO vxInfoResponseDTO;
    public AssentResponseDTO assentResponseDTO;
    /**
     * authStatus, compliance and checkIdentityCount are primitive ints, so an unset value reads as
     * 0 and cannot be told apart from a real 0.
     */
    public int authStatus;
    public String identity_number;
    public String identity_name;
    public int compliance;
    public String birthday;
    public int checkIdentityCount;
    public String sex;
    /*个人中心是否显示成为推广员的按钮*/
    public int isPromoters=1;
    public String serviceValueSvipThreshold;
    //    一级分享码
    public String countSubRelation;
    //    二级分享码
    public String countSubRelationVip;




    public static class CustomerAuthResponseDTO implements Serializable {
        public int authRemindFlag;
    }

    public static class VxInfoResponseDTO implements Serializable {

        public String vxName;
        public String avatar;
        public String nick_name;
        public int is_bind;

    }

    public static class HuanxinInfoResponseDTO implements Serializable {

        public String password;
        public String nickname;
        public String user_name;
    }

    public static class AssentResponseDTO implements Serializable {
        /**
         * amount : 71.30
         * serviceValue : 28.70
         */

        public String amount;
        public String serviceValue;
        /**
         * Starts as "0.00" rather than null, unlike amount and serviceValue, so it holds a
         * parseable decimal string until something replaces it.
         */
        public String availableAmount="0.00";//可用余额
    }

public static class UserBasicInfoResponseDTO implements Serializable{

            public String code;
            public String source;
            public String createTime;
            public int changeVip;
            public String customerId;
            public String mobile;
            public String name;
            public String nickName;
            public String avatar;
            public String parentId;
            public String parentName;
            public String parentCustomerId;
            public int transferred;
            public int show_application_compliance;
    public String parentHeadPortrait;
    public String parentMobile;
    public String parentSvipEffectiveTime;
    public int isSign;
    public int isShop;
    /**
     * These three flags start at 0 explicitly, which is the same value Java gives an unset int
     * field.
     */
    public int isSetLevelTwoPwd=0;
    public int isSetPassword=0;
public int openLevelTwoPwd =0;

}
    }
