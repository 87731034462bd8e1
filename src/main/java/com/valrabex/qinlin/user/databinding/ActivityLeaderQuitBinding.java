/*
 * Gives typed access to an edit field and two text views of the activity_leader_quit layout. The
 * static inflate and bind methods are the entry points. The overloads without a component read
 * DataBindingUtil's default component and pass it on. The longer ones hand the
 * activity_leader_quit resource id to ViewDataBinding, which builds the binding whose constructor
 * fills the three final fields.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLeaderQuitBinding extends ViewDataBinding {
    public final android.widget.EditText etLeaderQuitReason;
    public final android.widget.TextView tvLeaderQuitCount;
    public final android.widget.TextView tvLeaderQuitSubmit;
    /**
     * Views must be passed already cast, EditText first and then the two TextViews, matching the
     * field order.
     */
    protected ActivityLeaderQuitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etLeaderQuitReason
        , android.widget.TextView tvLeaderQuitCount
        , android.widget.TextView tvLeaderQuitSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLeaderQuitReason = etLeaderQuitReason;
        this.tvLeaderQuitCount = tvLeaderQuitCount;
        this.tvLeaderQuitSubmit = tvLeaderQuitSubmit;
    }
    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters.
     */
    public static ActivityLeaderQuitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityLeaderQuitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityLeaderQuitBinding)androidx.databinding.ViewDataBinding.<ActivityLeaderQuitBinding>inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_leader_quit, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no container layout parameters are applied to the root.
     */
    public static ActivityLeaderQuitBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    public static ActivityLeaderQuitBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityLeaderQuitBinding)androidx.databinding.ViewDataBinding.<ActivityLeaderQuitBinding>inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.activity_leader_quit, null, false, component);
    }
    /**
     * Builds the binding over a view already inflated from activity_leader_quit rather than
     * inflating a new one.
     */
    public static ActivityLeaderQuitBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ActivityLeaderQuitBinding bind(android.view.View view, Object component) {
        return (ActivityLeaderQuitBinding)bind(component, view, com.valrabex.qinlin.user.R.layout.activity_leader_quit);
    }
}
