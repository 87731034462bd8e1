/*
 * Carries a nickName and a qrCode string on top of BaseVo's members.
 */
package com.valrabex.qinlin.user.qy.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * @description 专属顾问二维码
 */

public class ExclusiveAdvisorVo extends BaseVo {

	public String nickName;
	public String qrCode;
}
