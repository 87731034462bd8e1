/*
 * Holds a shop's details in public fields: id, name, introduction, licence and registration image
 * URLs, creation time, contact fields, logo, uniSCID with its URL, and a nested OaoSupplierExtBean
 * for open state, hours, location, prices, delivery, service types and labels. Some fields carry
 * defaults, so a fresh instance is partly non-null.
 */
package com.valrabex.qinlin.user.oao.javabean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class ShopDetailsData extends BaseVo {

    public Integer id;
    public String name;
    public String shopIntroduce;
    public String licenceUrl;
    public List<String> registerUrl;
    public String createdAt;
    public String contactPerson;
    public String contactPhone;
    public String qq;
    public String companyAddress;
    public Integer monthSaleNum = 0;
    public String logoUrl;
    public String uniSCID;
    public String uniSCIDUrl;
    public OaoSupplierExtBean oaoSupplierExt;

    public static class OaoSupplierExtBean implements Serializable {

        public String openStatus;
        public String openTime;
        public String closeTime;
        /**
         * position and address start as empty strings, the price and scope doubles at 0 and
         * deliveryTime at the string "0". latiSite and longSite are boxed Doubles and stay null
         * until set.
         */
        public String position = "";
        public String address = "";
        public double startingPrice = 0;
        public double distributionScope = 0;
        public String qualificationAuditStatus;
        public String deliveryTime = "0";
        public Double latiSite;
        public Double longSite;
        public String detailUrl;
        public double platformDistributionScope = 0;
        public List<String> serviceTypeName;
        public String facadeUrl;
        public List<String> serviceType;
        public List<LabelBean> label;

        public static class LabelBean implements Serializable {
            public String name;
            public Integer id;
        }
    }
}
