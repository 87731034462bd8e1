/*
 * Binds the entry form activity's annotated fields to views in its layout and sends clicks on five
 * views to onViewClicked. The constructor finds each required view by id and casts it to the
 * field's type. It also keeps the clickable views so their listeners can be removed later. unbind
 * clears the target's fields and every listener; calling it a second time throws.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

/**
 * Keeps the activity and each view that has a click listener, so unbind can detach them.
 */
public class ShopEnterFillInfoActivity_ViewBinding implements Unbinder {
  private ShopEnterFillInfoActivity target;

  private View tvAsefiCategoryView;

  private View tvAsefiAreaView;

  private View ivAsefiFoodAuthImgView;

  private View flAsefiSpaceView;

  private View tvAsefiSubmitView;

  public ShopEnterFillInfoActivity_ViewBinding(ShopEnterFillInfoActivity target) {
    // Uses the window's decor view as the root to search, so views anywhere in the activity's
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public ShopEnterFillInfoActivity_ViewBinding(final ShopEnterFillInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the text names the field and method so the
    // error points to the binding involved.
    view = Utils.findRequiredView(source, R.id.tv_asefi_category, "field 'tvAsefiCategory' and method 'onViewClicked'");
    target.tvAsefiCategory = Utils.castView(view, R.id.tv_asefi_category, "field 'tvAsefiCategory'", TextView.class);
    tvAsefiCategoryView = view;
    // DebouncingOnClickListener drops rapid repeat taps. All five click views call the same
    // handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asefi_area, "field 'tvAsefiArea' and method 'onViewClicked'");
    target.tvAsefiArea = Utils.castView(view, R.id.tv_asefi_area, "field 'tvAsefiArea'", TextView.class);
    tvAsefiAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener and are not kept here.
    target.etAsefiAddress = Utils.findRequiredViewAsType(source, R.id.et_asefi_address, "field 'etAsefiAddress'", TextView.class);
    target.etAsefiName = Utils.findRequiredViewAsType(source, R.id.et_asefi_name, "field 'etAsefiName'", EditText.class);
    target.etAsefiPhone = Utils.findRequiredViewAsType(source, R.id.et_asefi_phone, "field 'etAsefiPhone'", EditText.class);
    target.etAsefiRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.et_asefi_registered_capital, "field 'etAsefiRegisteredCapital'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_asefi_food_auth_img, "field 'ivAsefiFoodAuthImg' and method 'onViewClicked'");
    target.ivAsefiFoodAuthImg = Utils.castView(view, R.id.iv_asefi_food_auth_img, "field 'ivAsefiFoodAuthImg'", ImageView.class);
    ivAsefiFoodAuthImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAsefiFoodAuthNo = Utils.findRequiredViewAsType(source, R.id.et_asefi_food_auth_no, "field 'etAsefiFoodAuthNo'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // fl_asefi_space and the submit button only get click listeners; the activity has no field for
    // either.
    view = Utils.findRequiredView(source, R.id.fl_asefi_space, "method 'onViewClicked'");
    flAsefiSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asefi_submit, "method 'onViewClicked'");
    tvAsefiSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopEnterFillInfoActivity target = this.target;
    // target is set to null on the first unbind, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvAsefiCategory = null;
    target.tvAsefiArea = null;
    target.etAsefiAddress = null;
    target.etAsefiName = null;
    target.etAsefiPhone = null;
    target.etAsefiRegisteredCapital = null;
    target.ivAsefiFoodAuthImg = null;
    target.etAsefiFoodAuthNo = null;
    target.mRecyclerView = null;

    // Removing each listener drops the views' references back to the activity.
    tvAsefiCategoryView.setOnClickListener(null);
    tvAsefiCategoryView = null;
    tvAsefiAreaView.setOnClickListener(null);
    tvAsefiAreaView = null;
    ivAsefiFoodAuthImgView.setOnClickListener(null);
    ivAsefiFoodAuthImgView = null;
    flAsefiSpaceView.setOnClickListener(null);
    flAsefiSpaceView = null;
    tvAsefiSubmitView.setOnClickListener(null);
    tvAsefiSubmitView = null;
  }
}
