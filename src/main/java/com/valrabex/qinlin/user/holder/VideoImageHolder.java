/*
 * RecyclerView view holder that finds the RCImageView iv_img and the ImageView iv_play once, so
 * binding code reuses them without searching the item view again.
 */
package com.valrabex.qinlin.user.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

public class VideoImageHolder extends RecyclerView.ViewHolder {
    public RCImageView ivImg;
    public ImageView ivPlay;
    public VideoImageHolder(View itemView) {
        super(itemView);
        ivImg = itemView.findViewById(R.id.iv_img);
        ivPlay = itemView.findViewById(R.id.iv_play);
    }
}
