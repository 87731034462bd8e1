/*
 * A response model holding a list of payment options; the BaseVo overrides let generic list code
 * fill it with PayTypeVo elements.
 */
package com.valrabex.qinlin.user.payment.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class PayTypeListVo extends BaseVo {

	public List<PayTypeVo> data;


	@Override
	public Class<PayTypeVo> elementType() {
		return PayTypeVo.class;
	}

	@Override
	public void setDataList(List<?> dataSet) {
		// An unchecked cast: the elements are not checked here, so a wrong element type fails only
		// when an item is read as PayTypeVo.
		this.data = (List<PayTypeVo>) dataSet;
	}

	public static class PayTypeVo implements Serializable {

		/**
         * 支付方式名称
         */
		public String name;

		/**
         * 支付方式图标
         */
		public String picUrl;

		public Integer recommend;

		public String payType;
	}

}
