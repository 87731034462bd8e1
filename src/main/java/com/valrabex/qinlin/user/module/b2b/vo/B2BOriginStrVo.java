/*
 * Models a temporary credential response: the assumed role, plus a key id, key secret and security
 * token that are valid until the time in Expiration.
 */
package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;

public class B2BOriginStrVo extends BaseVo {


    /**
     * RequestId : 4D3CB7A4-79EF-4672-BF66-45705709A07A
     */

    public AssumedRoleUserBean AssumedRoleUser;
    public String RequestId;
    public CredentialsBean Credentials;

    public static class AssumedRoleUserBean implements Serializable {
        public String Arn;
        public String AssumedRoleId;
    }

    public static class CredentialsBean implements Serializable {
        /**
         * Expiration : 2020-07-22T15:59:21Z
         */

        public String AccessKeySecret;
        /**
         * Expiration is a UTC timestamp string, so an expiry check must parse it first.
         */
        public String Expiration;
        public String AccessKeyId;
        public String SecurityToken;
    }
}
