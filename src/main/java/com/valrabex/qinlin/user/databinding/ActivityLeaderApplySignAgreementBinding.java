/*
 * Gives typed access to thirteen views of the activity_leader_apply_sign_agreement layout: a
 * nested scroll view, three MyWebView instances, four image views, two linear layouts, one edit
 * text and two text views. Instances come from the static inflate and bind methods. The short
 * overloads fill in DataBindingUtil's default component and delegate to the longer ones, which
 * pass this layout's resource id to ViewDataBinding. The layout's implementation subclass supplies
 * the located views to the protected constructor, and the public final fields keep them from then
 * on.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLeaderApplySignAgreementBinding extends ViewDataBinding {
    /**
     * Snake-case ids such as iv_alasa_hint become camel-case field names, while ids already in
     * camel case keep their spelling; find a view in the layout by the id in its trailing comment.
     */
    public final android.widget.EditText etCode; // bind:id="@+id/etCode"
    public final android.widget.ImageView ivAlasaHint; // bind:id="@+id/iv_alasa_hint"
    public final android.widget.ImageView ivAlasaLine; // bind:id="@+id/iv_alasa_line"
    public final android.widget.ImageView ivAlasaLineTwo; // bind:id="@+id/ivAlasaLineTwo"
    public final android.widget.ImageView ivAlasaSelect; // bind:id="@+id/iv_alasa_select"
    public final android.widget.LinearLayout llAlasaAgree; // bind:id="@+id/ll_alasa_agree"
    public final android.widget.LinearLayout llCode; // bind:id="@+id/llCode"
    public final androidx.core.widget.NestedScrollView mScrollView; // bind:id="@+id/mScrollView"
    public final com.valrabex.qinlin.user.widget.MyWebView mWebViewOne; // bind:id="@+id/mWebViewOne"
    public final com.valrabex.qinlin.user.widget.MyWebView mWebViewThree; // bind:id="@+id/mWebViewThree"
    public final com.valrabex.qinlin.user.widget.MyWebView mWebViewTwo; // bind:id="@+id/mWebViewTwo"
    public final android.widget.TextView tvAlasaAgreement; // bind:id="@+id/tv_alasa_agreement"
    public final android.widget.TextView tvAlasaSubmit; // bind:id="@+id/tv_alasa_submit"
    /**
     * The thirteen view parameters must arrive in exactly this order, each already cast to its
     * declared type; the implementation passes zero for _localFieldCount since nothing is
     * observed.
     */
    protected ActivityLeaderApplySignAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode
        , android.widget.ImageView ivAlasaHint
        , android.widget.ImageView ivAlasaLine
        , android.widget.ImageView ivAlasaLineTwo
        , android.widget.ImageView ivAlasaSelect
        , android.widget.LinearLayout llAlasaAgree
        , android.widget.LinearLayout llCode
        , androidx.core.widget.NestedScrollView mScrollView
        , com.valrabex.qinlin.user.widget.MyWebView mWebViewOne
        , com.valrabex.qinlin.user.widget.MyWebView mWebViewThree
        , com.valrabex.qinlin.user.widget.MyWebView mWebViewTwo
        , android.widget.TextView tvAlasaAgreement
        , android.widget.TextView tvAlasaSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.ivAlasaHint = ivAlasaHint;
        this.ivAlasaLine = ivAlasaLine;
        this.ivAlasaLineTwo = ivAlasaLineTwo;
        this.ivAlasaSelect = ivAlasaSelect;
        this.llAlasaAgree = llAlasaAgree;
        this.llCode = llCode;
        this.mScrollView = mScrollView;
        this.mWebViewOne = mWebViewOne;
        this.mWebViewThree = mWebViewThree;
        this.mWebViewTwo = mWebViewTwo;
        this.tvAlasaAgreement = tvAlasaAgreement;
        this.tvAlasaSubmit = tvAlasaSubmit;
    }
    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    public static ActivityLeaderApplySignAgreementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityLeaderApplySignAgreementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The component is null when no default DataBindingComponent was registered with
        // DataBindingUtil.
        return (ActivityLeaderApplySignAgreementBinding)androidx.databinding.ViewDataBinding.<ActivityLeaderApplySignAgreementBinding>inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_leader_apply_sign_agreement, root, attachToRoot, component);
    }
    /**
     * Inflates detached from any parent, so the root view gets no container layout parameters.
     */
    public static ActivityLeaderApplySignAgreementBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    public static ActivityLeaderApplySignAgreementBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityLeaderApplySignAgreementBinding)androidx.databinding.ViewDataBinding.<ActivityLeaderApplySignAgreementBinding>inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_leader_apply_sign_agreement, null, false, component);
    }
    /**
     * Builds the binding over a view already inflated from this layout instead of inflating a new
     * tree.
     */
    public static ActivityLeaderApplySignAgreementBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ActivityLeaderApplySignAgreementBinding bind(android.view.View view, Object component) {
        return (ActivityLeaderApplySignAgreementBinding)bind(component, view, com.valrabex.qinlin.user.R.layout.activity_leader_apply_sign_agreement);
    }
}
