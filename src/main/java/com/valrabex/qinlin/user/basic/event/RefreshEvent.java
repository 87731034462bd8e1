/*
 * Carries a sort order code and a name. The constructor stores the typs argument as mType
 * unchecked.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：搜索列表刷新
 */
public class RefreshEvent {
    public int mType;//0 低到高  1 高到低
    public String mName;
    public RefreshEvent(int typs, String name) {
        mType=typs;
        mName=name;
    }

}
