/*
 * A page of addresses: a count and a list of ListBean entries. Each entry has contact details,
 * region names and ids, and coordinates kept as strings. ListBean is Serializable, so one entry
 * can be passed on its own.
 */
package com.valrabex.qinlin.user.oao.javabean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class OaoAddressListVo extends BaseVo {

    public int count;
    public List<ListBean> list;


    public static class ListBean implements Serializable {
        /**
         * address : 测试
         * area : 江苏省南京市玄武区
         * areaId : 3024
         * areacode : 0
         * city : 南京市
         * cityId : 30
         * id : 8
         * province : 江苏省
         * provinceId : 3
         * sex : 1
         * sexName : 男
         * tags :
         * userId : 352
         * longSite : 111.1111111
         * latiSite : 111.111111
         * regionId : 1
         * regionName : 中国
         */

        public String address;
        public String area;
        public int areaId;
        /**
         * An int here, while NearestAddressVo holds areacode as a String.
         */
        public int areacode;
        public String city;
        public int cityId;
        public int id;
        public String name;
        public String province;
        public int provinceId;
        public int sex;
        public String sexName;
        public String tags;
        public int userId;
        public String longSite;
        public String latiSite;
        public int regionId;
        /**
         * Starts as an empty string, so unlike the other String fields it is non-null until null
         * is assigned.
         */
        public String regionName = "";
        public String mobile;
        public String streetName;
    }
}
