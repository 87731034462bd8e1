/*
 * Binds B2BAliVideoActivity's views. The render view, surface, play button, two time labels and
 * seek bar go into fields, and both the play and close buttons call onViewClicked(View), which
 * must tell them apart by id. ivPlay is both a field and a click source, while iv_close is only a
 * click source. unbind clears the six fields, then the two listeners.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.ali.widget.AliyunRenderView;

/**
 * ButterKnife binding for B2BAliVideoActivity: sets its bound views and routes its click ids to onViewClicked.
 */
public class B2BAliVideoActivity_ViewBinding implements Unbinder {
  private B2BAliVideoActivity target;

  /**
   * These are the two clickable views, kept so unbind can take their listeners off; iv_close has
   * no field in the activity.
   */
  private View ivPlayView;
  private View viewIvClose;

  public B2BAliVideoActivity_ViewBinding(B2BAliVideoActivity target) {
    // Uses the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public B2BAliVideoActivity_ViewBinding(final B2BAliVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mAliyunRenderView = Utils.findRequiredViewAsType(source, R.id.mAliyunRenderView, "field 'mAliyunRenderView'", AliyunRenderView.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.mSurfaceView, "field 'mSurfaceView'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // The debouncing listener drops repeated taps made in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekBar, "field 'mSeekBar'", SeekBar.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    B2BAliVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAliyunRenderView = null;
    target.mSurfaceView = null;
    target.ivPlay = null;
    target.tvCurrent = null;
    target.mSeekBar = null;
    target.tvTotal = null;

    // Once the listeners are removed, the views no longer hold the activity through these
    // callbacks.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
