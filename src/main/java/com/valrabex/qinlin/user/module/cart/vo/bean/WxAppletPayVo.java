/*
 * Payment result carried as public fields on top of BaseVo. The one-argument constructor presets
 * only the success flag and leaves pay_code and signParams null.
 */
package com.valrabex.qinlin.user.module.cart.vo.bean;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * 描述: 微信小程序支付 统一回传实体类
 */
public class WxAppletPayVo extends BaseVo {

    public WxAppletPayVo() {
    }

    public WxAppletPayVo(boolean isPaySuc) {
        this.isPaySuc = isPaySuc;
    }

    /**
     * Field initializers run before a constructor body, so the boolean constructor's argument
     * replaces this false default.
     */
    public boolean isPaySuc = false;
    public String pay_code;
   public String signParams;
}
