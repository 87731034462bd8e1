/*
 * Holds one credit review: the applicant's name, mobile and id, the expiry, review state, remark
 * and time. It also holds UrlData, which groups uploaded file paths into three lists for asset,
 * credit and bank records.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class CreditInfoVo extends BaseVo {

    /**
     * UrlData : {"AssetRecord":["/Files/Credit/BankVerify/User/201904/10efae5d0b82471c8ff20b09f1f1785a/0b8cd112c747401cbe81ed1e4bfe2c10.jpg"],"CreditRecord":["/Files/Credit/BankVerify/User/201904/5f937db4a65246a094e2a29fa4964321/096358afc26a4aaea4a69cd6f16d0fb5.jpg"],"BankRecord":["/Files/Credit/BankVerify/User/201904/fc91d35e78a944b88dd6769b102d1f1d/1aefb390c9b042658da5c6df6d47dfae.jpg"]}
     * ExpireTime : 2019-04-28
     * State : 2
     * AuditRemark : NUll
     * AuditTime : 2019-04-22 17:02:27
     */

    public UrlDataBean UrlData;
    public String UserName;
    public String Mobile;
    public String ExpireTime;
    /**
     * State is an Integer rather than an int, so it is null when unset and must be null-checked
     * before unboxing.
     */
    public Integer State;
    public String UserId;
    public String AuditRemark;
    public String AuditTime;

    /**
     * Only this nested class implements Serializable, so UrlData can be passed on by itself.
     */
    public static class UrlDataBean implements Serializable {
        public List<String> AssetRecord;
        public List<String> CreditRecord;
        public List<String> BankRecord;
    }
}
