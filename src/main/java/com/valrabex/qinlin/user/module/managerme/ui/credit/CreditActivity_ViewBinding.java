/*
 * Assigns CreditActivity's annotated view fields from views found by id under a root view. It also
 * sends clicks on tv_apply to onViewClicked through a debouncing listener. unbind clears those
 * fields and the listener. A second call to unbind throws, because target is nulled on the first
 * call.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CreditActivity_ViewBinding implements Unbinder {
  private CreditActivity target;

  private View tvApplyView;

  public CreditActivity_ViewBinding(CreditActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreditActivity_ViewBinding(final CreditActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    View view;
    // tv_apply is looked up once, then cast for the field and kept in tvApplyView so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.ll_apply = null;
    target.tvApply = null;
    target.ll_top = null;
    target.tvTop = null;

    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
