/*
 * Gives typed references to six views of the activity_generalize layout, along with static
 * factories that inflate it or bind a hierarchy already inflated from it. No bindable variable is
 * declared, so an instance only exposes views, each assigned once in the protected constructor.
 * The short inflate and bind overloads supply DataBindingUtil's default component and delegate to
 * the deprecated ones that take it explicitly.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGeneralizeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final me.winds.widget.rclayout.RCImageView ivAgAvatar;

    @NonNull
    public final ImageView ivAgImg1;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final AppCompatTextView tvAgCode;

    @NonNull
    public final AppCompatTextView tvAgNickName;

    /**
     * Parameters follow alphabetical field order, which the subclass's super call must match slot
     * for slot, or views end up stored under the wrong names.
     */
    protected ActivityGeneralizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCode
        , me.winds.widget.rclayout.RCImageView ivAgAvatar
        , ImageView ivAgImg1
        , LinearLayout llShare
        , AppCompatTextView tvAgCode
        , AppCompatTextView tvAgNickName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCode = imgCode;
        this.ivAgAvatar = ivAgAvatar;
        this.ivAgImg1 = ivAgImg1;
        this.llShare = llShare;
        this.tvAgCode = tvAgCode;
        this.tvAgNickName = tvAgNickName;
    }

    /**
     * Attaches the inflated layout to root only if attachToRoot is true. With a null root, nothing
     * is attached.
     */
    public static ActivityGeneralizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGeneralizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on activity_generalize being mapped to a binding of this type.
        return (ActivityGeneralizeBinding)ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_generalize, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGeneralizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGeneralizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add getRoot() to the screen itself.
        return (ActivityGeneralizeBinding)ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_generalize, null, false, component);
    }
    /**
     * view must be the root of an inflated activity_generalize, because the lookup is keyed on
     * that layout id.
     */
    public static ActivityGeneralizeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGeneralizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGeneralizeBinding)bind(component, view, com.valrabex.qinlin.user.R.layout.activity_generalize);
    }
}
