/*
 * Models a response whose payload is a list of settlement accounts. It overrides two BaseVo hooks
 * so the list can be stored as typed DataDTO entries.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.math.BigDecimal;
import java.util.List;

public class SupplierSettlementAccountVo extends BaseVo {

    public List<DataDTO> data;

    /**
     * Stores the list with an unchecked cast and no element check. A list of other types is
     * accepted here and fails only when an element is read as DataDTO, and a null argument leaves
     * data null.
     */
    @Override
    public void setDataList(List<?> list) {
        data= (List<DataDTO>) list;
    }

    /**
     * Must name the same class that setDataList casts to; if one changes without the other,
     * elements fail their cast on access.
     */
    @Override
    public Class<?> elementType() {
        return DataDTO.class;
    }

    /**
     * balance is a BigDecimal to keep decimal amounts exact; companyType is an untyped Object and
     * must be checked before use.
     */
    public static class DataDTO {
        public BigDecimal balance;
        public Object companyType;
        public Integer customerCode;
        public Integer customerType;
        public Integer id;
        public String merchantName;
        public String uniCredit;

    }
}
