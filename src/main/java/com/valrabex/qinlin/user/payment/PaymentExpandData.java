/*
 * Carries what a payment needs besides the server reply: the request params, plus the business
 * code, special tag, order number, svip flag, pay method and dialog choice that decide where the
 * user goes afterwards. It is Serializable, but its ArrayMap params field is transient and written
 * by hand as a HashMap. A deserialised copy rebuilds it as an ArrayMap.
 */
package com.valrabex.qinlin.user.payment;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

public class PaymentExpandData implements Serializable {
    // 业务节点（方便定位以及处理相应界面）
    private String businessCode = "";
    // 调用支付接口需要的参数
    private transient ArrayMap<String, Serializable> params;
    // 是否需要弹窗确认
    private boolean isNeedDialog = true;
    // 支付成功后的特殊处理
    private String specialTag = "";
    // 是否开通svip
    private boolean isSvip = false;
    //订单号
    private String groupOrderNo = "";
    //支付方式
    private String payMethod;

    public PaymentExpandData() {
    }

    public PaymentExpandData(ArrayMap<String, Serializable> params) {
        this.params = params;
    }

    public PaymentExpandData(ArrayMap<String, Serializable> params, String businessCode) {
        this.businessCode = businessCode;
        this.params = params;
    }

    public PaymentExpandData(ArrayMap<String, Serializable> params, String businessCode, String groupOrderNo) {
        this.businessCode = businessCode;
        this.params = params;
        this.groupOrderNo = groupOrderNo;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public ArrayMap<String, Serializable> getParams() {
        return params;
    }

    public void setParams(ArrayMap<String, Serializable> params) {
        this.params = params;
    }

    public boolean isNeedDialog() {
        return isNeedDialog;
    }

    public void setNeedDialog(boolean needDialog) {
        isNeedDialog = needDialog;
    }

    public String getSpecialTag() {
        return specialTag;
    }

    public void setSpecialTag(String specialTag) {
        this.specialTag = specialTag;
    }

    public boolean isSvip() {
        return isSvip;
    }

    public void setSvip(boolean svip) {
        isSvip = svip;
    }

    public String getGroupOrderNo() {
        return groupOrderNo;
    }

    public void setGroupOrderNo(String groupOrderNo) {
        this.groupOrderNo = groupOrderNo;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Writes a HashMap copy of the params, or null when there are none, after the default
        // fields. readObject reads them back in the same order.
        out.writeObject(params == null ? null : new HashMap<>(params));
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The unchecked cast relies on the stream holding what writeObject wrote. A null map
        // leaves params null, as it was when written.
        HashMap<String, Serializable> map = (HashMap<String, Serializable>) in.readObject();
        if (map != null) {
            params = new ArrayMap<>();
            params.putAll(map);
        }
    }
}
