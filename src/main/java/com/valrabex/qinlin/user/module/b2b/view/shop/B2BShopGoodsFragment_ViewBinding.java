/*
 * Sets B2BShopGoodsFragment's single list field from the fragment's view and clears it in unbind.
 * With no click handlers, only the target is kept.
 */
package com.valrabex.qinlin.user.module.b2b.view.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for B2BShopGoodsFragment: sets its bound views.
 */
public class B2BShopGoodsFragment_ViewBinding implements Unbinder {
  private B2BShopGoodsFragment target;

  public B2BShopGoodsFragment_ViewBinding(B2BShopGoodsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    B2BShopGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field is cleared, so a second unbind throws rather than running again.
    this.target = null;

    target.mRecyclerView = null;
  }
}
