/*
 * Holds a count and a list of item rows, each with an int id, image, name, and price and quantity
 * kept as strings.
 */
package com.valrabex.qinlin.user.module.coterie.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class SaleCountVo extends BaseVo {

    public int count;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public String img;
        public String name;
        public String salePrice;
        public String saleQty;
    }
}
