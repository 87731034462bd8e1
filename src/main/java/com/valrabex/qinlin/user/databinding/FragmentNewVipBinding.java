/*
 * Holds final view references for the fragment_new_vip layout and one bindable click-handler
 * variable for the VIP fragment. Callers get an instance from the static inflate or bind
 * factories, which give the layout id to ViewDataBinding. A concrete subclass then passes the
 * found views, in field order, to the protected constructor. The handler is stored in
 * mOnClickHandler through the abstract setOnClickHandler and read back through getOnClickHandler.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.NewVipMeFragment;
import com.valrabex.qinlin.user.widget.NormalImageView;
import com.valrabex.qinlin.user.widget.StatusBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentNewVipBinding extends ViewDataBinding {
    /**
     * Flow and Layer are ConstraintLayout helper views. They act on the views they reference by id
     * rather than showing content of their own.
     */
    @NonNull
    public final Flow flowMenu;
    @NonNull
    public final ImageView ivEyes;
    @NonNull
    public final ImageFilterView ivFmnImageHeader;
    @NonNull
    public final AppCompatImageView ivFmnStoreCode;
    @NonNull
    public final ImageView ivFmnVipIcon;
    @NonNull
    public final AppCompatImageView ivGoWithdrawal;
    /**
     * ivShopAuth, ivShopAuthHgb and ivShopWithHolding are TextView despite their iv prefix, so set
     * text on them, not images.
     */
    @NonNull
    public final TextView ivShopAuth;
    @NonNull
    public final TextView ivShopAuthHgb;
    @NonNull
    public final TextView ivShopWithHolding;
    @NonNull
    public final Layer layer;
    @NonNull
    public final LinearLayout llFnvFrozenAmount;
    @NonNull
    public final LinearLayout llStoreBill;
    @NonNull
    public final NormalImageView llStoreIconCredit;
    @NonNull
    public final LinearLayout llStoreOrder;
    /**
     * Banner comes from the com.youth.banner library, and SmartRefreshLayout from the scwang
     * refresh library.
     */
    @NonNull
    public final Banner mBanner;
    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;
    @NonNull
    public final StatusBarView mStatusBarView;
    @NonNull
    public final NormalImageView nivFnmfActiveIndex;
    @NonNull
    public final NormalImageView nivFnmfAgreementManagement;
    @NonNull
    public final NormalImageView nivFnmfIncentivePolicy;
    @NonNull
    public final NormalImageView nivFnmfSecurityDeposit;
    @NonNull
    public final NormalImageView nivFnmfSecurityDepositApply;
    @NonNull
    public final NormalImageView nivStoreIconCard;
    @NonNull
    public final NormalImageView nivStoreIconDownload;
    @NonNull
    public final NormalImageView nivStoreIconFans;
    @NonNull
    public final NormalImageView nivStoreIconMaterial;
    @NonNull
    public final TextView tvFmnNickname;
    @NonNull
    public final AppCompatTextView tvFnvEffectiveAmount;
    @NonNull
    public final AppCompatTextView tvFnvEffectiveAmountTxt;
    @NonNull
    public final TextView tvStoreIconCredit;
    @Bindable
    protected NewVipMeFragment.OnClickHandler mOnClickHandler;

    /**
     * Each view parameter is stored unchanged in the field of the same name. Swapping two
     * parameters of the same type still compiles but binds the wrong views.
     */
    protected FragmentNewVipBinding(Object _bindingComponent, View _root, int _localFieldCount, Flow flowMenu,
            ImageView ivEyes, ImageFilterView ivFmnImageHeader, AppCompatImageView ivFmnStoreCode,
            ImageView ivFmnVipIcon, AppCompatImageView ivGoWithdrawal, TextView ivShopAuth, TextView ivShopAuthHgb,
            TextView ivShopWithHolding, Layer layer, LinearLayout llFnvFrozenAmount, LinearLayout llStoreBill,
            NormalImageView llStoreIconCredit, LinearLayout llStoreOrder, Banner mBanner,
            SmartRefreshLayout mSmartRefreshLayout, StatusBarView mStatusBarView, NormalImageView nivFnmfActiveIndex,
            NormalImageView nivFnmfAgreementManagement, NormalImageView nivFnmfIncentivePolicy,
            NormalImageView nivFnmfSecurityDeposit, NormalImageView nivFnmfSecurityDepositApply,
            NormalImageView nivStoreIconCard, NormalImageView nivStoreIconDownload, NormalImageView nivStoreIconFans,
            NormalImageView nivStoreIconMaterial, TextView tvFmnNickname, AppCompatTextView tvFnvEffectiveAmount,
            AppCompatTextView tvFnvEffectiveAmountTxt, TextView tvStoreIconCredit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowMenu = flowMenu;
        this.ivEyes = ivEyes;
        this.ivFmnImageHeader = ivFmnImageHeader;
        this.ivFmnStoreCode = ivFmnStoreCode;
        this.ivFmnVipIcon = ivFmnVipIcon;
        this.ivGoWithdrawal = ivGoWithdrawal;
        this.ivShopAuth = ivShopAuth;
        this.ivShopAuthHgb = ivShopAuthHgb;
        this.ivShopWithHolding = ivShopWithHolding;
        this.layer = layer;
        this.llFnvFrozenAmount = llFnvFrozenAmount;
        this.llStoreBill = llStoreBill;
        this.llStoreIconCredit = llStoreIconCredit;
        this.llStoreOrder = llStoreOrder;
        this.mBanner = mBanner;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.mStatusBarView = mStatusBarView;
        this.nivFnmfActiveIndex = nivFnmfActiveIndex;
        this.nivFnmfAgreementManagement = nivFnmfAgreementManagement;
        this.nivFnmfIncentivePolicy = nivFnmfIncentivePolicy;
        this.nivFnmfSecurityDeposit = nivFnmfSecurityDeposit;
        this.nivFnmfSecurityDepositApply = nivFnmfSecurityDepositApply;
        this.nivStoreIconCard = nivStoreIconCard;
        this.nivStoreIconDownload = nivStoreIconDownload;
        this.nivStoreIconFans = nivStoreIconFans;
        this.nivStoreIconMaterial = nivStoreIconMaterial;
        this.tvFmnNickname = tvFmnNickname;
        this.tvFnvEffectiveAmount = tvFnvEffectiveAmount;
        this.tvFnvEffectiveAmountTxt = tvFnvEffectiveAmountTxt;
        this.tvStoreIconCredit = tvStoreIconCredit;
    }

    /**
     * The concrete subclass implements this. A null handler is permitted, and getOnClickHandler
     * returns whatever was last stored.
     */
    public abstract void setOnClickHandler(@Nullable NewVipMeFragment.OnClickHandler onClickHandler);

    @Nullable
    public NewVipMeFragment.OnClickHandler getOnClickHandler() {
        return mOnClickHandler;
    }

    @NonNull
    public static FragmentNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null, and defers to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view. A
        // null root supplies none.
        return ViewDataBinding.<FragmentNewVipBinding>inflateInternal(inflater, R.layout.fragment_new_vip, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so layout_ attributes on the root tag take effect
        // only once the view is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the three-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentNewVipBinding>inflateInternal(inflater, R.layout.fragment_new_vip, null, false, component);
    }

    public static FragmentNewVipBinding bind(@NonNull View view) {
        // The view passed in must be the root of an inflated fragment_new_vip layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes R.layout.fragment_new_vip resolves to a subclass of this type.
        return (FragmentNewVipBinding)bind(component, view, R.layout.fragment_new_vip);
    }
}
