/*
 * Carries one int index as its only payload, set when the object is constructed.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：搜索筛选页面
 */
public class SortChanged {
    public int index;

    public SortChanged(int index) {
        this.index = index;
    }
}
