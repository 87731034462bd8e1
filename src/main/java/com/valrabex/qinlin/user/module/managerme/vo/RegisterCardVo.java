/*
 * Wraps a list of card entries, each with an id, a name, a sale price and a seller id.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class RegisterCardVo extends BaseVo {

    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 3
         * name : test card
         * salePrice : 12.00
         * sellerId : 1
         */

        public int id;
        public String name;
        /**
         * The price is kept as a String such as 12.00, so its decimal text survives unchanged.
         * Parse it before doing arithmetic.
         */
        public String salePrice;
        public int sellerId;
    }
}
