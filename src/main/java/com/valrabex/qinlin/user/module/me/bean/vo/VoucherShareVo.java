package com.valrabex.qinlin.user.module.me.bean.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * A shared voucher: its amount, validity, the address its QR code points at, and (for an order
 * sheet) the picture as Base64.
 */
public class VoucherShareVo extends BaseVo {

    public String amount;
    public String time;
    public String image;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
