/*
 * Holds typed, final references to the views of the fragment_me_new layout plus one bindable
 * click-proxy variable, so the fragment can reach each view without repeated lookups. Callers get
 * an instance through the static inflate and bind factories, which pass that layout id to
 * ViewDataBinding. ViewDataBinding turns the id into a concrete subclass of this abstract type,
 * and that subclass supplies the views to the protected constructor. The click proxy goes into
 * mClick through setClick, which the subclass implements, and comes back out through getClick. The
 * view fields are fixed at construction, while mClick can change and can be null.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.NewMeFragment;
import com.valrabex.qinlin.user.widget.NormalImageView;
import com.valrabex.qinlin.user.widget.StatusBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.winds.widget.rclayout.RCImageView;

/**
 * Abstract because setClick has no body here, and ViewDataBinding's own abstract binding hooks are
 * likewise left to the subclass.
 */
public abstract class FragmentMeNewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFmnTopBg;
    @NonNull
    public final ConstraintLayout clHadSvip;
    @NonNull
    public final RCImageView ivFmnImageHeader;
    @NonNull
    public final ImageView ivFmnInfo;
    @NonNull
    public final ImageView ivFmnMessage;
    /**
     * ivFmnMessage and ivFmnMessage2 are separate view objects, as are the Scan, Setting and
     * StoreCode pairs. Changing one member of a pair leaves the other unchanged, so code that
     * updates one has to decide whether the other needs the same change.
     */
    @NonNull
    public final ImageView ivFmnMessage2;
    @NonNull
    public final ImageView ivFmnScan;
    @NonNull
    public final ImageView ivFmnScan2;
    @NonNull
    public final AppCompatImageView ivFmnSetting;
    @NonNull
    public final AppCompatImageView ivFmnSetting2;
    @NonNull
    public final AppCompatImageView ivFmnStoreCode;
    @NonNull
    public final AppCompatImageView ivFmnStoreCode2;
    @NonNull
    public final AppCompatImageView ivFmnSvipIcon;
    @NonNull
    public final AppCompatImageView ivFmnSvipInfo;
    @NonNull
    public final AppCompatImageView ivFmnSvipStore;
    @NonNull
    public final AppCompatImageView ivFmnUpGroup;
    @NonNull
    public final AppCompatImageView ivFmnUpgrade;
    @NonNull
    public final AppCompatImageView ivFmnVip;
    @NonNull
    public final AppCompatImageView ivFmnVipEquity;
    @NonNull
    public final ImageView ivFmnVipIcon;
    /**
     * Despite the ll prefix, llAboutUs and most of the other ll fields are declared
     * NormalImageView. Only the fields declared LinearLayout or RelativeLayout are layouts, so
     * calls must follow the declared type, not the name.
     */
    @NonNull
    public final NormalImageView llAboutUs;
    @NonNull
    public final LinearLayout llFmRealHint;
    @NonNull
    public final NormalImageView llFmnAddress;
    @NonNull
    public final NormalImageView llFmnBankCard;
    @NonNull
    public final NormalImageView llFmnCoBrandedCard;
    @NonNull
    public final NormalImageView llFmnCompliance;
    @NonNull
    public final LinearLayout llFmnData;
    @NonNull
    public final NormalImageView llFmnEnterprise;
    @NonNull
    public final NormalImageView llFmnEquity;
    @NonNull
    public final NormalImageView llFmnFeedback;
    @NonNull
    public final NormalImageView llFmnGroupApply;
    @NonNull
    public final NormalImageView llFmnGroupOrder;
    @NonNull
    public final NormalImageView llFmnGuarantee;
    @NonNull
    public final NormalImageView llFmnGys;
    @NonNull
    public final NormalImageView llFmnMaterialCenter;
    @NonNull
    public final NormalImageView llFmnMyCollect;
    @NonNull
    public final LinearLayout llFmnMyCoupon;
    @NonNull
    public final LinearLayout llFmnMyFans;
    @NonNull
    public final LinearLayout llFmnMyHistory;
    @NonNull
    public final LinearLayout llFmnMyIntegral;
    @NonNull
    public final NormalImageView llFmnOao;
    @NonNull
    public final NormalImageView llFmnOrderHistorySee;
    @NonNull
    public final NormalImageView llFmnPurchasingCenter;
    @NonNull
    public final NormalImageView llFmnQlAi;
    @NonNull
    public final NormalImageView llFmnSale;
    @NonNull
    public final NormalImageView llFmnSdAuth;
    @NonNull
    public final LinearLayout llFmnService;
    @NonNull
    public final RelativeLayout llFmnTitleView;
    @NonNull
    public final NormalImageView llFmnVerified;
    @NonNull
    public final NormalImageView llFmnWallet;
    @NonNull
    public final NormalImageView llFocusUs;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final NestedScrollView mScrollView;
    /**
     * mStatusBarView and topBar are two distinct StatusBarView fields, each bound to its own view.
     */
    @NonNull
    public final StatusBarView mStatusBarView;
    @NonNull
    public final NormalImageView nivFmnWaitDelivery;
    @NonNull
    public final NormalImageView nivFmnWaitEvaluate;
    @NonNull
    public final NormalImageView nivFmnWaitPay;
    @NonNull
    public final NormalImageView nivFmnWaitReceipt;
    @NonNull
    public final NormalImageView nivFmnWaitRefund;
    @NonNull
    public final TextView tip;
    @NonNull
    public final StatusBarView topBar;
    @NonNull
    public final TextView tvAuthTips;
    @NonNull
    public final TextView tvFmnMoreOrder;
    @NonNull
    public final TextView tvFmnMyCoupon;
    @NonNull
    public final TextView tvFmnMyCouponTip;
    @NonNull
    public final TextView tvFmnMyFans;
    @NonNull
    public final TextView tvFmnMyFansTip;
    @NonNull
    public final TextView tvFmnMyHistory;
    @NonNull
    public final TextView tvFmnMyHistoryTip;
    @NonNull
    public final TextView tvFmnMyIntegral;
    @NonNull
    public final TextView tvFmnMyIntegralTip;
    @NonNull
    public final TextView tvFmnNickname;
    @NonNull
    public final TextView tvFmnServiceValue;
    @NonNull
    public final AppCompatTextView tvFmnTitleName;
    @NonNull
    public final AppCompatTextView tvTipContent;
    @Bindable
    protected NewMeFragment.ClickProxy mClick;

    /**
     * Views arrive by position in the same order as the field declarations, and each one is stored
     * unchanged. A swap between two parameters of the same type still compiles but pairs fields
     * with the wrong views, so reorder the parameter list together with its caller.
     * _localFieldCount is the number of observable fields the base class tracks for change
     * listeners.
     */
    protected FragmentMeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFmnTopBg,
            ConstraintLayout clHadSvip, RCImageView ivFmnImageHeader, ImageView ivFmnInfo, ImageView ivFmnMessage,
            ImageView ivFmnMessage2, ImageView ivFmnScan, ImageView ivFmnScan2, AppCompatImageView ivFmnSetting,
            AppCompatImageView ivFmnSetting2, AppCompatImageView ivFmnStoreCode, AppCompatImageView ivFmnStoreCode2,
            AppCompatImageView ivFmnSvipIcon, AppCompatImageView ivFmnSvipInfo, AppCompatImageView ivFmnSvipStore,
            AppCompatImageView ivFmnUpGroup, AppCompatImageView ivFmnUpgrade, AppCompatImageView ivFmnVip,
            AppCompatImageView ivFmnVipEquity, ImageView ivFmnVipIcon, NormalImageView llAboutUs,
            LinearLayout llFmRealHint, NormalImageView llFmnAddress, NormalImageView llFmnBankCard,
            NormalImageView llFmnCoBrandedCard, NormalImageView llFmnCompliance, LinearLayout llFmnData,
            NormalImageView llFmnEnterprise, NormalImageView llFmnEquity, NormalImageView llFmnFeedback,
            NormalImageView llFmnGroupApply, NormalImageView llFmnGroupOrder, NormalImageView llFmnGuarantee,
            NormalImageView llFmnGys, NormalImageView llFmnMaterialCenter, NormalImageView llFmnMyCollect,
            LinearLayout llFmnMyCoupon, LinearLayout llFmnMyFans, LinearLayout llFmnMyHistory,
            LinearLayout llFmnMyIntegral, NormalImageView llFmnOao, NormalImageView llFmnOrderHistorySee,
            NormalImageView llFmnPurchasingCenter, NormalImageView llFmnQlAi, NormalImageView llFmnSale,
            NormalImageView llFmnSdAuth, LinearLayout llFmnService, RelativeLayout llFmnTitleView,
            NormalImageView llFmnVerified, NormalImageView llFmnWallet, NormalImageView llFocusUs,
            SmartRefreshLayout mRefreshLayout, NestedScrollView mScrollView, StatusBarView mStatusBarView,
            NormalImageView nivFmnWaitDelivery, NormalImageView nivFmnWaitEvaluate, NormalImageView nivFmnWaitPay,
            NormalImageView nivFmnWaitReceipt, NormalImageView nivFmnWaitRefund, TextView tip,
            StatusBarView topBar, TextView tvAuthTips, TextView tvFmnMoreOrder, TextView tvFmnMyCoupon,
            TextView tvFmnMyCouponTip, TextView tvFmnMyFans, TextView tvFmnMyFansTip, TextView tvFmnMyHistory,
            TextView tvFmnMyHistoryTip, TextView tvFmnMyIntegral, TextView tvFmnMyIntegralTip, TextView tvFmnNickname,
            TextView tvFmnServiceValue, AppCompatTextView tvFmnTitleName, AppCompatTextView tvTipContent) {
        // Java requires the super call to come first. ViewDataBinding records the component and
        // root view before any field below is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFmnTopBg = clFmnTopBg;
        this.clHadSvip = clHadSvip;
        this.ivFmnImageHeader = ivFmnImageHeader;
        this.ivFmnInfo = ivFmnInfo;
        this.ivFmnMessage = ivFmnMessage;
        this.ivFmnMessage2 = ivFmnMessage2;
        this.ivFmnScan = ivFmnScan;
        this.ivFmnScan2 = ivFmnScan2;
        this.ivFmnSetting = ivFmnSetting;
        this.ivFmnSetting2 = ivFmnSetting2;
        this.ivFmnStoreCode = ivFmnStoreCode;
        this.ivFmnStoreCode2 = ivFmnStoreCode2;
        this.ivFmnSvipIcon = ivFmnSvipIcon;
        this.ivFmnSvipInfo = ivFmnSvipInfo;
        this.ivFmnSvipStore = ivFmnSvipStore;
        this.ivFmnUpGroup = ivFmnUpGroup;
        this.ivFmnUpgrade = ivFmnUpgrade;
        this.ivFmnVip = ivFmnVip;
        this.ivFmnVipEquity = ivFmnVipEquity;
        this.ivFmnVipIcon = ivFmnVipIcon;
        this.llAboutUs = llAboutUs;
        this.llFmRealHint = llFmRealHint;
        this.llFmnAddress = llFmnAddress;
        this.llFmnBankCard = llFmnBankCard;
        this.llFmnCoBrandedCard = llFmnCoBrandedCard;
        this.llFmnCompliance = llFmnCompliance;
        this.llFmnData = llFmnData;
        this.llFmnEnterprise = llFmnEnterprise;
        this.llFmnEquity = llFmnEquity;
        this.llFmnFeedback = llFmnFeedback;
        this.llFmnGroupApply = llFmnGroupApply;
        this.llFmnGroupOrder = llFmnGroupOrder;
        this.llFmnGuarantee = llFmnGuarantee;
        this.llFmnGys = llFmnGys;
        this.llFmnMaterialCenter = llFmnMaterialCenter;
        this.llFmnMyCollect = llFmnMyCollect;
        this.llFmnMyCoupon = llFmnMyCoupon;
        this.llFmnMyFans = llFmnMyFans;
        this.llFmnMyHistory = llFmnMyHistory;
        this.llFmnMyIntegral = llFmnMyIntegral;
        this.llFmnOao = llFmnOao;
        this.llFmnOrderHistorySee = llFmnOrderHistorySee;
        this.llFmnPurchasingCenter = llFmnPurchasingCenter;
        this.llFmnQlAi = llFmnQlAi;
        this.llFmnSale = llFmnSale;
        this.llFmnSdAuth = llFmnSdAuth;
        this.llFmnService = llFmnService;
        this.llFmnTitleView = llFmnTitleView;
        this.llFmnVerified = llFmnVerified;
        this.llFmnWallet = llFmnWallet;
        this.llFocusUs = llFocusUs;
        this.mRefreshLayout = mRefreshLayout;
        this.mScrollView = mScrollView;
        this.mStatusBarView = mStatusBarView;
        this.nivFmnWaitDelivery = nivFmnWaitDelivery;
        this.nivFmnWaitEvaluate = nivFmnWaitEvaluate;
        this.nivFmnWaitPay = nivFmnWaitPay;
        this.nivFmnWaitReceipt = nivFmnWaitReceipt;
        this.nivFmnWaitRefund = nivFmnWaitRefund;
        this.tip = tip;
        this.topBar = topBar;
        this.tvAuthTips = tvAuthTips;
        this.tvFmnMoreOrder = tvFmnMoreOrder;
        this.tvFmnMyCoupon = tvFmnMyCoupon;
        this.tvFmnMyCouponTip = tvFmnMyCouponTip;
        this.tvFmnMyFans = tvFmnMyFans;
        this.tvFmnMyFansTip = tvFmnMyFansTip;
        this.tvFmnMyHistory = tvFmnMyHistory;
        this.tvFmnMyHistoryTip = tvFmnMyHistoryTip;
        this.tvFmnMyIntegral = tvFmnMyIntegral;
        this.tvFmnMyIntegralTip = tvFmnMyIntegralTip;
        this.tvFmnNickname = tvFmnNickname;
        this.tvFmnServiceValue = tvFmnServiceValue;
        this.tvFmnTitleName = tvFmnTitleName;
        this.tvTipContent = tvTipContent;
    }

    /**
     * The concrete subclass implements this. Null is allowed by the annotation, and getClick
     * reports only whatever was last stored in mClick.
     */
    public abstract void setClick(@Nullable NewMeFragment.ClickProxy click);

    @Nullable
    public NewMeFragment.ClickProxy getClick() {
        // Returns null until setClick has stored a proxy.
        return mClick;
    }

    @NonNull
    public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns the app-wide default, which is null unless
        // one has been set. The call then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_me_new into the new binding. With attachToRoot true the
        // result is added to root, and with false root only provides layout parameters; a null
        // root provides none. The generic type argument casts the result, so this layout id must
        // map to this binding class.
        return ViewDataBinding.<FragmentMeNewBinding>inflateInternal(inflater, R.layout.fragment_me_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, as needed when a fragment returns getRoot() from onCreateView.
        // Without a parent, LayoutInflater ignores the layout_ attributes on the layout's root
        // tag.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false for attachToRoot gives the same result as the
        // three-argument overload called with a null parent.
        return ViewDataBinding.<FragmentMeNewBinding>inflateInternal(inflater, R.layout.fragment_me_new, null, false, component);
    }

    public static FragmentMeNewBinding bind(@NonNull View view) {
        // Binds a view that was inflated earlier instead of inflating a new one. The view must be
        // the root of a fragment_me_new inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call returns ViewDataBinding. The cast depends on R.layout.fragment_me_new
        // resolving to a subclass of this type.
        return (FragmentMeNewBinding)bind(component, view, R.layout.fragment_me_new);
    }
}
