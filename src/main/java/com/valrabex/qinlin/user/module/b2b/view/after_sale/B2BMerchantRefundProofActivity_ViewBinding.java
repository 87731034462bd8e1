/*
 * Gives B2BMerchantRefundProofActivity its amount and time text views and its list. unbind nulls
 * all three fields on the activity, and a second call throws.
 */
package com.valrabex.qinlin.user.module.b2b.view.after_sale;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for B2BMerchantRefundProofActivity: sets its bound views.
 */
public class B2BMerchantRefundProofActivity_ViewBinding implements Unbinder {
  private B2BMerchantRefundProofActivity target;

  public B2BMerchantRefundProofActivity_ViewBinding(B2BMerchantRefundProofActivity target) {
    // Binds against the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public B2BMerchantRefundProofActivity_ViewBinding(B2BMerchantRefundProofActivity target, View source) {
    this.target = target;

    // Each lookup throws on a missing id or a wrong view type, so the layout must contain all
    // three ids.
    target.tvAbmrpAmount = Utils.findRequiredViewAsType(source, R.id.tv_abmrp_amount, "field 'tvAbmrpAmount'", TextView.class);
    target.tvAbmrpTime = Utils.findRequiredViewAsType(source, R.id.tv_abmrp_time, "field 'tvAbmrpTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    B2BMerchantRefundProofActivity target = this.target;
    // The target is kept in a local before the field is cleared so its three fields can still be
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAbmrpAmount = null;
    target.tvAbmrpTime = null;
    target.mRecyclerView = null;
  }
}
