/*
 * Gives typed access to an image view and to the child binding of the layout included in
 * activity_level_two_pwd_delete. The static inflate and bind overloads resolve the default
 * DataBindingUtil component when none is given. They pass the layout id to ViewDataBinding, which
 * builds the implementation, and its constructor hands both references to the protected
 * constructor here.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_level_two_pwd_delete. includeSmsCode is the binding of an included
 * layout whose type comes from com.vellalor.baseui, not a plain view.
 */
public abstract class ActivityLevelTwoPwdDeleteBinding extends ViewDataBinding {
    public final com.vellalor.baseui.databinding.IncludeSmsCodeLayoutBinding includeSmsCode;
    public final android.widget.ImageView ivBack; // bind:id="@+id/ivBack"
    /**
     * _localFieldCount is 1 when built by this layout's implementation, because the included
     * binding is observed as local field 0.
     */
    protected ActivityLevelTwoPwdDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.baseui.databinding.IncludeSmsCodeLayoutBinding includeSmsCode
        , android.widget.ImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSmsCode = includeSmsCode;
        this.ivBack = ivBack;
    }
    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    public static ActivityLevelTwoPwdDeleteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityLevelTwoPwdDeleteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityLevelTwoPwdDeleteBinding)androidx.databinding.ViewDataBinding.<ActivityLevelTwoPwdDeleteBinding>inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_level_two_pwd_delete, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent; the included layout is inflated as part of the same tree.
     */
    public static ActivityLevelTwoPwdDeleteBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    public static ActivityLevelTwoPwdDeleteBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityLevelTwoPwdDeleteBinding)androidx.databinding.ViewDataBinding.<ActivityLevelTwoPwdDeleteBinding>inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_level_two_pwd_delete, null, false, component);
    }
    /**
     * Builds the binding for a view already inflated from activity_level_two_pwd_delete; the
     * included layout's binding is created along with it.
     */
    public static ActivityLevelTwoPwdDeleteBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ActivityLevelTwoPwdDeleteBinding bind(android.view.View view, Object component) {
        return (ActivityLevelTwoPwdDeleteBinding)bind(component, view, com.valrabex.qinlin.user.R.layout.activity_level_two_pwd_delete);
    }
}
