/*
 * Binds the settled-store information activity's views to its fields and routes clicks on six
 * views to the activity's single onViewClicked handler, then undoes that wiring. The two-argument
 * constructor looks up each id under the given root and casts the typed fields. It also keeps
 * every clickable view in a private field so that unbind can detach its listener later. unbind
 * clears the target first, so a second call throws instead of running twice.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class SettledStoreInformationActivity_ViewBinding implements Unbinder {
  private SettledStoreInformationActivity target;

  /**
   * Kept only so unbind can remove the listener; ll_bg is both a typed field on the target and a
   * click source.
   */
  private View llBgView;

  private View viewCloseView;

  private View ivBackView;

  private View llShopExampleView;

  private View tvSaveView;

  private View rlCityView;

  public SettledStoreInformationActivity_ViewBinding(SettledStoreInformationActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SettledStoreInformationActivity_ViewBinding(final SettledStoreInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has another type, so a layout change surfaces here rather than as a later null.
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_size = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'et_size'", EditText.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    // ll_bg is fetched once as a plain View, so the same object is cast into the target field and
    // given the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_bg, "field 'll_bg' and method 'onViewClicked'");
    target.ll_bg = Utils.castView(view, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    llBgView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views get no field on the target, only the shared handler, which must
    // tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    viewCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_example, "method 'onViewClicked'");
    llShopExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "method 'onViewClicked'");
    rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettledStoreInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before releasing anything makes a repeated unbind hit the guard above rather
    // than null out half-released state.
    this.target = null;

    target.rv_shop = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_size = null;
    target.tv_city = null;
    target.et_address = null;
    target.ll_bg = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    llBgView.setOnClickListener(null);
    llBgView = null;
    viewCloseView.setOnClickListener(null);
    viewCloseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llShopExampleView.setOnClickListener(null);
    llShopExampleView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlCityView.setOnClickListener(null);
    rlCityView = null;
  }
}
