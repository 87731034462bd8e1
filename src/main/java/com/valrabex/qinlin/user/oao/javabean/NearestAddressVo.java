/*
 * Public fields describe one address: contact, province, city and area names with their ids,
 * region, tags, sex and coordinates as strings. areaId and id start at 0, and streetName is an int
 * here.
 */
package com.valrabex.qinlin.user.oao.javabean;

import com.valrabex.wrapper.core.model.BaseVo;

public class NearestAddressVo extends BaseVo {

    public String name;
    public String mobile;
    public int userId;
    public String address;
    public String province;
    public String city;
    public String area;
    public String areacode;
    public String longSite;
    public String latiSite;
    public String tags;
    public int sex;
    public String sexName;
    public int cityId;
    public int provinceId;
    public int areaId = 0;
    public int regionId;
    public String regionName;
    public int id = 0;
    public int streetName;
}
