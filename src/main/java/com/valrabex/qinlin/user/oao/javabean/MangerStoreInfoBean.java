package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;

/**
 * Request body of the store edit: the signed envelope (appId, nonce, timeStamp, signature,
 * version, userId) around the edited store info in data. Sent as JSON by OkGoUtil.
 */
public class MangerStoreInfoBean implements Serializable {

    private String appId;
    private String nonce;
    private String signature;
    private String timeStamp;
    private int userId;
    private String version;
    private MangerStoreInfoData.RequestResultBean.ReturnDataBean data;

    public String getAppid() {
        return appId;
    }

    public void setAppid(String appid) {
        this.appId = appid;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setData(MangerStoreInfoData.RequestResultBean.ReturnDataBean data) {
        this.data = data;
    }
}
