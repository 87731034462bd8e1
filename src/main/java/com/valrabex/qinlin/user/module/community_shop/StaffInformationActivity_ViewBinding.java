/*
 * Binds StaffInformationActivity's views and clicks with ButterKnife. Each required view is looked
 * up by id, the five fields are assigned, and six views get a debouncing click listener that
 * forwards to onViewClicked. tv_del and ll_bg are both fields and click targets, while view_close,
 * iv_back, ll_prove_example and tv_save are click targets only. unbind reverses this by nulling
 * the fields and detaching each listener.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class StaffInformationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value afterward marks the binding as released and makes a second
     * unbind throw.
     */
    private StaffInformationActivity target;

    /**
     * Each of these view fields keeps one click target so unbind can remove its listener later.
     */
    private View view2131300703;
    private View view2131298324;
    private View view2131301583;
    private View view2131297556;
    private View view2131298460;
    private View view2131301262;

    /**
     * Views are searched under the window's decor view, so the activity's layout must already be
     * set when binding happens.
     */
    public StaffInformationActivity_ViewBinding(StaffInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if an id is missing under source, and the message string names the
     * field or method for that error. Each listener is a DebouncingOnClickListener, which skips
     * clicks that arrive in quick succession before handing the view to onViewClicked.
     */
    public StaffInformationActivity_ViewBinding(final StaffInformationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
        target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
        view2131300703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv_prove = Utils.findRequiredViewAsType(source, R.id.rv_prove, "field 'rv_prove'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_bg, "field 'll_bg' and method 'onViewClicked'");
        target.ll_bg = Utils.castView(view, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
        view2131298324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
        view2131301583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_prove_example, "method 'onViewClicked'");
        view2131298460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view2131301262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws because target is already null. Otherwise the five fields are nulled
     * and each stored view loses its listener, so neither side keeps referencing the other.
     */
    @Override
    public void unbind() {
        StaffInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_del = null;
        target.rv_prove = null;
        target.ll_bg = null;
        target.et_name = null;
        target.et_phone = null;

        view2131300703.setOnClickListener(null);
        view2131300703 = null;
        view2131298324.setOnClickListener(null);
        view2131298324 = null;
        view2131301583.setOnClickListener(null);
        view2131301583 = null;
        view2131297556.setOnClickListener(null);
        view2131297556 = null;
        view2131298460.setOnClickListener(null);
        view2131298460 = null;
        view2131301262.setOnClickListener(null);
        view2131301262 = null;
    }
}
