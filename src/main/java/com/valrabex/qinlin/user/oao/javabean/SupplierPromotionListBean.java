/*
 * Maps a supplier's promotion list with Gson: a top-level list of promotions, each with id, name,
 * status and its products, which carry ids, a name, a picture URL and a BigDecimal promotion
 * price. Each SerializedName matches its own field name.
 */
package com.valrabex.qinlin.user.oao.javabean;

import com.valrabex.wrapper.core.model.BaseVo;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class SupplierPromotionListBean extends BaseVo {

    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO {

        @SerializedName("id")
        public int id;
        @SerializedName("promotionName")
        public String promotionName;
        @SerializedName("status")
        public String status;

        @SerializedName("productList")
        public List<ProductListDTO> productList;

        public static class ProductListDTO {

            @SerializedName("id")
            public int id;
            @SerializedName("productId")
            public Integer productId;
            @SerializedName("productName")
            public String productName;
            @SerializedName("picUrl")
            public String picUrl;
            @SerializedName("promotionPrice")
            public BigDecimal promotionPrice;
            /**
             * Has no SerializedName, so Gson reads it under its own field name, promotionId.
             */
            public int promotionId;
            @SerializedName("skuId")
            public Integer skuId;
            /**
             * Starts false on every new instance and, like promotionId, uses its field name as its
             * key.
             */
            public boolean isChecked = false;
        }
    }
}
