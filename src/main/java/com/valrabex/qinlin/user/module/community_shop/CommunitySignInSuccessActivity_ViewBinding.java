/*
 * Looks up the three views of CommunitySignInSuccessActivity by id and stores them in its fields.
 * unbind clears those fields again and can be called once per binding.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CommunitySignInSuccessActivity_ViewBinding implements Unbinder {
  private CommunitySignInSuccessActivity target;

  public CommunitySignInSuccessActivity_ViewBinding(CommunitySignInSuccessActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public CommunitySignInSuccessActivity_ViewBinding(CommunitySignInSuccessActivity target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type. A layout that lacks any of these views fails here, not later at use.
    target.ivCsisIcon = Utils.findRequiredViewAsType(source, R.id.iv_csis_icon, "field 'ivCsisIcon'", ImageView.class);
    target.tvCsisText = Utils.findRequiredViewAsType(source, R.id.tv_csis_text, "field 'tvCsisText'", TextView.class);
    target.tvCsisHint = Utils.findRequiredViewAsType(source, R.id.tv_csis_hint, "field 'tvCsisHint'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunitySignInSuccessActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCsisIcon = null;
    target.tvCsisText = null;
    target.tvCsisHint = null;
  }
}
