/*
 * Exposes the views of the activity_foot_step layout and one bindable variable, a FootStepActivity
 * click handler that the concrete subclass connects to two views. setClick is abstract so the
 * subclass can mark the binding dirty, notify observers and schedule a rebind. getClick only
 * returns the stored handler, which is null until set. The static inflate and bind overloads
 * return this type for that layout, and the short ones supply DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.module.me.ui.FootStepActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFootStepBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written only through setClick. The subclass reads it again at each click, so a replaced
     * handler takes effect on the next click without reattaching listeners.
     */
    @Bindable
    protected FootStepActivity.OnClickHandler mClick;

    @NonNull
    public final ImageView ivFootStepCheck;

    @NonNull
    public final LinearLayout llFootStepDelete;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    @NonNull
    public final TextView tvFootStepDelete;

    /**
     * Parameters follow alphabetical field order, and the subclass's super call lists its array
     * slots in this same order.
     */
    protected ActivityFootStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFootStepCheck
        , LinearLayout llFootStepDelete
        , RecyclerView mRecyclerView
        , SmartRefreshLayout mRefreshLayout
        , TextView tvFootStepDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFootStepCheck = ivFootStepCheck;
        this.llFootStepDelete = llFootStepDelete;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tvFootStepDelete = tvFootStepDelete;
    }

    /**
     * The subclass stores the handler, raises its dirty bit, notifies property id 2 and requests a
     * rebind.
     */
    public abstract void setClick(@Nullable com.valrabex.qinlin.user.module.me.ui.FootStepActivity.OnClickHandler Click);
    @Nullable
    public com.valrabex.qinlin.user.module.me.ui.FootStepActivity.OnClickHandler getClick() {
        return mClick;
    }

    /**
     * Attaches the inflated activity_foot_step to root only when attachToRoot is true.
     */
    public static ActivityFootStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFootStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFootStepBinding)ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_foot_step, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFootStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFootStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the caller must place getRoot() on screen itself.
        return (ActivityFootStepBinding)ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_foot_step, null, false, component);
    }
    /**
     * view must be the root of an inflated activity_foot_step, because the lookup is keyed on that
     * layout id.
     */
    public static ActivityFootStepBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFootStepBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFootStepBinding)bind(component, view, com.valrabex.qinlin.user.R.layout.activity_foot_step);
    }
}
