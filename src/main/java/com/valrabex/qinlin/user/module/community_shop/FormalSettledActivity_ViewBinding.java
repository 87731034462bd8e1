/*
 * Binds the eleven view fields of FormalSettledActivity and routes clicks on cl_formal_two,
 * iv_back and cl_formal_one to its onViewClicked. The three clickable views are kept in this
 * object so unbind can detach their listeners after clearing the activity's fields.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class FormalSettledActivity_ViewBinding implements Unbinder {
  /**
   * The activity this binding writes into. Set to null by unbind, which marks the binding as
   * cleared.
   */
  private FormalSettledActivity target;

  /**
   * Held here because unbind must remove the listener. iv_back and cl_formal_one have no field in
   * the activity, so these are the only references to them.
   */
  private View clFormalTwoView;

  private View ivBackView;

  private View clFormalOneView;

  public FormalSettledActivity_ViewBinding(FormalSettledActivity target) {
    // Searches from the decor view, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  public FormalSettledActivity_ViewBinding(final FormalSettledActivity target, View source) {
    this.target = target;

    target.tvFormalStateOne = Utils.findRequiredViewAsType(source, R.id.tv_formal_state_one, "field 'tvFormalStateOne'", TextView.class);
    target.ivFormalPassedOne = Utils.findRequiredViewAsType(source, R.id.iv_formal_passed_one, "field 'ivFormalPassedOne'", ImageView.class);
    View view;
    // cl_formal_two is both a field and a click source. It is found once as a plain View, cast to
    // ConstraintLayout for the field, and then given the click listener.
    view = Utils.findRequiredView(source, R.id.cl_formal_two, "field 'clFormalTwo' and method 'onViewClicked'");
    target.clFormalTwo = Utils.castView(view, R.id.cl_formal_two, "field 'clFormalTwo'", ConstraintLayout.class);
    clFormalTwoView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has
    // handled the first one. A fast double tap therefore starts only one child screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFormalIconTwo = Utils.findRequiredViewAsType(source, R.id.iv_formal_icon_two, "field 'ivFormalIconTwo'", ImageView.class);
    target.tvFormalTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_formal_text_two, "field 'tvFormalTextTwo'", TextView.class);
    target.tvFormalHintTwo = Utils.findRequiredViewAsType(source, R.id.tv_formal_hint_two, "field 'tvFormalHintTwo'", TextView.class);
    target.tvFormalStateTwo = Utils.findRequiredViewAsType(source, R.id.tv_formal_state_two, "field 'tvFormalStateTwo'", TextView.class);
    target.ivFormalPassedTwo = Utils.findRequiredViewAsType(source, R.id.iv_formal_passed_two, "field 'ivFormalPassedTwo'", ImageView.class);
    target.ivFormalIconOne = Utils.findRequiredViewAsType(source, R.id.iv_formal_icon_one, "field 'ivFormalIconOne'", ImageView.class);
    target.tvFormalTextOne = Utils.findRequiredViewAsType(source, R.id.tv_formal_text_one, "field 'tvFormalTextOne'", TextView.class);
    target.tvFormalHintOne = Utils.findRequiredViewAsType(source, R.id.tv_formal_hint_one, "field 'tvFormalHintOne'", TextView.class);
    // The description names only the method, since this view has no matching field. A missing
    // iv_back still throws at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_formal_one, "method 'onViewClicked'");
    clFormalOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FormalSettledActivity target = this.target;
    // A second unbind throws because target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFormalStateOne = null;
    target.ivFormalPassedOne = null;
    target.clFormalTwo = null;
    target.ivFormalIconTwo = null;
    target.tvFormalTextTwo = null;
    target.tvFormalHintTwo = null;
    target.tvFormalStateTwo = null;
    target.ivFormalPassedTwo = null;
    target.ivFormalIconOne = null;
    target.tvFormalTextOne = null;
    target.tvFormalHintOne = null;

    // Removing the listeners stops these views from holding callbacks into the activity once it is
    // unbound.
    clFormalTwoView.setOnClickListener(null);
    clFormalTwoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clFormalOneView.setOnClickListener(null);
    clFormalOneView = null;
  }
}
