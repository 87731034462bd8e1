/*
 * Binds the nearby businesses activity's list and empty-state layout and forwards taps on
 * tv_anb_gps to onClick with the tapped view; unbind clears the fields and the listener.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class NearbyBusinessesActivity_ViewBinding implements Unbinder {
  private NearbyBusinessesActivity target;

  private View viewTvAnbGps;

  public NearbyBusinessesActivity_ViewBinding(NearbyBusinessesActivity target) {
    // Roots lookups at the window decor view, so call it only once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public NearbyBusinessesActivity_ViewBinding(final NearbyBusinessesActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llAnbEmpty = Utils.findRequiredViewAsType(source, R.id.ll_anb_empty, "field 'llAnbEmpty'", LinearLayout.class);
    // No field receives this view; it is kept only in viewTvAnbGps so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_anb_gps, "method 'onClick'");
    viewTvAnbGps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets the tapped view, so the activity can branch on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NearbyBusinessesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llAnbEmpty = null;

    viewTvAnbGps.setOnClickListener(null);
    viewTvAnbGps = null;
  }
}
