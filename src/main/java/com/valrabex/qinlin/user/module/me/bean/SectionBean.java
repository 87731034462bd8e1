/*
 * Wraps a list item or a section header for a sectioned list; getData and isHeader expose the
 * fields inherited from the base entity.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 文件描述：ListHead
 */
public class SectionBean<T> extends SectionEntity<T> {
    public int count;
    public int headerId;
    public int headerPosition;

    public SectionBean(T t) {
        super(t);
    }

    public SectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Only this constructor sets headerId, count and headerPosition; the other two leave them at
     * 0.
     */
    public SectionBean(boolean isHeader, String header, int headerId, int count, int headerPosition) {
        super(isHeader, header);
        this.headerId = headerId;
        this.count = count;
        this.headerPosition = headerPosition;
    }

    /**
     * Returns the wrapped item; for a header built from a title it holds no item.
     */
    public T getData() {
        return t;
    }

    public boolean isHeader() {
        return isHeader;
    }
}
