/*
 * Location holder whose id and both city fields start with preset defaults.
 */
package com.valrabex.qinlin.user.module.home.vo;

import java.io.Serializable;

public class LocationBean implements Serializable {
    /**
     * A new instance keeps these preset values until they are overwritten.
     */
    public int id=51215;
    public String city ="北京市";
    public String choiceCity ="北京市";

}
