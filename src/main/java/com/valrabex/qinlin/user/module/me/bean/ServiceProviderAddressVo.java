/*
 * Holds service-area address entries stored by setDataList after the base type builds entries of
 * the class elementType returns; each entry links to its parent through pid.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ServiceProviderAddressVo extends BaseVo {

    public List<AddressVo> data;

    @Override
    public Class<AddressVo> elementType() {
        return AddressVo.class;
    }

    @Override
    public void setDataList(List<?> dataSet) {
        data = (List<ServiceProviderAddressVo.AddressVo>) dataSet;
    }

    /**
     * One area entry; full_name is not in the sample, and isSelector starts false until set.
     */
    public static class AddressVo {

        /**
         * id : 3
         * pid : 2
         * area_name : 湖南省
         * area_type : 0
         * out_id : 10003
         * sort : 1
         * admin : 管理员
         * create_time : 2019-08-07 17:26:24
         * update_time : 2019-08-07 17:26:38
         */

        public int id;
        /**
         * Primitive ints read 0 when absent, so a missing pid looks the same as 0.
         */
        public int pid;
        public String area_name;
        public int area_type;
        public int out_id;
        public int sort;
        public String admin;
        public String create_time;
        public String update_time;

        /** 地址名称的全路径
         湖南省益阳市沅江市阳光广场
         */
        public String full_name;
        /** 是否选定 */
        public boolean isSelector;
    }
}
