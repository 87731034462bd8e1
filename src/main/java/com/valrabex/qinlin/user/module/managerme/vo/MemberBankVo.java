package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so one is computed from the class shape. Adding or
 * removing a field changes it, and older serialized forms then fail to load.
 */
public class MemberBankVo extends BaseVo implements Serializable {

    /**
     * list : [{"id":12,"code":"ICBC","name":"中国工商银行11","type_code":"会员","type_name":"会员","user_id":8,"status":1,"icon":"","region_id":138","region_address":"上海 上海市 普陀区 ","parent_bank_id":"2","parent_bank_name":"中国工商银行","sub_bank_id":"3331","sub_bank_name":"中国工商银行测试","default":0}]
     * subAddID : 148
     * count : 1
     */

    public int count;
    public List<ListBean> list;

    /**
     * Static nested, so a ListBean holds no reference to a MemberBankVo and can be created and
     * serialized on its own.
     */
    public static class ListBean implements Serializable {
        /**
         * id : 12
         * code : ICBC
         * name : 中国工商银行11
         * type_code : 会员
         * type_name : 会员
         * user_id : 8
         * status : 1
         * icon :
         * region_id : 138"
         * region_address : 上海 上海市 普陀区
         * parent_bank_id : 2
         * parent_bank_name : 中国工商银行
         * sub_bank_id : 3331
         * sub_bank_name : 中国工商银行测试
         * default : 0
         */

        public int id;
        public String no;
        public String nono;
        public String name;
        /**
         * 会员
         */
        public String type;
        public String icon;
        public int regionId;
        public String regionAddress;
        public int parentBankId;
        public String parentBankName;
        public String subBankId;
        public String subBankName;
        public boolean isDefault;
        /**
         * isSelect has no key in the sample and starts false.
         */
        public boolean isSelect;
    }
}
