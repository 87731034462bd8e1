/*
 * Connects LeaderApplyActivity's annotated fields and click handler to its views. The constructor
 * finds each required view in source, casts it to the field's type and assigns it to target. It
 * wraps every clickable view in a DebouncingOnClickListener that forwards to onViewClicked, and
 * keeps those views so unbind can detach the listeners. unbind then nulls every bound field and
 * must run only once.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class LeaderApplyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private LeaderApplyActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewCommunityArea;

  private View viewCommunityCoordinate;

  private View viewSubmit;

  private View viewRead;

  private View viewProtocol;

  public LeaderApplyActivity_ViewBinding(LeaderApplyActivity target) {
    // Binds against the activity's decor view, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LeaderApplyActivity_ViewBinding(final LeaderApplyActivity target, View source) {
    this.target = target;

    View view;
    target.tvAlaName = Utils.findRequiredViewAsType(source, R.id.tv_ala_name, "field 'tvAlaName'", TextView.class);
    target.tvAlaPhone = Utils.findRequiredViewAsType(source, R.id.tv_ala_phone, "field 'tvAlaPhone'", TextView.class);
    target.etAlaCommunityName = Utils.findRequiredViewAsType(source, R.id.et_ala_community_name, "field 'etAlaCommunityName'", EditText.class);
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_ala_community_area, "field 'tvAlaCommunityArea' and method 'onViewClicked'");
    target.tvAlaCommunityArea = Utils.castView(view, R.id.tv_ala_community_area, "field 'tvAlaCommunityArea'", TextView.class);
    viewCommunityArea = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ala_community_coordinate, "field 'tvAlaCommunityCoordinate' and method 'onViewClicked'");
    target.tvAlaCommunityCoordinate = Utils.castView(view, R.id.tv_ala_community_coordinate, "field 'tvAlaCommunityCoordinate'", TextView.class);
    viewCommunityCoordinate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAlaCommunityAddress = Utils.findRequiredViewAsType(source, R.id.et_ala_community_address, "field 'etAlaCommunityAddress'", EditText.class);
    target.etAlaApplyReason = Utils.findRequiredViewAsType(source, R.id.et_ala_apply_reason, "field 'etAlaApplyReason'", EditText.class);
    target.tvAlaCount = Utils.findRequiredViewAsType(source, R.id.tv_ala_count, "field 'tvAlaCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAlaRead, "field 'tvAlaRead' and method 'onViewClicked'");
    target.tvAlaRead = Utils.castView(view, R.id.tvAlaRead, "field 'tvAlaRead'", AppCompatTextView.class);
    viewRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAlaProtocol has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tvAlaProtocol, "method 'onViewClicked'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The click listeners' ids must match the @OnClick list on onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_ala_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaderApplyActivity target = this.target;
    // Clearing target before the rest makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlaName = null;
    target.tvAlaPhone = null;
    target.etAlaCommunityName = null;
    target.tvAlaCommunityArea = null;
    target.tvAlaCommunityCoordinate = null;
    target.etAlaCommunityAddress = null;
    target.etAlaApplyReason = null;
    target.tvAlaCount = null;
    target.mRecyclerView = null;
    target.tvAlaRead = null;

    // Removing the listeners stops the views from referencing target after unbind.
    viewCommunityArea.setOnClickListener(null);
    viewCommunityArea = null;
    viewCommunityCoordinate.setOnClickListener(null);
    viewCommunityCoordinate = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewRead.setOnClickListener(null);
    viewRead = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
  }
}
