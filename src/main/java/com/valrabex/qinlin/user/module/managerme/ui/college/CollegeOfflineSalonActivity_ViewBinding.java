/*
 * Looks up the salon screen's views by id, stores them in its fields, and sends taps on the arrow
 * icon and the backdrop frame to onViewClicked. Taps go through DebouncingOnClickListener, which
 * drops rapid repeat taps. unbind reverses this: it clears every bound field and both click
 * listeners, and a second call throws because the target is already null.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.winds.widget.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollegeOfflineSalonActivity_ViewBinding implements Unbinder {
  private CollegeOfflineSalonActivity target;

  private View ivCosSeeView;
  private View flCosLayoutView;

  @UiThread
  public CollegeOfflineSalonActivity_ViewBinding(CollegeOfflineSalonActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeOfflineSalonActivity_ViewBinding(final CollegeOfflineSalonActivity target,
      View source) {
    this.target = target;

    View view;
    target.cosIndicator = Utils.findRequiredViewAsType(source, R.id.cosIndicator, "field 'cosIndicator'", MagicIndicator.class);
    // A required lookup throws if the id is absent, and the cast throws if the view has the wrong
    // type, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.iv_cos_see, "field 'ivCosSee' and method 'onViewClicked'");
    target.ivCosSee = Utils.castView(view, R.id.iv_cos_see, "field 'ivCosSee'", ImageView.class);
    // Kept so unbind can remove this view's click listener.
    ivCosSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cosTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.cosTagFlowLayout, "field 'cosTagFlowLayout'", TagFlowLayout.class);
    target.cosRecyclerView = Utils.findRequiredViewAsType(source, R.id.cosRecyclerView, "field 'cosRecyclerView'", RecyclerView.class);
    target.cosRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cosRefreshLayout, "field 'cosRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_cos_layout, "field 'flCosLayout' and method 'onViewClicked'");
    target.flCosLayout = Utils.castView(view, R.id.fl_cos_layout, "field 'flCosLayout'", FrameLayout.class);
    flCosLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOfflineSalonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cosIndicator = null;
    target.ivCosSee = null;
    target.cosTagFlowLayout = null;
    target.cosRecyclerView = null;
    target.cosRefreshLayout = null;
    target.flCosLayout = null;

    ivCosSeeView.setOnClickListener(null);
    ivCosSeeView = null;
    flCosLayoutView.setOnClickListener(null);
    flCosLayoutView = null;
  }
}
