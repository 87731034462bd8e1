package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;

/**
 * Serializable place: a name plus latitude and longitude as doubles.
 */
public class PoiVo implements Serializable{

    public  String name;
    public double latitude;
    public double longitude;

}
