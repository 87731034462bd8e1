/*
 * Declares the typed handle for the order-details screen layout: one final field per view that
 * carries an id, plus the observable view-model variable the layout reads. Callers get an instance
 * through the static inflate or bind factories. These pass the layout resource
 * activity_refactor_order_details to the data-binding runtime, and a concrete subclass supplies
 * setData and the binding logic. After creation, code reads views through these fields and hands
 * over the view model with setData, which the subclass turns into a rebind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.viewmodel.order.RefactorOrderDetailsViewModel;

/**
 * Abstract, so a concrete subclass owns dirty-flag tracking and the binding pass; this type only
 * exposes the views and the data variable.
 */
public abstract class ActivityRefactorOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clArodOrderExpress;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBack2;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout layoutFun;

    @NonNull
    public final LinearLayout llArodTitle;

    @NonNull
    public final LinearLayout llLeaveWord;

    @NonNull
    public final LinearLayout llOrderBindInfo;

    @NonNull
    public final LinearLayout llTransTime;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final NestedScrollView mScrollView;

    @NonNull
    public final AppCompatTextView tvArodOrderExpressInfo;

    @NonNull
    public final AppCompatTextView tvArodOrderExpressTime;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvFinishTime;

    @NonNull
    public final TextView tvOrderAddress;

    @NonNull
    public final TextView tvOrderBindNo;

    @NonNull
    public final TextView tvOrderLlssMoney;

    @NonNull
    public final TextView tvOrderNameAndMobile;

    @NonNull
    public final TextView tvOrderOwnName;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPayTitle;

    @NonNull
    public final TextView tvReceivingTime;

    @NonNull
    public final TextView tvSendTime;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTransTime;

    @NonNull
    public final TextView tvTransTimeTxt;

    @NonNull
    public final TextView tvTransType;

    @Bindable
    protected RefactorOrderDetailsViewModel mData;

    /**
     * Each view argument is stored in the public field of the same name. The first three arguments
     * go to ViewDataBinding, where _localFieldCount says how many observable fields the subclass
     * may register.
     */
    protected ActivityRefactorOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clArodOrderExpress, ImageView ivBack, ImageView ivBack2, ImageView ivBg
        , LinearLayout layoutFun, LinearLayout llArodTitle, LinearLayout llLeaveWord
        , LinearLayout llOrderBindInfo, LinearLayout llTransTime, LinearLayout llView
        , RecyclerView mRecyclerView, NestedScrollView mScrollView, AppCompatTextView tvArodOrderExpressInfo
        , AppCompatTextView tvArodOrderExpressTime, TextView tvCopy, TextView tvFinishTime
        , TextView tvOrderAddress, TextView tvOrderBindNo, TextView tvOrderLlssMoney
        , TextView tvOrderNameAndMobile, TextView tvOrderOwnName, TextView tvPayTime, TextView tvPayTitle
        , TextView tvReceivingTime, TextView tvSendTime, TextView tvState, TextView tvTitle
        , TextView tvTransTime, TextView tvTransTimeTxt, TextView tvTransType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clArodOrderExpress = clArodOrderExpress;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.ivBg = ivBg;
        this.layoutFun = layoutFun;
        this.llArodTitle = llArodTitle;
        this.llLeaveWord = llLeaveWord;
        this.llOrderBindInfo = llOrderBindInfo;
        this.llTransTime = llTransTime;
        this.llView = llView;
        this.mRecyclerView = mRecyclerView;
        this.mScrollView = mScrollView;
        this.tvArodOrderExpressInfo = tvArodOrderExpressInfo;
        this.tvArodOrderExpressTime = tvArodOrderExpressTime;
        this.tvCopy = tvCopy;
        this.tvFinishTime = tvFinishTime;
        this.tvOrderAddress = tvOrderAddress;
        this.tvOrderBindNo = tvOrderBindNo;
        this.tvOrderLlssMoney = tvOrderLlssMoney;
        this.tvOrderNameAndMobile = tvOrderNameAndMobile;
        this.tvOrderOwnName = tvOrderOwnName;
        this.tvPayTime = tvPayTime;
        this.tvPayTitle = tvPayTitle;
        this.tvReceivingTime = tvReceivingTime;
        this.tvSendTime = tvSendTime;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
        this.tvTransTime = tvTransTime;
        this.tvTransTimeTxt = tvTransTimeTxt;
        this.tvTransType = tvTransType;
    }

    /**
     * Implementations store the model and schedule a rebind; the annotation allows null.
     */
    public abstract void setData(@Nullable RefactorOrderDetailsViewModel data);

    @Nullable
    public RefactorOrderDetailsViewModel getData() {
        return mData;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated layout is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityRefactorOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and casts the result; the cast holds only if the binding created for
     * this layout is this type.
     */
    @NonNull
    @Deprecated
    public static ActivityRefactorOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRefactorOrderDetailsBinding)ViewDataBinding.<ActivityRefactorOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_refactor_order_details, root, attachToRoot, component);
    }

    /**
     * For inflating without a parent, for example as an activity's content view; delegates with
     * the default component.
     */
    @NonNull
    public static ActivityRefactorOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root view is not attached
     * anywhere.
     */
    @NonNull
    @Deprecated
    public static ActivityRefactorOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRefactorOrderDetailsBinding)ViewDataBinding.<ActivityRefactorOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_refactor_order_details, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityRefactorOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Finds or creates the binding for view under this layout id and casts it to this type.
     */
    @Deprecated
    public static ActivityRefactorOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRefactorOrderDetailsBinding)bind(component, view, R.layout.activity_refactor_order_details);
    }
}
