/*
 * Holds one page of addresses, with paging counters beside the list of AddressVo entries.
 */
package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class AddressListVo extends BaseVo {

    /**
     * The paging counters are plain ints, so an absent value reads as 0. hasNextPage is a separate
     * flag and is not derived from them here.
     */
    public int currentPage;
    public boolean hasNextPage;
    public int pageSize;
    public int pageTotal;
    public int totalCount;
    public List<AddressVo> list;


    public static class AddressVo extends BaseVo {

        public String address;
        public String createTime;
        public String id;
        /**
         * isDefault is an int here, unlike the boolean isDefault in AuthListVo.ListBean, so tests
         * against it compare numbers.
         */
        public int isDefault;
        public String mobile;
        public String name;
        public String phone;
        public String phoneCode;
        public String postcode;
        public int regionId;
        public String regionName;
        public String sex;
        public String title;

    }
}
