/*
 * Carries a single int status code, meant to be one of the four MATERIAL_ constants, 0x1 to 0x4.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * 说明：素材共享接收事件
 */
public class MaterialChanged {
    public static final int MATERIAL_EDIT = 0x1;//编辑（删除）
    public static final int MATERIAL_SHARE = 0x2;//分享
    public static final int MATERIAL_DATA = 0x3;//数据
    public static final int MATERIAL_INQUIRE = 0x4;

    public int status;//类型

    /**
     * Any int is stored as given. A value outside 0x1 to 0x4 matches none of the constants.
     */
    public MaterialChanged(int status) {
        this.status = status;
    }
}
