package com.valrabex.qinlin.user.module.me.bean;

/**
 * An entry of a function grid: icon, name and its index (1 and 3 get their own badge).
 */
public class FuncVo {
    public int icon;
    public String name;
    public int index;
}
