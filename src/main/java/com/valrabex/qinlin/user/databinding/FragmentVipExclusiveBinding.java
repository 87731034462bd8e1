/*
 * Declares the VIP-exclusive screen binding. It holds public final references to thirteen views,
 * among them three RecyclerViews, a SmartRefreshLayout and a MagicIndicator, plus the bindable
 * click handler in mVm. Static inflate and bind factories load R.layout.fragment_vip_exclusive
 * through ViewDataBinding and cast the result to this type. setVm is left to the subclass, whose
 * click listeners read mVm at click time to run search, sorting and overlay actions.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class FragmentVipExclusiveBinding extends ViewDataBinding {

    public final android.view.View cartView;
    public final android.widget.ImageView ivClassShowHidden;
    public final android.widget.ImageView ivClassSortUpDown;
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    public final net.lucode.hackware.magicindicator.MagicIndicator oneMagicIndicator;
    public final androidx.recyclerview.widget.RecyclerView thirdRecyclerView;
    public final android.widget.TextView tvClassPriceSort;
    public final android.widget.TextView tvClassSalesSort;
    public final androidx.appcompat.widget.AppCompatTextView tvClassSearch;
    public final android.widget.TextView tvClassThirdName;
    public final androidx.recyclerview.widget.RecyclerView twoRecyclerView;
    public final android.view.View vClassObscuration;
    /**
     * May be null; the subclass then lets every click pass without calling anything.
     */
    @Bindable
    protected com.valrabex.qinlin.user.module.vip.VipExclusiveFragment.OnClickHandler mVm;

    /**
     * The subclass supplies the views already cast and in this exact parameter order. A view
     * passed in the wrong position would land in the wrong field.
     */
    protected FragmentVipExclusiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View cartView
        , android.widget.ImageView ivClassShowHidden
        , android.widget.ImageView ivClassSortUpDown
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout
        , net.lucode.hackware.magicindicator.MagicIndicator oneMagicIndicator
        , androidx.recyclerview.widget.RecyclerView thirdRecyclerView
        , android.widget.TextView tvClassPriceSort
        , android.widget.TextView tvClassSalesSort
        , androidx.appcompat.widget.AppCompatTextView tvClassSearch
        , android.widget.TextView tvClassThirdName
        , androidx.recyclerview.widget.RecyclerView twoRecyclerView
        , android.view.View vClassObscuration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartView = cartView;
        this.ivClassShowHidden = ivClassShowHidden;
        this.ivClassSortUpDown = ivClassSortUpDown;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.oneMagicIndicator = oneMagicIndicator;
        this.thirdRecyclerView = thirdRecyclerView;
        this.tvClassPriceSort = tvClassPriceSort;
        this.tvClassSalesSort = tvClassSalesSort;
        this.tvClassSearch = tvClassSearch;
        this.tvClassThirdName = tvClassThirdName;
        this.twoRecyclerView = twoRecyclerView;
        this.vClassObscuration = vClassObscuration;
    }
    /**
     * Implemented by the subclass, which stores the handler and requests a rebind.
     */
    public abstract void setVm(@Nullable com.valrabex.qinlin.user.module.vip.VipExclusiveFragment.OnClickHandler Vm);
    @Nullable
    public com.valrabex.qinlin.user.module.vip.VipExclusiveFragment.OnClickHandler getVm() {
        return mVm;
    }
    /**
     * The default-component overload. With attachToRoot false, root only lends its layout
     * parameters.
     */
    @NonNull
    public static FragmentVipExclusiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVipExclusiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentVipExclusiveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_exclusive, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVipExclusiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form with an explicit component. It inflates with no parent, so the caller adds
     * getRoot() to the hierarchy.
     */
    @NonNull
    @Deprecated
    public static FragmentVipExclusiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentVipExclusiveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_exclusive, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; the layout id travels with it so the runtime
     * can match the binding.
     */
    @NonNull
    public static FragmentVipExclusiveBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVipExclusiveBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentVipExclusiveBinding)bind(bindingComponent, view, R.layout.fragment_vip_exclusive);
    }
}
