/*
 * Connects TemporaryPersonalDataActivity to its layout. The constructor looks up each required
 * view under a root view and stores typed references in the activity's fields. It gives twelve
 * views click listeners, and each listener forwards the clicked view to the activity's single
 * onViewClicked. Six views are both stored fields and click targets, five are fields only, and six
 * are click targets only. The click targets are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind may run only once; afterwards neither the activity's
 * fields nor this object hold any view.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class TemporaryPersonalDataActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    private TemporaryPersonalDataActivity target;

    /**
     * Each of these twelve fields keeps one clickable view so unbind can remove its listener. They
     * are assigned in the constructor, and cleared in unbind, in the same order they are declared.
     */
    private View view7f09141e;
    private View view7f091421;
    private View view7f091420;
    private View view7f091422;
    private View view7f09141f;
    private View view7f09141d;
    private View view7f090662;
    private View view7f090665;
    private View view7f0908d3;
    private View view7f0914ba;
    private View view7f0914b9;
    private View view7f091411;

    /**
     * Uses the window's decor view as the search root, so every lookup covers the whole activity
     * window. The layout must already be in the window, or the required lookups throw.
     */
    public TemporaryPersonalDataActivity_ViewBinding(TemporaryPersonalDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it. The listeners call this activity
     * instance directly, not through this.target, so nulling this.target in unbind does not stop
     * them; only removing the listeners does.
     */
    public TemporaryPersonalDataActivity_ViewBinding(final TemporaryPersonalDataActivity target, View source) {
        this.target = target;

        // view is reused for every lookup. findRequiredView throws with the given description if
        // the id is absent under source, and castView throws if the found view is not of the
        // requested class.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_tpd_education_background, "field 'tvTpdEducationBackground' and method 'onViewClicked'");
        target.tvTpdEducationBackground = Utils.castView(view, R.id.tv_tpd_education_background, "field 'tvTpdEducationBackground'", TextView.class);
        view7f09141e = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has run the re-enable step it posts, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tpd_marital_status, "field 'tvTpdMaritalStatus' and method 'onViewClicked'");
        target.tvTpdMaritalStatus = Utils.castView(view, R.id.tv_tpd_marital_status, "field 'tvTpdMaritalStatus'", TextView.class);
        view7f091421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tpd_housing_situation, "field 'tvTpdHousingSituation' and method 'onViewClicked'");
        target.tvTpdHousingSituation = Utils.castView(view, R.id.tv_tpd_housing_situation, "field 'tvTpdHousingSituation'", TextView.class);
        view7f091420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tpd_source_of_income, "field 'tvTpdSourceOfIncome' and method 'onViewClicked'");
        target.tvTpdSourceOfIncome = Utils.castView(view, R.id.tv_tpd_source_of_income, "field 'tvTpdSourceOfIncome'", TextView.class);
        view7f091422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tpd_fixed_income, "field 'tvTpdFixedIncome' and method 'onViewClicked'");
        target.tvTpdFixedIncome = Utils.castView(view, R.id.tv_tpd_fixed_income, "field 'tvTpdFixedIncome'", TextView.class);
        view7f09141f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tpd_disposal_funds, "field 'tvTpdDisposalFunds' and method 'onViewClicked'");
        target.tvTpdDisposalFunds = Utils.castView(view, R.id.tv_tpd_disposal_funds, "field 'tvTpdDisposalFunds'", TextView.class);
        view7f09141d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These five views only get typed references. No listener is attached, so they need no
        // entry among the view fields above.
        target.etTpdAnnualIncome = Utils.findRequiredViewAsType(source, R.id.et_tpd_annual_income, "field 'etTpdAnnualIncome'", EditText.class);
        target.tvTpdWorkingExperience = Utils.findRequiredViewAsType(source, R.id.tv_tpd_working_experience, "field 'tvTpdWorkingExperience'", TextView.class);
        target.nsvTpdInfo = Utils.findRequiredViewAsType(source, R.id.nsv_tpd_info, "field 'nsvTpdInfo'", NestedScrollView.class);
        target.llTpdMaskLayerTwo = Utils.findRequiredViewAsType(source, R.id.ll_tpd_mask_layer_two, "field 'llTpdMaskLayerTwo'", LinearLayout.class);
        target.llTpdMaskLayerThird = Utils.findRequiredViewAsType(source, R.id.ll_tpd_mask_layer_third, "field 'llTpdMaskLayerThird'", LinearLayout.class);
        // From here on the views are only click targets. No activity field is set, so a plain
        // findRequiredView is enough and no cast is needed.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        view7f090662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tpd_edit_working_experience, "method 'onViewClicked'");
        view7f090665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tpd_next, "method 'onViewClicked'");
        view7f0908d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_tpd_close_two, "method 'onViewClicked'");
        view7f0914ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_tpd_close_third, "method 'onViewClicked'");
        view7f0914b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        view7f091411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the nulling below still reaches
        // the activity. A second call finds null and throws.
        TemporaryPersonalDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views so they no longer tie the view
        // hierarchy to the activity.
        target.tvTpdEducationBackground = null;
        target.tvTpdMaritalStatus = null;
        target.tvTpdHousingSituation = null;
        target.tvTpdSourceOfIncome = null;
        target.tvTpdFixedIncome = null;
        target.tvTpdDisposalFunds = null;
        target.etTpdAnnualIncome = null;
        target.tvTpdWorkingExperience = null;
        target.nsvTpdInfo = null;
        target.llTpdMaskLayerTwo = null;
        target.llTpdMaskLayerThird = null;

        // Detaching each listener removes the anonymous callbacks that capture the activity. Every
        // field is non-null here because the constructor assigned each one before this point.
        view7f09141e.setOnClickListener(null);
        view7f09141e = null;
        view7f091421.setOnClickListener(null);
        view7f091421 = null;
        view7f091420.setOnClickListener(null);
        view7f091420 = null;
        view7f091422.setOnClickListener(null);
        view7f091422 = null;
        view7f09141f.setOnClickListener(null);
        view7f09141f = null;
        view7f09141d.setOnClickListener(null);
        view7f09141d = null;
        view7f090662.setOnClickListener(null);
        view7f090662 = null;
        view7f090665.setOnClickListener(null);
        view7f090665 = null;
        view7f0908d3.setOnClickListener(null);
        view7f0908d3 = null;
        view7f0914ba.setOnClickListener(null);
        view7f0914ba = null;
        view7f0914b9.setOnClickListener(null);
        view7f0914b9 = null;
        view7f091411.setOnClickListener(null);
        view7f091411 = null;
    }
}
