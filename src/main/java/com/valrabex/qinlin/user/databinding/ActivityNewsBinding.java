/*
 * Holds typed references to the views of the activity_news layout plus one bindable click-handler
 * variable, and offers static factories that produce such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_news, and each bind overload ends in
 * ViewDataBinding.bind with the same id. Both return the concrete subclass, which fills the final
 * view fields through the protected constructor. The handler is written only through the abstract
 * setVm, so the subclass decides when a changed handler reaches the views, while getVm just reads
 * the shared mVm field.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.NewsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final View layoutBeforeMessage;
    @NonNull
    public final View layoutNowMessage;
    @NonNull
    public final LinearLayout llBefore;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llNow;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout llTrade;
    @NonNull
    public final LinearLayout llVip;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final RecyclerView rvRecent;
    @NonNull
    public final TextView tvCountSvip;
    @NonNull
    public final TextView tvCountTrade;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected NewsFragment.OnClickHandler mVm;
    /**
     * Only a subclass calls this, passing views already located in the inflated hierarchy. Several
     * parameters share a type (six LinearLayouts, four TextViews), so arguments passed out of
     * order would still compile and would bind the wrong view to a field.
     */
    protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFlag, View layoutBeforeMessage, View layoutNowMessage,
            LinearLayout llBefore, LinearLayout llEmpty, LinearLayout llNow, LinearLayout llTitle,
            LinearLayout llTrade, LinearLayout llVip, RecyclerView mRecyclerView,
            SmartRefreshLayout mRefreshLayout, RecyclerView rvRecent, TextView tvCountSvip,
            TextView tvCountTrade, TextView tvTip, TextView tvTitle) {
        // _localFieldCount tells the base class how many observable fields this binding may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.layoutBeforeMessage = layoutBeforeMessage;
        this.layoutNowMessage = layoutNowMessage;
        this.llBefore = llBefore;
        this.llEmpty = llEmpty;
        this.llNow = llNow;
        this.llTitle = llTitle;
        this.llTrade = llTrade;
        this.llVip = llVip;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.rvRecent = rvRecent;
        this.tvCountSvip = tvCountSvip;
        this.tvCountTrade = tvCountTrade;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the handler in mVm, flags it dirty, notifies listeners and requests a
     * rebind.
     */
    public abstract void setVm(@Nullable NewsFragment.OnClickHandler vm);

    @Nullable
    public NewsFragment.OnClickHandler getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. root, if given, supplies layout params, and it
        // receives the new view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no container layout params until it is added
        // somewhere.
        return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
    }
    public static ActivityNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated activity_news hierarchy.
        return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
    }
}
