/*
 * Looks up the activity's views by id, stores six of them in its fields and routes clicks on
 * eleven views to onViewClicked. unbind undoes this by nulling those fields and detaching every
 * listener, and it may be called only once.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class BusinessInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private BusinessInformationActivity target;

  /**
   * This and the following View fields each keep one clicked view so that unbind can remove its
   * listener; for views bound only for clicks, this is their only reference here.
   */
  private View view7f0905e6;

  private View view7f0905a6;

  private View view7f09057a;

  private View view7f09057b;

  private View view7f090814;

  private View view7f0914cf;

  private View view7f090514;

  private View view7f090876;

  private View view7f090858;

  private View view7f0907f7;

  private View view7f09138e;

  /**
   * Binds against the whole window through its decor view, so the activity's layout must already
   * be set or the lookups below throw.
   */
  public BusinessInformationActivity_ViewBinding(BusinessInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessInformationActivity_ViewBinding(final BusinessInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, using the text to name the field
    // and method in the error. castView checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_license_info, "field 'iv_license_info' and method 'onViewClicked'");
    target.iv_license_info = Utils.castView(view, R.id.iv_license_info, "field 'iv_license_info'", ImageView.class);
    view7f0905e6 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not, for example, send two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_food_license_info, "field 'iv_food_license_info' and method 'onViewClicked'");
    target.iv_food_license_info = Utils.castView(view, R.id.iv_food_license_info, "field 'iv_food_license_info'", ImageView.class);
    view7f0905a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_1, "field 'iv_delete_1' and method 'onViewClicked'");
    target.iv_delete_1 = Utils.castView(view, R.id.iv_delete_1, "field 'iv_delete_1'", ImageView.class);
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_2, "field 'iv_delete_2' and method 'onViewClicked'");
    target.iv_delete_2 = Utils.castView(view, R.id.iv_delete_2, "field 'iv_delete_2'", ImageView.class);
    view7f09057b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid gets only its field and no click listener; its cells are handled by the adapter's
    // child-click listener.
    target.rv_agreement = Utils.findRequiredViewAsType(source, R.id.rv_agreement, "field 'rv_agreement'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_bg, "field 'll_bg' and method 'onViewClicked'");
    target.ll_bg = Utils.castView(view, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    view7f090814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views have no field in the activity and are kept only in this class, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    view7f0914cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_license_example, "method 'onViewClicked'");
    view7f090876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_food_license_example, "method 'onViewClicked'");
    view7f090858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_example, "method 'onViewClicked'");
    view7f0907f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f09138e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessInformationActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields keeps them from pointing at views after unbinding.
    target.iv_license_info = null;
    target.iv_food_license_info = null;
    target.iv_delete_1 = null;
    target.iv_delete_2 = null;
    target.rv_agreement = null;
    target.ll_bg = null;

    // Listeners are detached so that the views no longer call into the activity.
    view7f0905e6.setOnClickListener(null);
    view7f0905e6 = null;
    view7f0905a6.setOnClickListener(null);
    view7f0905a6 = null;
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
    view7f09057b.setOnClickListener(null);
    view7f09057b = null;
    view7f090814.setOnClickListener(null);
    view7f090814 = null;
    view7f0914cf.setOnClickListener(null);
    view7f0914cf = null;
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f090876.setOnClickListener(null);
    view7f090876 = null;
    view7f090858.setOnClickListener(null);
    view7f090858 = null;
    view7f0907f7.setOnClickListener(null);
    view7f0907f7 = null;
    view7f09138e.setOnClickListener(null);
    view7f09138e = null;
  }
}
