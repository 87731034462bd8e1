/*
 * Wires TemporaryAuthorizationActivity to its layout with ButterKnife. Three views, the info icon,
 * the region text and the submit text, become activity fields and get debouncing listeners that
 * call onViewClicked. The address EditText is bound only as a field. unbind nulls the four fields
 * and removes the three listeners, and it throws if called a second time.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class TemporaryAuthorizationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which sets it to null so that a repeated call can be
     * detected.
     */
    private TemporaryAuthorizationActivity target;

    private View view2131297870;
    private View view2131301351;
    private View view2131301349;

    /**
     * Searches the whole window through the decor view; the activity's layout has to be set before
     * this constructor runs.
     */
    public TemporaryAuthorizationActivity_ViewBinding(TemporaryAuthorizationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TemporaryAuthorizationActivity_ViewBinding(final TemporaryAuthorizationActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched once, cast into the activity field, and kept here for clearing its
        // listener later.
        view = Utils.findRequiredView(source, R.id.iv_ta_express, "field 'ivTaExpress' and method 'onViewClicked'");
        target.ivTaExpress = Utils.castView(view, R.id.iv_ta_express, "field 'ivTaExpress'", ImageView.class);
        view2131297870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ta_select_area, "field 'tvTaSelectArea' and method 'onViewClicked'");
        target.tvTaSelectArea = Utils.castView(view, R.id.tv_ta_select_area, "field 'tvTaSelectArea'", TextView.class);
        view2131301351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The EditText takes no click, so it is only looked up and typed, and unbind has no
        // listener to clear for it.
        target.etTaAddress = Utils.findRequiredViewAsType(source, R.id.et_ta_address, "field 'etTaAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_ta_get, "field 'tvTaGet' and method 'onViewClicked'");
        target.tvTaGet = Utils.castView(view, R.id.tv_ta_get, "field 'tvTaGet'", TextView.class);
        view2131301349 = view;
        // The debounce on the submit view keeps a double tap from opening two confirmation
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TemporaryAuthorizationActivity target = this.target;
        // A repeated unbind stops here instead of calling methods on listener fields that were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTaExpress = null;
        target.tvTaSelectArea = null;
        target.etTaAddress = null;
        target.tvTaGet = null;

        // Removing the listeners drops the anonymous classes that captured target, so the views
        // stop referring to the activity.
        view2131297870.setOnClickListener(null);
        view2131297870 = null;
        view2131301351.setOnClickListener(null);
        view2131301351 = null;
        view2131301349.setOnClickListener(null);
        view2131301349 = null;
    }
}
