package com.valrabex.wrapper.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrabex.wrapper.core.manager.ImageManager;

/**
 * Finds and fills the views of one inflated layout (a dialog, a header, an empty view). Views are
 * looked up once and kept by id; the setters return this so calls can be chained.
 */
public class ViewHelper {
    private final SparseArray<View> views = new SparseArray<>();
    private final View itemView;

    public ViewHelper(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHelper setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHelper setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * @param visible false hides the view and gives its room away (GONE)
     */
    public ViewHelper setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHelper setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHelper setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public ViewHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHelper setImageManager(Context context, int viewId, String url, int placeholder) {
        ImageManager.load(context, getView(viewId), url, placeholder);
        return this;
    }

    public ViewHelper setImageManager(Context context, int viewId, String url, int placeholder, int error) {
        ImageManager.load(context, getView(viewId), url, placeholder, error);
        return this;
    }
}
