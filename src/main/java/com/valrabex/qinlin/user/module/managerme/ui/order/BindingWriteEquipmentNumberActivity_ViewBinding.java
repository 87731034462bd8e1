/*
 * Binds the equipment-number input (et_bwen_id) into the activity's field and routes taps on
 * tv_bwen_submit to its no-argument onViewClicked(). The constructor looks up every view at once.
 * unbind() later clears the field and the listener again.
 */
package com.valrabex.qinlin.user.module.managerme.ui.order;

import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrabex.qinlin.user.R;

public class BindingWriteEquipmentNumberActivity_ViewBinding implements Unbinder {
  private BindingWriteEquipmentNumberActivity target;

  /**
   * Kept so unbind() can detach the click listener it set.
   */
  private View view_tv_bwen_submit;

  public BindingWriteEquipmentNumberActivity_ViewBinding(final BindingWriteEquipmentNumberActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is not under source, ButterKnife throws and puts the quoted
    // text into its message.
    target.et_bwen_id = Utils.findRequiredViewAsType(source, R.id.et_bwen_id, "field 'et_bwen_id'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bwen_submit, "method 'onViewClicked'");
    view_tv_bwen_submit = view;
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindingWriteEquipmentNumberActivity target = this.target;
    // Binding is one-shot, so a second unbind() call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_bwen_id = null;

    view_tv_bwen_submit.setOnClickListener(null);
    view_tv_bwen_submit = null;
  }
}
