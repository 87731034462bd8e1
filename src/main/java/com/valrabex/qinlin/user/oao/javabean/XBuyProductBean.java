/*
 * Gson-mapped serializable payload: a remark and a list of product lines, each holding a promotion
 * id, id, sku id and count as boxed Integers, so absent keys leave null.
 */
package com.valrabex.qinlin.user.oao.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class XBuyProductBean implements Serializable {
    @SerializedName("remark")
    public String remark;
    @SerializedName("productList")
    public List<ProductListDTO> productList;

    public static class ProductListDTO {
        @SerializedName("promotionId")
        public Integer promotionId;
        @SerializedName("id")
        public Integer id;
        @SerializedName("skuId")
        public Integer skuId;
        @SerializedName("num")
        public Integer num;
    }
}
