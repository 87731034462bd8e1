/*
 * Builds the splash shown while the DCloud uni mini-program SDK loads an app, a white frame with
 * the ic_uni_loading image centered at its natural size, and removes that view from its container
 * when the SDK closes the splash.
 */
package com.valrabex.qinlin.user.uniapp;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrabex.qinlin.user.R;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class UniSplash implements IDCUniMPAppSplashView {
    /**
     * Holds the most recently built splash so onCloseSplash can remove that same view; a later
     * getSplashView call replaces it.
     */
    FrameLayout splashView;
    @Override
    public View getSplashView(Context context, String appid, String appname, String versionname) {
        //开发者实现自定义的splash页
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.WHITE);
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setImageResource(R.mipmap.ic_uni_loading);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;
        splashView.addView(imageView, layoutParams);
        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup container) {
        // If no splash was built or no container is given, closing does nothing.
        if (container != null && splashView != null) {
            container.removeView(splashView);
        }
    }
}
