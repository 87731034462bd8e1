/*
 * Connects TemporaryShopPresupposeAddressActivity to its layout. It stores five typed views in the
 * activity's fields and routes clicks on the area selector and the save button to onViewClicked,
 * which tells the two apart by view id. Both clickable views are also kept here so that unbind can
 * detach their listeners. unbind may run only once; a second call throws.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class TemporaryShopPresupposeAddressActivity_ViewBinding implements Unbinder {
    private TemporaryShopPresupposeAddressActivity target;

    /**
     * The area selector, then the save button; each is kept so its listener can be removed in
     * unbind.
     */
    private View view7f09142f;
    private View view7f09142e;

    /**
     * Searches from the window's decor view, so the layout must already be set on the activity.
     */
    public TemporaryShopPresupposeAddressActivity_ViewBinding(TemporaryShopPresupposeAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TemporaryShopPresupposeAddressActivity_ViewBinding(final TemporaryShopPresupposeAddressActivity target, View source) {
        this.target = target;

        View view;
        // The area selector is both a field and a click target, so it is found once, cast to
        // TextView and then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_tspa_select_area, "field 'tvTspaSelectArea' and method 'onViewClicked'");
        target.tvTspaSelectArea = Utils.castView(view, R.id.tv_tspa_select_area, "field 'tvTspaSelectArea'", TextView.class);
        view7f09142f = view;
        // Debounced clicks are dropped until the main thread has handled the first one, so a quick
        // double tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etTspaDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_tspa_detail_address, "field 'etTspaDetailAddress'", EditText.class);
        target.etTspaStartAmount = Utils.findRequiredViewAsType(source, R.id.et_tspa_start_amount, "field 'etTspaStartAmount'", EditText.class);
        target.etTspaEndAmount = Utils.findRequiredViewAsType(source, R.id.et_tspa_end_amount, "field 'etTspaEndAmount'", EditText.class);
        target.etTspaAcreage = Utils.findRequiredViewAsType(source, R.id.et_tspa_acreage, "field 'etTspaAcreage'", EditText.class);
        // The save button needs no activity field, only a listener that reaches save through
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_tspa_save, "method 'onViewClicked'");
        view7f09142e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TemporaryShopPresupposeAddressActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTspaSelectArea = null;
        target.etTspaDetailAddress = null;
        target.etTspaStartAmount = null;
        target.etTspaEndAmount = null;
        target.etTspaAcreage = null;

        view7f09142f.setOnClickListener(null);
        view7f09142f = null;
        view7f09142e.setOnClickListener(null);
        view7f09142e = null;
    }
}
