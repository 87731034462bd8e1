/*
 * Holds two strings, code and qrCode, on top of BaseVo.
 */
package com.valrabex.qinlin.user.module.coterie.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class QrCodeVo extends BaseVo {

    public String code;
    public String qrCode;
}
