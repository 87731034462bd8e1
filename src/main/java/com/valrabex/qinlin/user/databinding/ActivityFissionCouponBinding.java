/*
 * Holds a typed, final reference to each view with an id in the activity_fission_coupon layout,
 * plus static factories that inflate that layout or attach to a hierarchy already inflated from
 * it. The concrete subclass finds the views and passes them to the protected constructor, which
 * stores them after handing the component, root and observed-field count to ViewDataBinding.
 * Callers get instances through inflate or bind, not through the constructor. The short overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones that take it
 * explicitly. No bindable variable is declared here, so an instance only exposes views.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract so that inflateInternal can return the concrete subclass tied to this layout. Each view
 * field is assigned exactly once, in the constructor, and is never reassigned.
 */
public abstract class ActivityFissionCouponBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final me.winds.widget.rclayout.RCImageView ivAfcAvatar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAfcBg1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAfcIsGet;

    @NonNull
    public final me.winds.widget.rclayout.RCImageView ivAfcUnavailableAvatar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAfcUnavailableBg1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAfcUnavailableImg;

    @NonNull
    public final LinearLayout llAfcAvailable;

    @NonNull
    public final LinearLayout llAfcShareLog;

    @NonNull
    public final LinearLayout llAfcUnavailable;

    @NonNull
    public final LinearLayout llAfcUnavailableView;

    /**
     * Unlike the other fields, this one has no Afc infix in its name. Nothing here sets its
     * adapter or layout manager.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final AppCompatTextView tvAfcAmount;

    @NonNull
    public final AppCompatTextView tvAfcBusinessCode;

    @NonNull
    public final AppCompatTextView tvAfcCanReceive;

    @NonNull
    public final AppCompatTextView tvAfcCanUse;

    @NonNull
    public final AppCompatTextView tvAfcExplains;

    @NonNull
    public final AppCompatTextView tvAfcFinishHint;

    @NonNull
    public final AppCompatTextView tvAfcFreeCollection;

    @NonNull
    public final AppCompatTextView tvAfcFullReduction;

    @NonNull
    public final AppCompatTextView tvAfcGetAfterInvitation;

    @NonNull
    public final AppCompatTextView tvAfcMinorFullReduction;

    @NonNull
    public final AppCompatTextView tvAfcObtained;

    @NonNull
    public final AppCompatTextView tvAfcReturn;

    @NonNull
    public final AppCompatTextView tvAfcShare;

    @NonNull
    public final AppCompatTextView tvAfcUnavailableHint;

    @NonNull
    public final AppCompatTextView tvAfcUnavailableRuleContent;

    @NonNull
    public final AppCompatTextView tvAfcUnavailableRuleTitle;

    @NonNull
    public final AppCompatTextView tvAfcUnavailableSecondaryHint;

    @NonNull
    public final AppCompatTextView tvAfcValidPeriod;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * passes 0. Parameters come in alphabetical order of field name, not layout order. A new view
     * must therefore take the same position here, in the field list and in the subclass's super
     * call, or views get stored under the wrong names.
     */
    protected ActivityFissionCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.winds.widget.rclayout.RCImageView ivAfcAvatar
        , androidx.appcompat.widget.AppCompatImageView ivAfcBg1
        , androidx.appcompat.widget.AppCompatImageView ivAfcIsGet
        , me.winds.widget.rclayout.RCImageView ivAfcUnavailableAvatar
        , androidx.appcompat.widget.AppCompatImageView ivAfcUnavailableBg1
        , androidx.appcompat.widget.AppCompatImageView ivAfcUnavailableImg
        , LinearLayout llAfcAvailable
        , LinearLayout llAfcShareLog
        , LinearLayout llAfcUnavailable
        , LinearLayout llAfcUnavailableView
        , RecyclerView mRecyclerView
        , AppCompatTextView tvAfcAmount
        , AppCompatTextView tvAfcBusinessCode
        , AppCompatTextView tvAfcCanReceive
        , AppCompatTextView tvAfcCanUse
        , AppCompatTextView tvAfcExplains
        , AppCompatTextView tvAfcFinishHint
        , AppCompatTextView tvAfcFreeCollection
        , AppCompatTextView tvAfcFullReduction
        , AppCompatTextView tvAfcGetAfterInvitation
        , AppCompatTextView tvAfcMinorFullReduction
        , AppCompatTextView tvAfcObtained
        , AppCompatTextView tvAfcReturn
        , AppCompatTextView tvAfcShare
        , AppCompatTextView tvAfcUnavailableHint
        , AppCompatTextView tvAfcUnavailableRuleContent
        , AppCompatTextView tvAfcUnavailableRuleTitle
        , AppCompatTextView tvAfcUnavailableSecondaryHint
        , AppCompatTextView tvAfcValidPeriod
    ) {
        // The component, root and count go to the superclass unchanged; the views themselves are
        // kept only in the fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAfcAvatar = ivAfcAvatar;
        this.ivAfcBg1 = ivAfcBg1;
        this.ivAfcIsGet = ivAfcIsGet;
        this.ivAfcUnavailableAvatar = ivAfcUnavailableAvatar;
        this.ivAfcUnavailableBg1 = ivAfcUnavailableBg1;
        this.ivAfcUnavailableImg = ivAfcUnavailableImg;
        this.llAfcAvailable = llAfcAvailable;
        this.llAfcShareLog = llAfcShareLog;
        this.llAfcUnavailable = llAfcUnavailable;
        this.llAfcUnavailableView = llAfcUnavailableView;
        this.mRecyclerView = mRecyclerView;
        this.tvAfcAmount = tvAfcAmount;
        this.tvAfcBusinessCode = tvAfcBusinessCode;
        this.tvAfcCanReceive = tvAfcCanReceive;
        this.tvAfcCanUse = tvAfcCanUse;
        this.tvAfcExplains = tvAfcExplains;
        this.tvAfcFinishHint = tvAfcFinishHint;
        this.tvAfcFreeCollection = tvAfcFreeCollection;
        this.tvAfcFullReduction = tvAfcFullReduction;
        this.tvAfcGetAfterInvitation = tvAfcGetAfterInvitation;
        this.tvAfcMinorFullReduction = tvAfcMinorFullReduction;
        this.tvAfcObtained = tvAfcObtained;
        this.tvAfcReturn = tvAfcReturn;
        this.tvAfcShare = tvAfcShare;
        this.tvAfcUnavailableHint = tvAfcUnavailableHint;
        this.tvAfcUnavailableRuleContent = tvAfcUnavailableRuleContent;
        this.tvAfcUnavailableRuleTitle = tvAfcUnavailableRuleTitle;
        this.tvAfcUnavailableSecondaryHint = tvAfcUnavailableSecondaryHint;
        this.tvAfcValidPeriod = tvAfcValidPeriod;
    }

    /**
     * Inflates activity_fission_coupon into root, but attaches only when attachToRoot is true. The
     * component is DataBindingUtil's default, which stays null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    public static ActivityFissionCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFissionCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id being mapped to a subclass of this type. Passing a
        // different layout id here would produce a binding of another class.
        return (ActivityFissionCouponBinding)ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_fission_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFissionCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFissionCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the returned root view has no parent. The caller must
        // add it, for example through setContentView(binding.getRoot()).
        return (ActivityFissionCouponBinding)ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_fission_coupon, null, false, component);
    }
    /**
     * view must be the root of a hierarchy inflated from activity_fission_coupon, because the
     * lookup in the overload below is keyed on that layout id.
     */
    public static ActivityFissionCouponBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFissionCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFissionCouponBinding)bind(component, view, com.valrabex.qinlin.user.R.layout.activity_fission_coupon);
    }
}
