/*
 * Stand-in for TagFlowLayout of the me.winds.widget library (flowlayout): a FlowLayout filled from
 * a TagAdapter, whose tags check and uncheck on click (at most setMaxSelectCount of them; with 1 a
 * click moves the check) and report the click to an OnTagClickListener.
 */
package me.winds.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    /** Negative: no limit. */
    private int maxSelectCount = -1;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        onDataChanged();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    void onDataChanged() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            ViewGroup.LayoutParams tagLp = tag.getLayoutParams();
            MarginLayoutParams frameLp;
            if (tagLp instanceof MarginLayoutParams) {
                frameLp = new MarginLayoutParams((MarginLayoutParams) tagLp);
            } else {
                frameLp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            frameLp.width = LayoutParams.WRAP_CONTENT;
            frameLp.height = LayoutParams.WRAP_CONTENT;
            TagView frame = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            frame.addView(tag, new FrameLayout.LayoutParams(tagLp != null ? tagLp.width : LayoutParams.WRAP_CONTENT,
                    tagLp != null ? tagLp.height : LayoutParams.WRAP_CONTENT));
            frame.setChecked(adapter.getCheckedList().contains(i));
            final int position = i;
            frame.setOnClickListener(v -> onTagClicked(frame, position));
            addView(frame, frameLp);
        }
    }

    private void onTagClicked(TagView frame, int position) {
        if (frame.isChecked()) {
            frame.setChecked(false);
        } else if (maxSelectCount == 1) {
            for (int i = 0; i < getChildCount(); i++) ((TagView) getChildAt(i)).setChecked(false);
            frame.setChecked(true);
        } else if (maxSelectCount < 0 || checkedCount() < maxSelectCount) {
            frame.setChecked(true);
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(frame, position, this);
    }

    private int checkedCount() {
        int n = 0;
        for (int i = 0; i < getChildCount(); i++) if (((TagView) getChildAt(i)).isChecked()) n++;
        return n;
    }
}
