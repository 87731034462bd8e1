/*
 * Plain model pairing a bank name with a selected flag; unlike the models around it, it does not
 * extend BaseVo.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

public class BankVo {
    public String name;
    public boolean selected;
}
