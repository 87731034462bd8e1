/*
 * Hands the after-sale message screen its list, text box and word-count label, and sends
 * submit-button taps to the argument-free onViewClicked. unbind nulls the three fields and
 * detaches the listener.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrabex.qinlin.user.R;

/**
 * Stays bound from construction until the one allowed unbind call.
 */
public class AfterSaleAddMessageActivity_ViewBinding implements Unbinder {
  private AfterSaleAddMessageActivity target;

  /**
   * Kept only for detaching the submit listener in unbind.
   */
  private View view_btn_aasam_submit;

  /**
   * Only a constructor that takes a root exists here, so the caller chooses the view to search.
   */
  public AfterSaleAddMessageActivity_ViewBinding(final AfterSaleAddMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etAasamContent = Utils.findRequiredViewAsType(source, R.id.et_aasam_content, "field 'etAasamContent'", EditText.class);
    target.tvAasamWordsNum = Utils.findRequiredViewAsType(source, R.id.tv_aasam_words_num, "field 'tvAasamWordsNum'", TextView.class);
    // Throws if btn_aasam_submit is absent, so the screen never opens with a submit button that
    // does nothing.
    view = Utils.findRequiredView(source, R.id.btn_aasam_submit, "method 'onViewClicked'");
    view_btn_aasam_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleAddMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.etAasamContent = null;
    target.tvAasamWordsNum = null;

    view_btn_aasam_submit.setOnClickListener(null);
    view_btn_aasam_submit = null;
  }
}
