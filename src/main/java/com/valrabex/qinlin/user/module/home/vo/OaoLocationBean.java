/*
 * Location pair with a nullable Integer cityId; the constructor takes the id first, then the city.
 */
package com.valrabex.qinlin.user.module.home.vo;

import java.io.Serializable;

public class OaoLocationBean implements Serializable {
    public String city;
    public Integer cityId;

    public OaoLocationBean(Integer cityId, String city) {
        this.cityId = cityId;
        this.city = city;
    }
}
