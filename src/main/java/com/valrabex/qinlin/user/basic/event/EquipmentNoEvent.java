/*
 * Carries one String number, set once through the constructor.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：设备号更改事件
 */
public class EquipmentNoEvent {
    public String number;

    public EquipmentNoEvent(String number) {
        this.number = number;
    }
}
