/*
 * Connects CertificationBusinessLicenseTwoActivity's annotated fields to views found by id under a
 * root view, and routes clicks on five views to its onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root. Each clickable view is also kept in a field
 * so that unbind can remove its listener. unbind nulls the target's fields and those references,
 * and it may run only once.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

// 商户认证
// 第二步骤
public class CertificationBusinessLicenseTwoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which checks it so that a second call is refused.
     */
    private CertificationBusinessLicenseTwoActivity target;

    /**
     * One reference per clickable view, kept only so unbind can detach its listener.
     */
    private View view7f090537;
    private View view7f0910c1;
    private View view7f0910be;
    private View view7f0910bc;
    private View view7f09127a;

    public CertificationBusinessLicenseTwoActivity_ViewBinding(CertificationBusinessLicenseTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The findRequired lookups throw when a view is missing or has the wrong type, naming the
     * field or method in the message.
     */
    public CertificationBusinessLicenseTwoActivity_ViewBinding(final CertificationBusinessLicenseTwoActivity target, View source) {
        this.target = target;

        target.tvCbltCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_cblt_company_name, "field 'tvCbltCompanyName'", TextView.class);
        target.etCbltCompanyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_cblt_company_phone_number, "field 'etCbltCompanyPhoneNumber'", EditText.class);
        target.llCbltCompanyIdentity = Utils.findRequiredViewAsType(source, R.id.ll_cblt_company_identity, "field 'llCbltCompanyIdentity'", LinearLayout.class);
        target.tvCbltPersonName = Utils.findRequiredViewAsType(source, R.id.tv_cblt_person_name, "field 'tvCbltPersonName'", TextView.class);
        target.etCbltPersonPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_cblt_person_phone_number, "field 'etCbltPersonPhoneNumber'", EditText.class);
        target.tvCbltArea = Utils.findRequiredViewAsType(source, R.id.tv_cblt_area, "field 'tvCbltArea'", TextView.class);
        target.llCbltPersonIdentity = Utils.findRequiredViewAsType(source, R.id.ll_cblt_person_identity, "field 'llCbltPersonIdentity'", LinearLayout.class);
        target.tvCbltIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_cblt_id_number, "field 'tvCbltIdNumber'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast to the field's
        // type, stored for unbind, and given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_cblt_start_time, "field 'tvCbltStartTime' and method 'onViewClicked'");
        target.tvCbltStartTime = Utils.castView(view, R.id.tv_cblt_start_time, "field 'tvCbltStartTime'", TextView.class);
        view7f0910c1 = view;
        // The debouncing listener ignores a further click that arrives before the previous one has
        // been handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_cblt_end_time, "field 'tvCbltEndTime' and method 'onViewClicked'");
        target.tvCbltEndTime = Utils.castView(view2, R.id.tv_cblt_end_time, "field 'tvCbltEndTime'", TextView.class);
        view7f0910bc = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCbltFront = Utils.findRequiredViewAsType(source, R.id.iv_cblt_front, "field 'ivCbltFront'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_cblt_contrary, "field 'ivCbltContrary' and method 'onViewClicked'");
        target.ivCbltContrary = Utils.castView(view3, R.id.iv_cblt_contrary, "field 'ivCbltContrary'", ImageView.class);
        view7f090537 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCbltSex = Utils.findRequiredViewAsType(source, R.id.tv_cblt_sex, "field 'tvCbltSex'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.tv_job, "field 'tvJob' and method 'onViewClicked'");
        target.tvJob = Utils.castView(view4, R.id.tv_job, "field 'tvJob'", TextView.class);
        view7f09127a = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Next is bound only for its click and has no field in the activity.
        View view5 = Utils.findRequiredView(source, R.id.tv_cblt_next, "method 'onViewClicked'");
        view7f0910be = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
    }

    @Override
    public void unbind() {
        CertificationBusinessLicenseTwoActivity target = this.target;
        // A second unbind call throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCbltCompanyName = null;
        target.etCbltCompanyPhoneNumber = null;
        target.llCbltCompanyIdentity = null;
        target.tvCbltPersonName = null;
        target.etCbltPersonPhoneNumber = null;
        target.tvCbltArea = null;
        target.llCbltPersonIdentity = null;
        target.tvCbltIdNumber = null;
        target.tvCbltStartTime = null;
        target.tvCbltEndTime = null;
        target.ivCbltFront = null;
        target.ivCbltContrary = null;
        target.tvCbltSex = null;
        target.tvJob = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // click handlers.
        view7f0910c1.setOnClickListener(null);
        view7f0910c1 = null;
        view7f0910bc.setOnClickListener(null);
        view7f0910bc = null;
        view7f090537.setOnClickListener(null);
        view7f090537 = null;
        view7f09127a.setOnClickListener(null);
        view7f09127a = null;
        view7f0910be.setOnClickListener(null);
        view7f0910be = null;
    }
}
