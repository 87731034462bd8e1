/*
 * A data holder extending BaseVo that is filled only through its five-argument constructor with a
 * position, a numeric status, a completion flag and two display strings.
 */
package com.valrabex.qinlin.user.module.community_shop.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class ApplyStatusVo extends BaseVo {

    public int index;
    public int status;
    public boolean isFinish;
    public String name;
    public String statusDes;

    /**
     * Arguments are stored exactly as given with no checks, so null strings and any int values
     * pass straight through.
     */
    public ApplyStatusVo(int index, int status, boolean isFinish, String name, String statusDes) {
        this.index = index;
        this.status = status;
        this.isFinish = isFinish;
        this.name = name;
        this.statusDes = statusDes;
    }
}
