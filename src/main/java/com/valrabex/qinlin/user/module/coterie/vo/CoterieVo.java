/*
 * Plain holder of two strings and a nullable Integer image value.
 */
package com.valrabex.qinlin.user.module.coterie.vo;

public class CoterieVo {
    public String mCoterStatus;
    public String mCoterStr;
    public Integer mCoterImage;
}
