/*
 * Holds a count and a list of shop rows with avatar, mobile, shopName, and status both as status
 * and statusStr strings.
 */
package com.valrabex.qinlin.user.module.coterie.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class SynergyShopVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean {

        public String avatar;
        public String mobile;
        public String shopName;
        public String status;
        public String statusStr;
    }
}
