/*
 * Menu item data: name, string prices, category type, selected quantity in selectorCount, and
 * stock, where 0 marks the item sold out.
 */
package com.valrabex.qinlin.user.oao.ordermeal.bean;

public class FoodBean {
    public String name;
    public String price;
    public String icon;
    public int id;
    public String type;
    public int selectorCount;
    public int stock;
    public int cartId;
    public int skuId;
    public int commonSupplierId;
    public String q_value;//服务价值
    public String markingPrice;//划线价
}
