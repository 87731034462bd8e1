/*
 * Connects OldOaoOrderFragment's annotated fields and click handler to the views of a given root
 * view. The constructor looks up three views and attaches a debounced click to the back icon, and
 * unbind later clears these references once.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.ScrollableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OldOaoOrderFragment_ViewBinding implements Unbinder {
  private OldOaoOrderFragment target;

  private View ivOaoOrderRetreatView;

  public OldOaoOrderFragment_ViewBinding(final OldOaoOrderFragment target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws at once, with the quoted field name in the
    // message.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ScrollableViewPager.class);
    View view = Utils.findRequiredView(source, R.id.iv_oao_order_retreat, "field 'ivOaoOrderRetreat' and method 'onViewClicked'");
    target.ivOaoOrderRetreat = Utils.castView(view, R.id.iv_oao_order_retreat, "field 'ivOaoOrderRetreat'", ImageView.class);
    // The view is kept in this field so unbind can remove its listener after the target field is
    // cleared.
    ivOaoOrderRetreatView = view;
    // Debouncing drops repeat clicks that come in quick succession, so finish is not triggered
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OldOaoOrderFragment target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
    target.ivOaoOrderRetreat = null;

    ivOaoOrderRetreatView.setOnClickListener(null);
    ivOaoOrderRetreatView = null;
  }
}
