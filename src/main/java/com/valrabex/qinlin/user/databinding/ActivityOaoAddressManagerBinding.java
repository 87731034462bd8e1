/*
 * Holds typed references to the Button btnAdd, a RecyclerView and a SmartRefreshLayout of the
 * activity_oao_address_manager layout, which declares no data variables, and offers static
 * factories that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_oao_address_manager, and each bind
 * overload ends in ViewDataBinding.bind with that id. The subclass returned fills the three final
 * fields through the protected constructor.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOaoAddressManagerBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    /**
     * Only a subclass calls this, with views already found in the inflated hierarchy.
     * _localFieldCount tells the base class how many observable fields it watches.
     */
    protected ActivityOaoAddressManagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnAdd, RecyclerView mRecyclerView,
            SmartRefreshLayout mRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }

    @NonNull
    public static ActivityOaoAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root gives layout params and receives the view only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOaoAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOaoAddressManagerBinding>inflateInternal(inflater, R.layout.activity_oao_address_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOaoAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOaoAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no parent layout params and is not attached.
        return ViewDataBinding.<ActivityOaoAddressManagerBinding>inflateInternal(inflater, R.layout.activity_oao_address_manager, null, false, component);
    }
    public static ActivityOaoAddressManagerBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOaoAddressManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_oao_address_manager hierarchy.
        return (ActivityOaoAddressManagerBinding)bind(component, view, R.layout.activity_oao_address_manager);
    }
}
