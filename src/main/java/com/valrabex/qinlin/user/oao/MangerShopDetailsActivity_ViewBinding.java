/*
 * Connects MangerShopDetailsActivity to its layout. It looks up text, image, checkbox, edit and
 * layout views by ID and stores them in the activity's fields. Thirteen views get a click listener
 * that forwards to the activity's single onClick method. Ten of those are also stored in fields,
 * and three are bound for clicks only. The constructor does all lookups in one pass. unbind nulls
 * every field and detaches each listener, and it can run only once per binding.
 */
package com.valrabex.qinlin.user.oao;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class MangerShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent.
   */
  private MangerShopDetailsActivity target;

  /**
   * Each view*... field below keeps a clicked view so unbind can remove its listener even when the
   * activity has no field for that view.
   */
  private View viewTvNext;

  private View viewTvClose;

  private View viewImagePic1;

  private View viewImagePic2;

  private View viewImageDetailPic1;

  private View viewImageDetailPic2;

  private View viewImagePicCancel1;

  private View viewImagePicCancel2;

  private View viewImageShopCancel1;

  private View viewImageShopCancel2;

  private View viewMainBack;

  private View viewLlStartTime;

  private View viewLlEndTime;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookups fail.
   */
  public MangerShopDetailsActivity_ViewBinding(MangerShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing ID or a wrong view type throws at once, naming the field,
   * and aborts the rest of the binding.
   */
  public MangerShopDetailsActivity_ViewBinding(final MangerShopDetailsActivity target, View source) {
    this.target = target;

    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
    target.tv_shop_details_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_address, "field 'tv_shop_details_address'", TextView.class);
    target.tv_shop_phone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tv_shop_phone'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // Found once as a plain View, then cast for the field, so the same object receives both the
    // field value and the listener.
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    viewTvNext = view;
    // The debouncing listener shares one enabled flag across all such listeners, so a second click
    // on any of these views before the main thread re-enables it is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick with itself as the argument, so the activity
        // has to tell them apart by the view it receives.
        target.onClick(p0);
      }
    });
    // The local view variable is reused for each clickable view; the field just above has already
    // kept the previous one.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views below that are bound without a listener only fill their field.
    target.tv_fail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tv_fail'", TextView.class);
    target.tv_fail_title1 = Utils.findRequiredViewAsType(source, R.id.tv_fail_title1, "field 'tv_fail_title1'", TextView.class);
    target.tv_fail_title2 = Utils.findRequiredViewAsType(source, R.id.tv_fail_title2, "field 'tv_fail_title2'", TextView.class);
    target.image_logo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'image_logo'", ImageView.class);
    // The two image_pic views and the two image_detail_pic views follow the same find, cast, keep
    // and listen pattern as tv_next.
    view = Utils.findRequiredView(source, R.id.image_pic1, "field 'image_pic1' and method 'onClick'");
    target.image_pic1 = Utils.castView(view, R.id.image_pic1, "field 'image_pic1'", ImageView.class);
    viewImagePic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_pic2, "field 'image_pic2' and method 'onClick'");
    target.image_pic2 = Utils.castView(view, R.id.image_pic2, "field 'image_pic2'", ImageView.class);
    viewImagePic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_detail_pic1, "field 'image_detail_pic1' and method 'onClick'");
    target.image_detail_pic1 = Utils.castView(view, R.id.image_detail_pic1, "field 'image_detail_pic1'", ImageView.class);
    viewImageDetailPic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_detail_pic2, "field 'image_detail_pic2' and method 'onClick'");
    target.image_detail_pic2 = Utils.castView(view, R.id.image_detail_pic2, "field 'image_detail_pic2'", ImageView.class);
    viewImageDetailPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel images are clickable too and route to the same onClick.
    view = Utils.findRequiredView(source, R.id.image_pic_cancel1, "field 'image_pic_cancel1' and method 'onClick'");
    target.image_pic_cancel1 = Utils.castView(view, R.id.image_pic_cancel1, "field 'image_pic_cancel1'", ImageView.class);
    viewImagePicCancel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_pic_cancel2, "field 'image_pic_cancel2' and method 'onClick'");
    target.image_pic_cancel2 = Utils.castView(view, R.id.image_pic_cancel2, "field 'image_pic_cancel2'", ImageView.class);
    viewImagePicCancel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_shop_cancel1, "field 'image_shop_cancel1' and method 'onClick'");
    target.image_shop_cancel1 = Utils.castView(view, R.id.image_shop_cancel1, "field 'image_shop_cancel1'", ImageView.class);
    viewImageShopCancel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_shop_cancel2, "field 'image_shop_cancel2' and method 'onClick'");
    target.image_shop_cancel2 = Utils.castView(view, R.id.image_shop_cancel2, "field 'image_shop_cancel2'", ImageView.class);
    viewImageShopCancel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three checkboxes and five edit fields are looked up only; their state is read or changed
    // by the activity.
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    target.et_shop_scope = Utils.findRequiredViewAsType(source, R.id.et_shop_scope, "field 'et_shop_scope'", EditText.class);
    target.et_shop_time = Utils.findRequiredViewAsType(source, R.id.et_shop_time, "field 'et_shop_time'", EditText.class);
    target.et_shop_send_price = Utils.findRequiredViewAsType(source, R.id.et_shop_send_price, "field 'et_shop_send_price'", EditText.class);
    target.et_shop_send_min_price = Utils.findRequiredViewAsType(source, R.id.et_shop_send_min_price, "field 'et_shop_send_min_price'", EditText.class);
    target.et_shop_free_send_price = Utils.findRequiredViewAsType(source, R.id.et_shop_free_send_price, "field 'et_shop_free_send_price'", EditText.class);
    // The error layouts and image are plain lookups, so the activity can show or hide them.
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_error_reason = Utils.findRequiredViewAsType(source, R.id.ll_error_reason, "field 'll_error_reason'", LinearLayout.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
    // main_back has no field in the activity and is bound only for its click, so viewMainBack is
    // the one reference kept to it.
    view = Utils.findRequiredView(source, R.id.main_back, "method 'onClick'");
    viewMainBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start and end time rows are also click-only. Their tv_start_time and tv_end_time text
    // views were bound separately above.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
    viewLlStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    viewLlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the activity's 31 view fields and then detaches the 13 listeners. After this, code in
   * the activity that uses those fields sees null.
   */
  @Override
  public void unbind() {
    MangerShopDetailsActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shop_name = null;
    target.tv_shop_address = null;
    target.tv_shop_details_address = null;
    target.tv_shop_phone = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_next = null;
    target.tv_close = null;
    target.tv_fail = null;
    target.tv_fail_title1 = null;
    target.tv_fail_title2 = null;
    target.image_logo = null;
    target.image_pic1 = null;
    target.image_pic2 = null;
    target.image_detail_pic1 = null;
    target.image_detail_pic2 = null;
    target.image_pic_cancel1 = null;
    target.image_pic_cancel2 = null;
    target.image_shop_cancel1 = null;
    target.image_shop_cancel2 = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.checkbox3 = null;
    target.et_shop_scope = null;
    target.et_shop_time = null;
    target.et_shop_send_price = null;
    target.et_shop_send_min_price = null;
    target.et_shop_free_send_price = null;
    target.ll_error = null;
    target.ll_error_reason = null;
    target.iv_error = null;

    // Detaching the listener stops the view, which can outlive this binding, from reaching the
    // activity through onClick.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewImagePic1.setOnClickListener(null);
    viewImagePic1 = null;
    viewImagePic2.setOnClickListener(null);
    viewImagePic2 = null;
    viewImageDetailPic1.setOnClickListener(null);
    viewImageDetailPic1 = null;
    viewImageDetailPic2.setOnClickListener(null);
    viewImageDetailPic2 = null;
    viewImagePicCancel1.setOnClickListener(null);
    viewImagePicCancel1 = null;
    viewImagePicCancel2.setOnClickListener(null);
    viewImagePicCancel2 = null;
    viewImageShopCancel1.setOnClickListener(null);
    viewImageShopCancel1 = null;
    viewImageShopCancel2.setOnClickListener(null);
    viewImageShopCancel2 = null;
    // The three click-only views are released the same way, through the references kept at binding
    // time.
    viewMainBack.setOnClickListener(null);
    viewMainBack = null;
    viewLlStartTime.setOnClickListener(null);
    viewLlStartTime = null;
    viewLlEndTime.setOnClickListener(null);
    viewLlEndTime = null;
  }
}
