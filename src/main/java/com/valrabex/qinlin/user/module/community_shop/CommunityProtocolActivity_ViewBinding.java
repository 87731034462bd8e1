/*
 * Connects CommunityProtocolActivity's annotated fields and its click handler to views in the
 * layout, and undoes that on unbind. The one-argument constructor searches the activity's window
 * decor view. The two-argument constructor looks up each required view, casts it to its field type
 * and, for the three clickable ids, installs a debouncing listener that forwards to onViewClicked.
 * unbind nulls the fields, removes the listeners and may run only once.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CommunityProtocolActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; set to null there to mark the bindings as
     * cleared.
     */
    private CommunityProtocolActivity target;

    /**
     * Clicked views are kept so unbind can remove their listeners without looking them up again.
     */
    private View llAuthorizationView;
    private View llProtocolView;
    private View ivBackView;

    public CommunityProtocolActivity_ViewBinding(CommunityProtocolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommunityProtocolActivity_ViewBinding(final CommunityProtocolActivity target, View source) {
        this.target = target;

        // The required lookups fail if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.tvTtle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTtle'", TextView.class);
        target.clFormalTwo = Utils.findRequiredViewAsType(source, R.id.cl_formal_two, "field 'clFormalTwo'", ConstraintLayout.class);
        target.clFormalOne = Utils.findRequiredViewAsType(source, R.id.cl_formal_one, "field 'clFormalOne'", ConstraintLayout.class);
        // A view that is both a field and a click target is found once, then cast for the field
        // and given a listener.
        View view = Utils.findRequiredView(source, R.id.ll_authorization, "field 'llAuthorization' and method 'onViewClicked'");
        target.llAuthorization = Utils.castView(view, R.id.ll_authorization, "field 'llAuthorization'", LinearLayout.class);
        llAuthorizationView = view;
        // DebouncingOnClickListener drops rapid repeat taps before calling doClick, which hands
        // the view to onViewClicked so it can switch on the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onViewClicked'");
        target.llProtocol = Utils.castView(view2, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
        llProtocolView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // iv_back has no field, only a click handler, so just the view reference is kept; the
        // local variable view is reused.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommunityProtocolActivity target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTtle = null;
        target.clFormalTwo = null;
        target.clFormalOne = null;
        target.llAuthorization = null;
        target.llProtocol = null;
        target.llEmpty = null;

        llAuthorizationView.setOnClickListener(null);
        llAuthorizationView = null;
        llProtocolView.setOnClickListener(null);
        llProtocolView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
