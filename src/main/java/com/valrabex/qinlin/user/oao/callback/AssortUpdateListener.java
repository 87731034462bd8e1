/*
 * Declares two callbacks: startUpdate with no argument, and authFailureCount taking an int
 * category ID.
 */
package com.valrabex.qinlin.user.oao.callback;

public interface AssortUpdateListener {
    /**
     * 开始更新种类数据
     */
    void startUpdate();

    /**
     * @param categoryId 种类ID
     */
    void authFailureCount(int categoryId);
}
