/*
 * Welfare entry with a link, a name and an optional image resource id.
 */
package com.valrabex.qinlin.user.module.ptpackage.vo;

public class PtPackageWelfareVo {

    public String welfareUrl;
    public String welfareName;
    public int welfareImgId;

    public PtPackageWelfareVo(String welfareUrl, String welfareName) {
        this.welfareUrl = welfareUrl;
        this.welfareName = welfareName;
        // The two-argument constructor stores -1 because no image id was supplied.
        this.welfareImgId = -1;
    }

    public PtPackageWelfareVo(String welfareUrl, String welfareName, int welfareImgId) {
        this.welfareUrl = welfareUrl;
        this.welfareName = welfareName;
        this.welfareImgId = welfareImgId;
    }
}
