/*
 * Binds MaterialServiceActivity's annotated fields to its layout views and sends clicks from nine
 * views to onViewClicked, then undoes all of it in unbind. The one-argument constructor searches
 * the window's decor view. The two-argument constructor looks up each id and throws, with a
 * message naming the field or method, when a view is missing or has the wrong type. Each clickable
 * view is also kept in a private field so unbind can detach its listener. unbind can succeed only
 * once.
 */
package com.valrabex.qinlin.user.module.managerme.ui.material;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MaterialServiceActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Nulling it is also how a repeated unbind is detected.
     */
    private MaterialServiceActivity target;

    /**
     * These views exist here only so their listeners can be removed later. The four buttons are
     * also stored on the target. iv_back and the four ll_* layouts are not.
     */
    private View btnMaterialClick;
    private View btnMaterialShareClick;
    private View btnDataClick;
    private View btnInquireClick;
    private View ivBackClick;
    private View llMaterialClick;
    private View llMaterialShareClick;
    private View llDataClick;
    private View llInquireClick;

    public MaterialServiceActivity_ViewBinding(MaterialServiceActivity target) {
        // The decor view covers the whole window, so the content view must already be set when
        // this runs, or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public MaterialServiceActivity_ViewBinding(final MaterialServiceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class. The quoted text names the field in that error.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.tv_unfinished = Utils.findRequiredViewAsType(source, R.id.tv_unfinished, "field 'tv_unfinished'", TextView.class);
        target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
        target.tv_material_share = Utils.findRequiredViewAsType(source, R.id.tv_material_share, "field 'tv_material_share'", TextView.class);
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        target.tv_inquire = Utils.findRequiredViewAsType(source, R.id.tv_inquire, "field 'tv_inquire'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast to Button for the
        // field, and then reused for the listener.
        View view = Utils.findRequiredView(source, R.id.btn_material, "field 'btn_material' and method 'onViewClicked'");
        target.btn_material = Utils.castView(view, R.id.btn_material, "field 'btn_material'", Button.class);
        btnMaterialClick = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled.
        // This stops a double tap from starting the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_material_share, "field 'btn_material_share' and method 'onViewClicked'");
        target.btn_material_share = Utils.castView(view, R.id.btn_material_share, "field 'btn_material_share'", Button.class);
        btnMaterialShareClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_data, "field 'btn_data' and method 'onViewClicked'");
        target.btn_data = Utils.castView(view, R.id.btn_data, "field 'btn_data'", Button.class);
        btnDataClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_inquire, "field 'btn_inquire' and method 'onViewClicked'");
        target.btn_inquire = Utils.castView(view, R.id.btn_inquire, "field 'btn_inquire'", Button.class);
        btnInquireClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back has no field, only a handler, so the error text names only the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_material, "method 'onViewClicked'");
        llMaterialClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_material_share, "method 'onViewClicked'");
        llMaterialShareClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_data gets the same forwarding listener as the other views, so its clicks reach
        // onViewClicked like every other bound view.
        view = Utils.findRequiredView(source, R.id.ll_data, "method 'onViewClicked'");
        llDataClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_inquire, "method 'onViewClicked'");
        llInquireClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialServiceActivity target = this.target;
        // A second call finds target null and throws instead of clearing views that are already
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields drops its references to the old view hierarchy.
        target.mSmartRefreshLayout = null;
        target.tv_unfinished = null;
        target.tv_material = null;
        target.tv_material_share = null;
        target.tv_data = null;
        target.tv_inquire = null;
        target.btn_material = null;
        target.btn_material_share = null;
        target.btn_data = null;
        target.btn_inquire = null;

        // Each listener is an anonymous class that holds the target, so removing it breaks the
        // link from the view back to the activity.
        btnMaterialClick.setOnClickListener(null);
        btnMaterialClick = null;
        btnMaterialShareClick.setOnClickListener(null);
        btnMaterialShareClick = null;
        btnDataClick.setOnClickListener(null);
        btnDataClick = null;
        btnInquireClick.setOnClickListener(null);
        btnInquireClick = null;
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        llMaterialClick.setOnClickListener(null);
        llMaterialClick = null;
        llMaterialShareClick.setOnClickListener(null);
        llMaterialShareClick = null;
        llDataClick.setOnClickListener(null);
        llDataClick = null;
        llInquireClick.setOnClickListener(null);
        llInquireClick = null;
    }
}
