/*
 * Holds typed references to the submit TextView and the MyWebView of layout
 * activitiy_living_charm, and offers static factories that create the binding through the data
 * binding library. Each factory without a component argument forwards to its overload with
 * DataBindingUtil.getDefaultComponent(). That overload inflates or binds against the fixed layout
 * resource and casts the result to this type.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.MyWebView;

public abstract class ActivitiyLivingCharmBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLivingCharmSubmit;

    @NonNull
    public final MyWebView wv;

    /**
     * Receives views that have already been located and stores each one once in a final field. The
     * three leading arguments go straight to ViewDataBinding, which keeps the root view and the
     * count of observed fields.
     */
    protected ActivitiyLivingCharmBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView tvLivingCharmSubmit,
            MyWebView wv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLivingCharmSubmit = tvLivingCharmSubmit;
        this.wv = wv;
    }

    @NonNull
    public static ActivitiyLivingCharmBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters, and it may be null.
     */
    @NonNull
    @Deprecated
    public static ActivitiyLivingCharmBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (ActivitiyLivingCharmBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activitiy_living_charm, root, attachToRoot,
                        component);
    }

    @NonNull
    public static ActivitiyLivingCharmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached until the
     * caller adds it to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivitiyLivingCharmBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return (ActivitiyLivingCharmBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activitiy_living_charm, null, false, component);
    }

    public static ActivitiyLivingCharmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an existing view against the same layout id and casts the result to
     * this type.
     */
    @Deprecated
    public static ActivitiyLivingCharmBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitiyLivingCharmBinding) bind(component, view, R.layout.activitiy_living_charm);
    }
}
