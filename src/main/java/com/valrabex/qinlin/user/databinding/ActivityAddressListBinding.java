/*
 * Binds the add button, the RecyclerView and the SmartRefreshLayout of layout
 * activity_address_list into final fields, and offers static inflate and bind factories. Each
 * overload that lacks a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards the call. Every factory therefore ends in one ViewDataBinding static call with the
 * fixed layout id, followed by a cast to this type.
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

public abstract class ActivityAddressListBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    /**
     * Stores each located view once. Because the fields are final, a binding refers to the same
     * views for its whole life.
     */
    protected ActivityAddressListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button btnAdd,
            RecyclerView mRecyclerView,
            SmartRefreshLayout mRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters, and it may be null.
     */
    @NonNull
    public static ActivityAddressListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityAddressListBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot,
                        component);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent: the root gets no parent layout parameters until the caller
     * attaches it.
     */
    @NonNull
    @Deprecated
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return (ActivityAddressListBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
    }

    /**
     * Reuses an existing hierarchy instead of inflating, using the default component.
     */
    public static ActivityAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddressListBinding) bind(component, view, R.layout.activity_address_list);
    }
}
