/*
 * Describes an app version: a version name, a description, a download address, a numeric version
 * code and a start and end time as text.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class VersionVo extends BaseVo {
    /**
     * version : 1.2
     * description : 啊啊啊发生大方
     * url : https://www.baidu.com
     * version_code : 1
     * startTime :  2017-01-02 12:02
     * endTime :  2017-01-09 12;02
     */

    public String version;
    public String description;
    public String url;
    /**
     * version_code is an int, so it can be compared numerically, unlike the dotted version string.
     */
    public int version_code;
    public String startTime;
    public String endTime;
}
