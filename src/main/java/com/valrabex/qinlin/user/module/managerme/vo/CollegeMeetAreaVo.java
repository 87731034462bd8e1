/*
 * Lists the cities that meetings can be filtered by, each as a numeric CityId paired with its
 * display name.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class CollegeMeetAreaVo extends BaseVo {

    public List<ListBean> list;

    public static class ListBean {
        /**
         * CityId : 420100
         * CityName : 武汉市
         */

        public int CityId;
        public String CityName;
    }
}
