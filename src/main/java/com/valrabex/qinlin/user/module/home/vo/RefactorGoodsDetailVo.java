/*
 * Product detail model: price strings, stock and purchase limits, a SKU list, spec dimensions with
 * selectable attributes, combination products, menus, activities, description rows and images.
 * Several numeric fields are Integer rather than int, so they can be null. The empty instance that
 * the view model's getData seeds has every list and Integer field null. setSpec is the only
 * setter; every other field is assigned directly.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class RefactorGoodsDetailVo extends BaseVo {
    public String addShoppingCart;
    public String brandName;
    public List<?> legalRight;
    public int cartId;
    public String price;
    /**
     * Integer fields such as this one stay null when absent; unboxing into an int, as in int n =
     * vo.maxPoints on the seeded empty instance, throws NullPointerException.
     */
    public Integer maxPoints;// 	最大可使用积分：[必填]
    public Integer id;// 	商品ID：[必填]
    public String deposit;
    public String markingPrice;
    public String shippingTemplateName;
    /**
     * cartNum here is a plain int, separate from the view model's CartCountVo holder.
     */
    public int cartNum;
    public int saleNum;
    /**
     * Nullable Integer; check for null before comparing it with a bought quantity.
     */
    public Integer stock;
    public String type;
    public boolean isSvipGoods;
    public String shopImageUrl;
    public String commonSupplierName;
    public List<String> payMode;
    public boolean specialProduct;
    public int backedCategoryId;
    public List<CombinationProductBean> combinationProduct;
    public List<String> transactionMode;
    public String unit;
    public List<SkuBean> sku;
    public String upDownStatus;
    public String shopIntroduce;
    public boolean isSample;
    public String commonSupplierId;
    public boolean isFavorite;
    public List<DescBean> desc;
    public Integer shippingTemplateId;
    public String qualificationsDescription;
    public String description;//商品描述
    public String businessCode;
    public List<ImageBean> image;
    public String limitedName;
    public String name;
    public Integer buyNum;
    public List<String> afterSaleService;
    public String limitedType;
    public List<ActivityBean> activity;
    public List<SpecBeanX> spec;
    public Integer limitedNum;
    public List<MenuBean> menu;

    /**
     * Stores the passed list reference itself, so later changes to the caller's list show through
     * here.
     */
    public void setSpec(List<SpecBeanX> spec) {
        this.spec = spec;
    }

    /**
     * One combination entry with ids, image, price string, combinationNum and spec name/attr
     * string pairs.
     */
    public static class CombinationProductBean implements Serializable {
        public int combinationProductId;
        public String imageUrl;
        public String price;
        public String name;
        public int productId;
        public int combinationNum;
        public boolean isSample;
        public int id;
        public List<SpecBean> spec;

        public static class SpecBean implements Serializable {

            public String propertyAttr;
            public String propertyName;
        }
    }

    /**
     * Menu with string totals and a list of items; ListBean does not implement Serializable,
     * though MenuBean does.
     */
    public static class MenuBean implements Serializable {
        public String imageUrl;
        public String name;
        public String totalPrice;
        public String totalMarkingPrice;
        public List<ListBean> list;

        public static class ListBean {
            public int commonSupplierId;
            public int id;
            public String businessCode;
            public String name;
            public String markingPrice;
            public String imageUrl;
            public int skuId;
            public String price;
            public int stock;//库存
        }
    }

    /**
     * One spec dimension with a nullable id and its selectable attributes.
     */
    public static class SpecBeanX implements Serializable {
        public String name;
        public Integer id;
        public List<AttrBean> attr;

        public static class AttrBean implements Serializable {
            /**
             * Each new AttrBean starts unselected, and selection state lives on the bean itself.
             */
            public boolean isSelected=false;
            public Integer id;
            public String name;
        }
    }

    /**
     * One SKU with price, fee and profit strings, nullable stock, id and sale count, its spec rows
     * and a selection flag.
     */
    public static class SkuBean implements Serializable {
        public String skuName;
        public String svipPrice;
        /**
         * skuIds is a single string rather than a list; its format is not defined here.
         */
        public String skuIds;
        public String serviceFee;
        public String weight;
        public Integer stock;//库存
        public List<SpecBean> spec;
        public String imageUrl;
        public Integer id;
        public String price;
        public Integer saleNum;
        public boolean isSelected;
        public String reservePrice;
        public String profit;
        public String technicalFee;

        /**
         * Each spec row pairs a property name and its id with an attribute value and its id, all
         * ids nullable.
         */
        public static class SpecBean implements Serializable {
            public String propertyAttr;
            public Integer propertyAttrId;
            public String propertyName;
            public Integer propertyNameId;
        }
    }

    public static class ActivityBean implements Serializable {
        public int id;// 活动id
        public String type;//活动类型
    }

    public static class DescBean implements Serializable {
        public Integer id;// 	商品描述ID
        public String name;//	商品描述名,
        public String value;//	商品描述值,
        public List<Integer> attrId;//	商品描述选项ID
    }

    public static class ImageBean implements Serializable {
        public String url;//图片地址
    }
}
