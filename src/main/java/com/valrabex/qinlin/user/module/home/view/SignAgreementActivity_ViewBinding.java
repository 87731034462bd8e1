/*
 * Uses ButterKnife helpers to find SignAgreementActivity's two section headers and two lists and
 * assign them to its fields. It also routes taps on the submit view to onClicked through a
 * debouncing click listener. unbind reverses all of this and may run only once.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class SignAgreementActivity_ViewBinding implements Unbinder {
  private SignAgreementActivity target;

  private View tvSaSubmit;

  /**
   * Searches the whole window by using the activity's decor view as the root for every lookup.
   */
  public SignAgreementActivity_ViewBinding(SignAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignAgreementActivity_ViewBinding(final SignAgreementActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view. The quoted text names the
    // member in that error.
    target.tvSaCategory = Utils.findRequiredViewAsType(source, R.id.tv_sa_category, "field 'tvSaCategory'", TextView.class);
    target.rvCategoryServiceProvider = Utils.findRequiredViewAsType(source, R.id.rv_category_service_provider, "field 'rvCategoryServiceProvider'", RecyclerView.class);
    target.tvSaRegional = Utils.findRequiredViewAsType(source, R.id.tv_sa_regional, "field 'tvSaRegional'", TextView.class);
    target.rvRegionalServiceProvider = Utils.findRequiredViewAsType(source, R.id.rv_regional_service_provider, "field 'rvRegionalServiceProvider'", RecyclerView.class);
    View view;
    // The submit view is bound only for its click, so it is held here rather than in the activity,
    // which lets unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_sa_submit, "method 'onClicked'");
    tvSaSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignAgreementActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSaCategory = null;
    target.rvCategoryServiceProvider = null;
    target.tvSaRegional = null;
    target.rvRegionalServiceProvider = null;

    // Removing the listener drops the submit view's reference, through the anonymous listener, to
    // the activity.
    tvSaSubmit.setOnClickListener(null);
    tvSaSubmit = null;
  }
}
