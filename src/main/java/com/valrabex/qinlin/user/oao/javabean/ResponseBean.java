package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;

/**
 * Generic envelope: a message, an int code and a payload of type T.
 */
public class ResponseBean<T> implements Serializable {

    /**
     * Msg : ok
     * Code : 0
     * Result : {"message":"ok","returnData":true,"success":true}
     */
    public String Msg;
    public int Code;
    public T Result;


}
