/*
 * Defines a render view that exposes its underlying View and reports surface lifecycle events to
 * callbacks registered with addRenderCallback.
 */
package com.valrabex.qinlin.user.ali.widget;

import android.view.Surface;
import android.view.View;

/**
 * 渲染界面接口，声明surfaceview和textureview通用方法
 */
public interface IRenderView {

    /**
     * 获取surfaceview或者是textureview
     */
    View getView();

    /**
     * Receives the surface when it is created, the new size when it changes, and a notice when it
     * is destroyed.
     */
    interface IRenderCallback {
        /**
         * surface 创建成功回调
         */
        void onSurfaceCreate(Surface surface);

        /**
         * surface 大小改变回调
         */
        void onSurfaceChanged(int width, int height);

        /**
         * surfaceview销毁回调
         */
        void onSurfaceDestroyed();
    }

    /**
     * 设置surface创建/销毁回调监听
     */
    void addRenderCallback(IRenderCallback callback);
}
