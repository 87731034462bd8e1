package com.valrabex.qinlin.user.widget.xmarqueeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the items of an XMarqueeView: one view per data element, made by onCreateView and
 * filled by onBindView.
 */
public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;
    private XMarqueeView marqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public List<T> getData() {
        return mDatas;
    }

    /**
     * Replaces the data; an attached marquee rebuilds its items.
     */
    public void setData(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<>() : datas;
        if (marqueeView != null) marqueeView.refresh();
    }

    public int getItemCount() {
        return mDatas.size();
    }

    void attach(XMarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    public abstract View onCreateView(XMarqueeView parent);

    /**
     * @param parent   the marquee
     * @param view     the item view made by onCreateView
     * @param position index in the data
     */
    public abstract void onBindView(View parent, View view, int position);
}
