/*
 * Stand-in for TagAdapter of the me.winds.widget library (flowlayout): hands a TagFlowLayout one
 * view per item and the positions to show checked.
 */
package me.winds.widget.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> checkedList = new HashSet<>();
    private TagFlowLayout owner;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags of the layout this adapter is set on from the current data. */
    public void notifyDataChanged() {
        if (owner != null) owner.onDataChanged();
    }

    /** The positions shown checked, now and after each rebuild. */
    public void setSelectedList(int... positions) {
        checkedList.clear();
        for (int p : positions) checkedList.add(p);
        notifyDataChanged();
    }

    public void setSelectedList(Set<Integer> positions) {
        checkedList.clear();
        if (positions != null) checkedList.addAll(positions);
        notifyDataChanged();
    }

    void attach(TagFlowLayout layout) {
        owner = layout;
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    Set<Integer> getCheckedList() {
        return checkedList;
    }
}
