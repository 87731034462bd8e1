package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * @describe：领取游戏场次返回结果
 */
public class BusinessGameVo extends BaseVo {
    /**
     * gameId : 17
     */

    public long gameId;
}
