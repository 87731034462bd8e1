package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * 会员的银行卡
 */

public class NewMemberBankVo extends BaseVo {

    public int totalCount;
    public int currentPage;
    public int pageSize;
    public int pageTotal;
    public boolean hasNextPage;
    public List<ListBean> list;

    /**
     * Here id is a String and isDefault an int, unlike the int id and boolean isDefault in
     * MemberBankVo.ListBean.
     */
    public static class ListBean implements Serializable {
        /**
         * id : 11
         * name : 中国银行3
         * no : BOC
         * nono : 微信支付
         * type : 开户人类型
         * icon :
         * isDefault : 0
         * subBankId : null
         * subBankName : 106
         * regionId : 466
         * regionIds : null
         * regionAddress : null
         * parentBankId : null
         * parentBankName : 1234
         * typeName : null
         */

        public String id;
        public String name;
        public String no;
        public String nono;
        public String type;
        public String icon;
        public int isDefault;
        /**
         * These Object fields must hold Serializable values at runtime, or serializing a ListBean
         * throws NotSerializableException.
         */
        public Object subBankId;
        public String subBankName;
        public int regionId;
        public Object regionIds;
        public Object regionAddress;
        public Object parentBankId;
        public String parentBankName;
        public Object typeName;

        /**
         * isSelect starts false.
         */
        public boolean isSelect;
    }
}
