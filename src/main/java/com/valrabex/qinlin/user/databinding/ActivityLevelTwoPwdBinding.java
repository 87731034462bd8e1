/*
 * Gives typed access to a linear layout, a Switch and a text view of the activity_level_two_pwd
 * layout. The static inflate and bind overloads without a component use DataBindingUtil's default
 * component. They delegate to the versions that pass the layout id to ViewDataBinding, which
 * creates the binding and fills the three final fields through the protected constructor.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLevelTwoPwdBinding extends ViewDataBinding {
    public final android.widget.LinearLayout llDeletePwd;
    /**
     * This is the framework android.widget.Switch, so code that casts it or attaches listeners
     * must use that type.
     */
    public final android.widget.Switch mSwitch;
    public final android.widget.TextView tip;
    protected ActivityLevelTwoPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llDeletePwd
        , android.widget.Switch mSwitch
        , android.widget.TextView tip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDeletePwd = llDeletePwd;
        this.mSwitch = mSwitch;
        this.tip = tip;
    }
    /**
     * attachToRoot true adds the tree to root; false only borrows root for layout parameters.
     */
    public static ActivityLevelTwoPwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityLevelTwoPwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityLevelTwoPwdBinding)androidx.databinding.ViewDataBinding.<ActivityLevelTwoPwdBinding>inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_level_two_pwd, root, attachToRoot, component);
    }
    /**
     * Returns a binding whose root has no parent and no container layout parameters.
     */
    public static ActivityLevelTwoPwdBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    public static ActivityLevelTwoPwdBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityLevelTwoPwdBinding)androidx.databinding.ViewDataBinding.<ActivityLevelTwoPwdBinding>inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_level_two_pwd, null, false, component);
    }
    /**
     * Builds the binding for a view already inflated from activity_level_two_pwd.
     */
    public static ActivityLevelTwoPwdBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ActivityLevelTwoPwdBinding bind(android.view.View view, Object component) {
        return (ActivityLevelTwoPwdBinding)bind(component, view, com.valrabex.qinlin.user.R.layout.activity_level_two_pwd);
    }
}
