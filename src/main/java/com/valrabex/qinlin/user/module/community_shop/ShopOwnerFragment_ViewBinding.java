/*
 * Binds ShopOwnerFragment's card, image, layout, text and switch fields to views under a given
 * root. It wires sixteen clickable views to the fragment's single onViewClicked(View), which has
 * to tell them apart by the view passed in. Six of the clickable views are also stored in fragment
 * fields; the other ten are reached only through this binding's private view fields. Unbind nulls
 * all thirteen fragment fields first, then detaches and drops each of the sixteen listeners, and a
 * second call throws.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import me.winds.widget.rclayout.RCImageView;

public class ShopOwnerFragment_ViewBinding implements Unbinder {
  private ShopOwnerFragment target;

  /**
   * One private reference per clickable view, sixteen in all, held so unbind can remove each
   * listener even where the fragment has no field for that view.
   */
  private View viewCvAgreement;

  private View viewCvFormal;

  private View viewCvSnap;

  private View viewLlAgreement;

  private View viewLlHistory;

  private View viewTvName;

  private View viewTvPhone;

  private View viewLlKefu;

  private View viewIvInfo;

  /**
   * The five niv_wait views share one handler, so onViewClicked has to read the clicked view's id
   * to know which one was tapped.
   */
  private View viewNivWait1;

  private View viewNivWait2;

  private View viewNivWait3;

  private View viewNivWait4;

  private View viewNivWait5;

  private View viewTvMoreOrder;

  private View viewLlFile;

  /**
   * Every listed id must be present in source. The first missing or wrongly typed view throws, and
   * fields already assigned before it keep their views.
   */
  public ShopOwnerFragment_ViewBinding(final ShopOwnerFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-view error says what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.cv_agreement, "field 'cv_agreement' and method 'onViewClicked'");
    target.cv_agreement = Utils.castView(view, R.id.cv_agreement, "field 'cv_agreement'", CardView.class);
    viewCvAgreement = view;
    // Clicks are debounced: while one click is handled, a click on any other debounced view is
    // ignored until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cv_formal and cv_snap repeat the cv_agreement pattern: one lookup, a cast into the fragment
    // field, the saved view, and a debounced listener.
    view = Utils.findRequiredView(source, R.id.cv_formal, "field 'cv_formal' and method 'onViewClicked'");
    target.cv_formal = Utils.castView(view, R.id.cv_formal, "field 'cv_formal'", CardView.class);
    viewCvFormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_snap, "field 'cv_snap' and method 'onViewClicked'");
    target.cv_snap = Utils.castView(view, R.id.cv_snap, "field 'cv_snap'", CardView.class);
    viewCvSnap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_shop and llName are bound as fields only; this class attaches no listener to them.
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", RCImageView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onViewClicked'");
    target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    viewLlAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onViewClicked'");
    target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    viewLlHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    // tv_name is both a field and a click target, so castView reuses the single lookup instead of
    // searching the tree twice.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onViewClicked'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // No listener is attached here; this class only assigns the switch field.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", Switch.class);
    // tv_phone gets a click handler but no fragment field, so viewTvPhone is its only reference
    // here.
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, each view is click-only; none of them is stored in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onViewClicked'");
    viewLlKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_info's clicks go to the same handler as the cards, so onViewClicked needs a branch for
    // its id.
    view = Utils.findRequiredView(source, R.id.iv_info, "method 'onViewClicked'");
    viewIvInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Five separate lookups, one per niv_wait id, each with its own private field so that each
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.niv_wait_1, "method 'onViewClicked'");
    viewNivWait1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv_wait_2, "method 'onViewClicked'");
    viewNivWait2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv_wait_3, "method 'onViewClicked'");
    viewNivWait3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv_wait_4, "method 'onViewClicked'");
    viewNivWait4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv_wait_5, "method 'onViewClicked'");
    viewNivWait5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_more_order and ll_file follow the same click-only pattern as the views above.
    view = Utils.findRequiredView(source, R.id.tv_more_order, "method 'onViewClicked'");
    viewTvMoreOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_file, "method 'onViewClicked'");
    viewLlFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the clears below use it, while a
    // repeat call hits the null check.
    ShopOwnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first, in binding order, so any later access from the fragment
    // sees null instead of a detached view.
    target.cv_agreement = null;
    target.cv_formal = null;
    target.cv_snap = null;
    target.iv_shop = null;
    target.llName = null;
    target.llAgreement = null;
    target.llHistory = null;
    target.tvStatus = null;
    target.tv_shop_name = null;
    target.tv_no = null;
    target.tv_name = null;
    target.tv_count = null;
    target.mSwitch = null;

    // Each listener holds the fragment through target, so it is set to null before the view
    // reference is dropped.
    viewCvAgreement.setOnClickListener(null);
    viewCvAgreement = null;
    viewCvFormal.setOnClickListener(null);
    viewCvFormal = null;
    viewCvSnap.setOnClickListener(null);
    viewCvSnap = null;
    viewLlAgreement.setOnClickListener(null);
    viewLlAgreement = null;
    viewLlHistory.setOnClickListener(null);
    viewLlHistory = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewLlKefu.setOnClickListener(null);
    viewLlKefu = null;
    viewIvInfo.setOnClickListener(null);
    viewIvInfo = null;
    // The five niv_wait listeners are removed one by one; any listener left in place would keep
    // the fragment reachable from its view.
    viewNivWait1.setOnClickListener(null);
    viewNivWait1 = null;
    viewNivWait2.setOnClickListener(null);
    viewNivWait2 = null;
    viewNivWait3.setOnClickListener(null);
    viewNivWait3 = null;
    viewNivWait4.setOnClickListener(null);
    viewNivWait4 = null;
    viewNivWait5.setOnClickListener(null);
    viewNivWait5 = null;
    viewTvMoreOrder.setOnClickListener(null);
    viewTvMoreOrder = null;
    viewLlFile.setOnClickListener(null);
    viewLlFile = null;
  }
}
