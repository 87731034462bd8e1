/*
 * Adapts promotion products to a sectioned list: one constructor builds a header row from its
 * title text, and the other wraps one ProductListDTO as an item.
 */
package com.valrabex.qinlin.user.oao.javabean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class XBuySection extends SectionEntity<SupplierPromotionListBean.ListDTO.ProductListDTO> {
    public XBuySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public XBuySection(SupplierPromotionListBean.ListDTO.ProductListDTO xBuyBean) {
        super(xBuyBean);
    }
}
