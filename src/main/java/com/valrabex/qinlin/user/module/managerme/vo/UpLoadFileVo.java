/*
 * Holds an upload reply: a message, a return code, and a data object that lists the uploaded file
 * addresses.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import java.io.Serializable;
import java.util.List;

public class UpLoadFileVo implements Serializable {

    /**
     * describeMsg : 图片用逗号隔开
     * returnCode : 1
     * data : {"url":["https://files.example/upload1.png"]}
     */

    public String describeMsg;
    public int returnCode;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * Addresses arrive as a list of strings, while the sample message says images are
         * separated by commas.
         */
        public List<String> url;
    }
}
