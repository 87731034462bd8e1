/*
 * Connects GroupDetailCrewActivity to its layout by filling the statistics text view, the
 * indicator and the pager fields, and sends back-icon taps to the activity's no-argument
 * onViewClicked. unbind reverses this once and throws if called again.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GroupDetailCrewActivity_ViewBinding implements Unbinder {
  private GroupDetailCrewActivity target;

  private View ivGdcBackClick;

  public GroupDetailCrewActivity_ViewBinding(GroupDetailCrewActivity target) {
    // Binds against the decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailCrewActivity_ViewBinding(final GroupDetailCrewActivity target, View source) {
    this.target = target;

    View view;
    target.tvGdcStatistics = Utils.findRequiredViewAsType(source, R.id.tv_gdc_statistics, "field 'tvGdcStatistics'", TextView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", SolveViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_gdc_back, "method 'onViewClicked'");
    ivGdcBackClick = view;
    // Debounced so rapid repeat taps on back are dropped; the clicked view is ignored because the
    // target method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GroupDetailCrewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGdcStatistics = null;
    target.mIndicator = null;
    target.mViewPager = null;

    // The back view is kept in its own field only so that its listener, which holds target, can be
    // removed here.
    ivGdcBackClick.setOnClickListener(null);
    ivGdcBackClick = null;
  }
}
