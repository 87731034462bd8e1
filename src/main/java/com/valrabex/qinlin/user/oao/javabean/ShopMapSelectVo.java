/*
 * Subclass of BaseVo that adds no fields or methods of its own.
 */
package com.valrabex.qinlin.user.oao.javabean;

import com.valrabex.wrapper.core.model.BaseVo;

public class ShopMapSelectVo extends BaseVo {
}
