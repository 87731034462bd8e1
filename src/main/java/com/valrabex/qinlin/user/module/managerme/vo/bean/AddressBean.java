/*
 * Holds one address entry: text address, mobile, name and sex, plus an int id and an int region
 * id.
 */
package com.valrabex.qinlin.user.module.managerme.vo.bean;

public class AddressBean {
    public String address;
    public int id;
    public String mobile;
    public String name;
    public int regionId;
    public String sex;
}
