/*
 * Version-check result with a version string, a location string and two boolean flags.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class CheckVersion extends BaseVo {
    public String version;
    public String versionUri;
    public boolean isNew;
    public boolean isUpdate;
}
