/*
 * Lets a proxy intercept clicks before the original OnClickListener runs. WrapClickListener holds
 * both listeners. On each click it asks the proxy first, and calls the original listener only when
 * the proxy is absent or returns false.
 */
package com.valrabex.wrapper.base.listener;

import android.view.View;

public interface IProxyClickListener {

    /**
     * 原监听加工，拦截或继续往下执行
     * @param listener 原OnClickListener
     * @param v 点击事件作用的View
     * @return true拦截，不执行原监听； false不拦截，继续执行原监听
     */
    boolean onProxyClick(WrapClickListener listener, View v);

    class WrapClickListener implements View.OnClickListener{

        View.OnClickListener mBaseListener;
        IProxyClickListener mProxyListener;

        public WrapClickListener(View.OnClickListener listener, IProxyClickListener proxyListener) {
            mBaseListener = listener;
            mProxyListener = proxyListener;
        }

        @Override
        public void onClick(View v) {
            // A null original listener is skipped, so wrapping a view that has no listener does
            // not throw.
            if(mProxyListener == null || !mProxyListener.onProxyClick(this,v)){
               if(mBaseListener != null) mBaseListener.onClick(v);
            }
        }
    }
}
