/*
 * Holds sign records, each with a record id, sign type, status and template name, stored by
 * setDataList after the base type builds entries of the class elementType returns.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * @Description 商户签约记录
 */
public class MerchantsSignListVo extends BaseVo {

    public List<MerchantsSignListDetailVo> data;

    @Override
    public Class<MerchantsSignListDetailVo> elementType() {
        return MerchantsSignListDetailVo.class;
    }

    /**
     * Unchecked cast; a wrong element type fails only when an entry is read.
     */
    @Override
    public void setDataList(List<?> dataSet) {
        data = (List<MerchantsSignListVo.MerchantsSignListDetailVo>) dataSet;
    }

    public static class MerchantsSignListDetailVo {
        /**
         * signRecordId : 1
         * signType : 3
         * status : 1
         * templateName : 商家协议
         */

        public Integer signRecordId;
        public Integer signType;
        public Integer status;
        public String templateName;
    }
}
