/*
 * Fills the edit screen's picture, label list and save button fields from a root view and sends
 * save taps to onViewClicked. unbind clears the fields and the listener and can run once. A
 * missing id or wrong view type makes the lookup throw IllegalStateException.
 */
package com.valrabex.qinlin.user.module.managerme.ui.material;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.valrabex.qinlin.user.R;

/**
 * ButterKnife binding for MaterialEditActivity: sets its bound views and routes its click ids to onViewClicked.
 */
public class MaterialEditActivity_ViewBinding implements Unbinder {
  private MaterialEditActivity target;

  /**
   * Holds the save button apart from btn_save so its listener can still be removed after that
   * field is cleared.
   */
  private View viewBtnSave;

  public MaterialEditActivity_ViewBinding(MaterialEditActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialEditActivity_ViewBinding(final MaterialEditActivity target, View source) {
    this.target = target;

    View view;
    target.iv_material = Utils.findRequiredViewAsType(source, R.id.iv_material, "field 'iv_material'", ImageView.class);
    target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    // The same view serves as both the field and the click source, cast to Button.
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    viewBtnSave = view;
    // Debounced: repeat taps before clicks are re-enabled on the main thread are dropped, so a
    // burst of taps triggers one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_material = null;
    target.rv_label = null;
    target.btn_save = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
