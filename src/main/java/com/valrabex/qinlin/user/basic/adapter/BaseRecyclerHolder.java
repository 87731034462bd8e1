/*
 * Extends the adapter library's BaseViewHolder with helpers that each look up a child view by id
 * and configure it. The helpers cover strike-through or forced-visible text, enabled state, click
 * listeners, and image loading handed to ImageManager.load with optional placeholder, error and
 * transformation arguments. The text setters return this so calls can be chained on the same
 * holder.
 */
package com.valrabex.qinlin.user.basic.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.wrapper.core.manager.ImageManager;

import me.winds.widget.autolayout.utils.AutoUtils;

public class BaseRecyclerHolder extends BaseViewHolder {
    //加横线
    public BaseRecyclerHolder setDeleteText(int id, CharSequence value) {
        TextView view= (TextView) getView(id);
        // setFlags replaces the paint's whole flag set rather than adding to it, so any flag set
        // earlier on this paint, such as underline, is cleared.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        view.setText(value);
        return this;
    }

    //设置可见
    public BaseRecyclerHolder setVisibleText(int id, CharSequence value) {
        TextView view= (TextView) getView(id);
        // Visibility is forced on before setting text, so a view hidden earlier for a recycled row
        // shows again.
        view.setVisibility(View.VISIBLE);
        view.setText(value);
        return this;
    }

    public BaseRecyclerHolder(View view) {
        super(view);
        // The root item view is passed to AutoUtils once, at construction, before any helper
        // touches child views.
        AutoUtils.auto(view);
    }
    public void setImageManager(Context context, int id, String path){
        ImageManager.load(context,getView(id),path,-1);
    }
    public void setImageManager(Context context, int id, String path,int defId){
        ImageManager.load(context,getView(id),path,defId,-1);
    }
    public void setImageManager(Context context, ImageView imageView, String path, int defId){
        ImageManager.load(context,imageView,path,defId,-1);
    }

    public void setImageManager(Context context, int id, String path, BitmapTransformation transformation, int defId) {
        ImageManager.load(context,getView(id),path,transformation,defId,-1);
    }

    public void setEnable(int id,boolean enable){
        getView(id).setEnabled(enable);
    }
    public void setImageManager(Context context, int id, String path,int defId,int errorId){
        ImageManager.load(context,getView(id),path,defId,errorId);
    }

    /**
     * Returns the base BaseViewHolder type, so a chain that continues after this call only sees
     * base-class methods.
     */
    public BaseViewHolder setClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }


}
