/*
 * Gives typed access to the two edit fields and three text views of the
 * activity_leader_apply_info_update_address layout. Callers get an instance through the static
 * inflate or bind methods. Each short overload supplies DataBindingUtil's default component and
 * delegates to a longer one, which passes this layout's resource id to ViewDataBinding. The
 * subclass that ViewDataBinding creates for the layout finds the views and hands them to the
 * protected constructor. From then on the public final fields keep those references for the
 * binding's lifetime.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLeaderApplyInfoUpdateAddressBinding extends ViewDataBinding {
    /**
     * Each field holds the view whose id is named in its trailing comment, and is set once in the
     * constructor.
     */
    public final androidx.appcompat.widget.AppCompatEditText etAlaiuaAddress; // bind:id="@+id/etAlaiuaAddress"
    public final androidx.appcompat.widget.AppCompatEditText etAlaiuaName; // bind:id="@+id/etAlaiuaName"
    public final androidx.appcompat.widget.AppCompatTextView tvAlaiuaArea; // bind:id="@+id/tvAlaiuaArea"
    public final androidx.appcompat.widget.AppCompatTextView tvAlaiuaCoordinate; // bind:id="@+id/tvAlaiuaCoordinate"
    public final androidx.appcompat.widget.AppCompatTextView tvAlaiuaSave; // bind:id="@+id/tvAlaiuaSave"
    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to track; the
     * implementation for this layout passes zero.
     */
    protected ActivityLeaderApplyInfoUpdateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etAlaiuaAddress
        , androidx.appcompat.widget.AppCompatEditText etAlaiuaName
        , androidx.appcompat.widget.AppCompatTextView tvAlaiuaArea
        , androidx.appcompat.widget.AppCompatTextView tvAlaiuaCoordinate
        , androidx.appcompat.widget.AppCompatTextView tvAlaiuaSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAlaiuaAddress = etAlaiuaAddress;
        this.etAlaiuaName = etAlaiuaName;
        this.tvAlaiuaArea = tvAlaiuaArea;
        this.tvAlaiuaCoordinate = tvAlaiuaCoordinate;
        this.tvAlaiuaSave = tvAlaiuaSave;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, and a null root supplies none.
     */
    public static ActivityLeaderApplyInfoUpdateAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityLeaderApplyInfoUpdateAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout with the given component and returns the binding
        // created for its root; the component is null when no default was registered with
        // DataBindingUtil.
        return (ActivityLeaderApplyInfoUpdateAddressBinding)androidx.databinding.ViewDataBinding.<ActivityLeaderApplyInfoUpdateAddressBinding>inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_leader_apply_info_update_address, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root has no container layout parameters and is
     * attached nowhere.
     */
    public static ActivityLeaderApplyInfoUpdateAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    public static ActivityLeaderApplyInfoUpdateAddressBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityLeaderApplyInfoUpdateAddressBinding)androidx.databinding.ViewDataBinding.<ActivityLeaderApplyInfoUpdateAddressBinding>inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_leader_apply_info_update_address, null, false, component);
    }
    /**
     * Builds the binding over a view that was already inflated from this layout, rather than
     * inflating a new tree.
     */
    public static ActivityLeaderApplyInfoUpdateAddressBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ActivityLeaderApplyInfoUpdateAddressBinding bind(android.view.View view, Object component) {
        return (ActivityLeaderApplyInfoUpdateAddressBinding)bind(component, view, com.valrabex.qinlin.user.R.layout.activity_leader_apply_info_update_address);
    }
}
