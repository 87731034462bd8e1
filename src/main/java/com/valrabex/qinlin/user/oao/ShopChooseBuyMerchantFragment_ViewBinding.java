/*
 * Connects the fragment's four tappable views to its onViewClicked handler and later undoes that
 * wiring. The constructor looks up each view by id in the inflated layout and installs a
 * debouncing listener, and unbind clears the listeners and references exactly once.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class ShopChooseBuyMerchantFragment_ViewBinding implements Unbinder {
    private ShopChooseBuyMerchantFragment target;

    private View ivScbmImg1View;
    private View ivScbmImg2View;
    private View ivScbmCallPhoneView;
    private View tvScbmSeeView;

    public ShopChooseBuyMerchantFragment_ViewBinding(final ShopChooseBuyMerchantFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the layout, naming onViewClicked in the
        // message, so a missing view fails at bind time instead of on click.
        ivScbmImg1View = Utils.findRequiredView(source, R.id.ivScbmImg1, "method 'onViewClicked'");
        // The debouncing listener suppresses rapid repeated clicks before forwarding the view,
        // whose id drives the switch in onViewClicked.
        ivScbmImg1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        ivScbmImg2View = Utils.findRequiredView(source, R.id.ivScbmImg2, "method 'onViewClicked'");
        ivScbmImg2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        ivScbmCallPhoneView = Utils.findRequiredView(source, R.id.ivScbmCallPhone, "method 'onViewClicked'");
        ivScbmCallPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        tvScbmSeeView = Utils.findRequiredView(source, R.id.tvScbmSee, "method 'onViewClicked'");
        tvScbmSeeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the fragment.
        ivScbmImg1View.setOnClickListener(null);
        ivScbmImg1View = null;
        ivScbmImg2View.setOnClickListener(null);
        ivScbmImg2View = null;
        ivScbmCallPhoneView.setOnClickListener(null);
        ivScbmCallPhoneView = null;
        tvScbmSeeView.setOnClickListener(null);
        tvScbmSeeView = null;
    }
}
