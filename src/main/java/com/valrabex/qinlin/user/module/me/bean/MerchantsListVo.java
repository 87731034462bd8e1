/*
 * Holds a list of merchant qualification summaries and plugs into the base response type through
 * two overrides: elementType names the class each entry is built as, and setDataList stores the
 * built list in data. Each summary is a slimmer variant of the detail view with nested classes of
 * the same names, so the two sets of types are not interchangeable.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 商户状态列表
 */
public class MerchantsListVo extends BaseVo {

    /**
     * Filled only through setDataList; null until it runs.
     */
    public List<MerchantsListDetailVo> data;

    /**
     * Gives the entry class to the base type; it has to agree with the cast in setDataList, or
     * entries of another class end up in data.
     */
    @Override
    public Class<MerchantsListDetailVo> elementType() {
        return MerchantsListDetailVo.class;
    }

    /**
     * Unchecked cast: no element is checked here, so a wrong element type surfaces only as a
     * ClassCastException when an entry is read as MerchantsListDetailVo. The list object is kept
     * as passed, not copied.
     */
    @Override
    public void setDataList(List<?> dataSet) {
        data = (List<MerchantsListVo.MerchantsListDetailVo>) dataSet;
    }

  /**
   * One qualification summary with its parts, payments and operation records.
   */
  public static class MerchantsListDetailVo {
        /**
         * id : 3
         * qualificationType : 2
         * qualificationStatus : 3
         * serviceStartTime : 2020-09-10 00:00:00
         * serviceEndTime : 2022-10-10 00:00:00
         * authStatus : 0
         * qualificationFeatureDTO : {"followQualificationStatus":0,"unitId":null}
         * payList : [{"payMethod":10,"fee":100,"payType":2,"gmtCreate":"2020-10-10 00:00:00"}]
         * operateRecordList : [{"operateTypeName":"申请商户成功","gmtCreate":"2020-10-10 00:00:00"}]
         */

        public Integer id;
        public Integer qualificationType;
        public Integer qualificationStatus;
        public String serviceStartTime;
        public String serviceEndTime;
        public Integer authStatus;
        public CorporationDTO corporationDTO;
        public QualificationEnterpriseDTO qualificationEnterpriseDTO;
        public QualificationBankDTO qualificationBankDTO;
        public QualificationFeatureDTO qualificationFeatureDTO;
        public List<PayListDTO> payList;
        public List<OperateRecordListDTO> operateRecordList;

        /**
         * Five legal-person fields, without the validity time and address of the detail view.
         */
        public static class CorporationDTO implements Serializable {
            public String corporationName;
            public String corporationPhone;
            public String corporationIdCard;
            public String corporationIdCardImg;
            public String corporationIdCardBackImg;
        }

        public static class QualificationEnterpriseDTO implements Serializable {
            public String enterpriseName;
            public String enterpriseBusinessLicenseUrl;
            public String enterpriseRegisterNo;
        }

        public static class QualificationBankDTO implements Serializable {
            public String bankName;
            public String bankNo;
            public String bankPhone;
            public String bankCardImg;
        }

        public static class QualificationFeatureDTO implements Serializable {
            /**
             * followQualificationStatus : 0
             * unitId : null
             */

            public Integer followQualificationStatus;
            public Integer unitId;
        }

        /**
         * fee is Integer here but Double in the detail view; the sample's 100 fits either type.
         */
        public static class PayListDTO implements Serializable {
            /**
             * payMethod : 10
             * fee : 100.0
             * payType : 2
             * gmtCreate : 2020-10-10 00:00:00
             */

            public Integer payMethod;
            public Integer fee;
            public String payOrderNo;
            public String paySerialNo;
            public Integer payType;
            /**
             * Uses the key gmtCreate rather than createTime, so only that key fills it.
             */
            public String gmtCreate;
        }

        /**
         * Operation record reduced to its label, phone and creation time.
         */
        public static class OperateRecordListDTO implements Serializable {
            /**
             * operateTypeName : 申请商户成功
             * gmtCreate : 2020-10-10 00:00:00
             */

            public String operateUserPhone;
            public String operateTypeName;
            public String gmtCreate;
        }
    }
}
