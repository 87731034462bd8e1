/*
 * Declares the merchant-info screen binding. It holds public final references to the layout's
 * views and the bindable ShopChooseBuyViewModel in mData. Static factories inflate or bind
 * R.layout.fragment_shop_choose_buy_merchant through ViewDataBinding and cast the result to this
 * type. The data binding runtime picks the concrete class for that layout. setData is left to the
 * subclass, which marks the model dirty and schedules a rebind.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class FragmentShopChooseBuyMerchantBinding extends ViewDataBinding {

    public final android.widget.ImageView ivScbmAddress;
    public final android.widget.ImageView ivScbmCallPhone;
    public final me.winds.widget.rclayout.RCImageView ivScbmImg1;
    public final me.winds.widget.rclayout.RCImageView ivScbmImg2;
    public final android.widget.LinearLayout llScbmInfo;
    public final android.widget.TextView tvScbmAddress;
    public final android.widget.TextView tvScbmSee;
    public final android.view.View vScbmLine;
    /**
     * Read by getData and by the subclass's executeBindings. It may be null, in which case the
     * subclass hides the info row.
     */
    @Bindable
    protected com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel mData;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * are stored as given and never replaced afterwards.
     */
    protected FragmentShopChooseBuyMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivScbmAddress
        , android.widget.ImageView ivScbmCallPhone
        , me.winds.widget.rclayout.RCImageView ivScbmImg1
        , me.winds.widget.rclayout.RCImageView ivScbmImg2
        , android.widget.LinearLayout llScbmInfo
        , android.widget.TextView tvScbmAddress
        , android.widget.TextView tvScbmSee
        , android.view.View vScbmLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScbmAddress = ivScbmAddress;
        this.ivScbmCallPhone = ivScbmCallPhone;
        this.ivScbmImg1 = ivScbmImg1;
        this.ivScbmImg2 = ivScbmImg2;
        this.llScbmInfo = llScbmInfo;
        this.tvScbmAddress = tvScbmAddress;
        this.tvScbmSee = tvScbmSee;
        this.vScbmLine = vScbmLine;
    }
    public abstract void setData(@Nullable com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel Data);
    @Nullable
    public com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel getData() {
        return mData;
    }
    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters to the inflated view.
     */
    @NonNull
    public static FragmentShopChooseBuyMerchantBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit component in place of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentShopChooseBuyMerchantBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentShopChooseBuyMerchantBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_choose_buy_merchant, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree itself.
     */
    @NonNull
    public static FragmentShopChooseBuyMerchantBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopChooseBuyMerchantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentShopChooseBuyMerchantBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_choose_buy_merchant, null, false, bindingComponent);
    }
    /**
     * The view must come from this layout, because the layout id is passed along with it to the
     * runtime's bind.
     */
    @NonNull
    public static FragmentShopChooseBuyMerchantBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopChooseBuyMerchantBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentShopChooseBuyMerchantBinding)bind(bindingComponent, view, R.layout.fragment_shop_choose_buy_merchant);
    }
}
