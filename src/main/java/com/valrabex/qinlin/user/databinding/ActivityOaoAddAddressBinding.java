/*
 * Holds typed references to the views of the activity_oao_add_address layout, which declares no
 * data variables, and offers static factories that create or attach a binding for it. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.activity_oao_add_address. Both bind overloads funnel into ViewDataBinding.bind with the
 * same id, so the concrete subclass that comes back is the one that fills the final fields. With
 * no bindable state, callers drive these views directly, for example by reading the three EditText
 * fields or by setting listeners on the ImageView and TextView fields.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityOaoAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAoaaBaiduAddress;
    @NonNull
    public final EditText etAoaaAddress;
    @NonNull
    public final EditText etAoaaMobile;
    @NonNull
    public final EditText etAoaaName;
    @NonNull
    public final FrameLayout flAoaaEmptyAddress;
    @NonNull
    public final ImageView ivAoaaAddressClose;
    @NonNull
    public final ImageView ivAoaaMobileClose;
    @NonNull
    public final ImageView ivAoaaNameClose;
    @NonNull
    public final ImageView ivTag1;
    @NonNull
    public final ImageView ivTag2;
    @NonNull
    public final ImageView ivTag3;
    @NonNull
    public final ImageView ivTag4;
    @NonNull
    public final ImageView ivTag5;
    @NonNull
    public final TextView tvAoaaBaiduArea;
    @NonNull
    public final TextView tvAoaaEmptyAddress;
    @NonNull
    public final TextView tvAoaaSave;
    @NonNull
    public final TextView tvAoaaUpdateAddress;
    @NonNull
    public final TextView tvMan;
    @NonNull
    public final TextView tvWoman;
    /**
     * Only a subclass calls this, passing views already found in the inflated hierarchy. There are
     * nineteen view parameters, and several share a type (three EditText, eight ImageView, six
     * TextView). An argument passed out of order therefore still compiles and binds the wrong view
     * to a field.
     */
    protected ActivityOaoAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clAoaaBaiduAddress, EditText etAoaaAddress, EditText etAoaaMobile,
            EditText etAoaaName, FrameLayout flAoaaEmptyAddress, ImageView ivAoaaAddressClose,
            ImageView ivAoaaMobileClose, ImageView ivAoaaNameClose, ImageView ivTag1,
            ImageView ivTag2, ImageView ivTag3, ImageView ivTag4, ImageView ivTag5,
            TextView tvAoaaBaiduArea, TextView tvAoaaEmptyAddress, TextView tvAoaaSave,
            TextView tvAoaaUpdateAddress, TextView tvMan, TextView tvWoman) {
        // The subclass passes 0 here, since this layout has no observable fields to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAoaaBaiduAddress = clAoaaBaiduAddress;
        this.etAoaaAddress = etAoaaAddress;
        this.etAoaaMobile = etAoaaMobile;
        this.etAoaaName = etAoaaName;
        this.flAoaaEmptyAddress = flAoaaEmptyAddress;
        this.ivAoaaAddressClose = ivAoaaAddressClose;
        this.ivAoaaMobileClose = ivAoaaMobileClose;
        this.ivAoaaNameClose = ivAoaaNameClose;
        this.ivTag1 = ivTag1;
        this.ivTag2 = ivTag2;
        this.ivTag3 = ivTag3;
        this.ivTag4 = ivTag4;
        this.ivTag5 = ivTag5;
        this.tvAoaaBaiduArea = tvAoaaBaiduArea;
        this.tvAoaaEmptyAddress = tvAoaaEmptyAddress;
        this.tvAoaaSave = tvAoaaSave;
        this.tvAoaaUpdateAddress = tvAoaaUpdateAddress;
        this.tvMan = tvMan;
        this.tvWoman = tvWoman;
    }

    @NonNull
    public static ActivityOaoAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root supplies layout params and receives the view
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOaoAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOaoAddAddressBinding>inflateInternal(inflater, R.layout.activity_oao_add_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOaoAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOaoAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // params.
        return ViewDataBinding.<ActivityOaoAddAddressBinding>inflateInternal(inflater, R.layout.activity_oao_add_address, null, false, component);
    }
    public static ActivityOaoAddAddressBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOaoAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_oao_add_address hierarchy.
        return (ActivityOaoAddAddressBinding)bind(component, view, R.layout.activity_oao_add_address);
    }
}
