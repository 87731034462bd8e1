/*
 * One sidebar category: its name, its id and its cart item count.
 */
package com.valrabex.qinlin.user.oao.ordermeal.bean;

public class TypeBean {
    public String name;
    public int cartNum;
    public int id;
}
