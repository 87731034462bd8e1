/*
 * RecyclerView view holder whose item view is itself the ImageView; any other view type throws
 * ClassCastException.
 */
package com.valrabex.qinlin.user.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
