/*
 * Wraps a list that reuses GoodListVo.ListBean entries instead of its own type.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class LikeVo extends BaseVo {

    public List<GoodListVo.ListBean> list;
}
