/*
 * Connects AddressChooseActivity's pickerView field to the AddressPickerView with id pickerView in
 * its layout and releases it again in unbind, following ButterKnife's Unbinder contract.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.linxz.addresspicker.view.AddressPickerView;

public class AddressChooseActivity_ViewBinding implements Unbinder {
  private AddressChooseActivity target;

  public AddressChooseActivity_ViewBinding(AddressChooseActivity target) {
    // Without a separate source view, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddressChooseActivity_ViewBinding(AddressChooseActivity target, View source) {
    this.target = target;

    target.pickerView = Utils.findRequiredViewAsType(source, R.id.pickerView, "field 'pickerView'", AddressPickerView.class);
  }

  @Override
  public void unbind() {
    AddressChooseActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerView = null;
  }
}
