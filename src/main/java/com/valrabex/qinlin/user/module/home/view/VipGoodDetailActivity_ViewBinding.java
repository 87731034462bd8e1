/*
 * Finds VipGoodDetailActivity's views under a source view and assigns them to the activity's
 * fields. It wires eight clickable views to the activity's single onViewClicked handler, which
 * receives the tapped view and can tell the views apart by id. Five of those clickable views are
 * also activity fields. Three are kept only here, so unbind can detach their listeners. unbind
 * clears every activity field, then removes every listener, and throws if called a second time.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.youth.banner.Banner;

public class VipGoodDetailActivity_ViewBinding implements Unbinder {
  private VipGoodDetailActivity target;

  private View tvVipBuy;

  private View ivGiftAgreementCheck;

  private View tvAbgGuaranteeInfo;

  private View tvVipGoodsAllComment;

  private View titleIvRight;

  private View tvGiftVipAgreement;

  private View tvGiftSpreadAgreement;

  private View tvProductVipInfo;

  /**
   * Passes the window's decor view, so lookups cover the whole window, title bar included.
   */
  public VipGoodDetailActivity_ViewBinding(VipGoodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipGoodDetailActivity_ViewBinding(final VipGoodDetailActivity target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    View view;
    // The view is looked up once as a plain View, because it serves both as a field and as a click
    // target. castView then checks its type for the field, and the quoted text names both uses in
    // any error.
    view = Utils.findRequiredView(source, R.id.tv_vip_buy, "field 'tvVipBuy' and method 'onViewClicked'");
    target.tvVipBuy = Utils.castView(view, R.id.tv_vip_buy, "field 'tvVipBuy'", TextView.class);
    tvVipBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwarding the tapped view lets one activity method dispatch on view id for all eight
        // clickable views.
        target.onViewClicked(p0);
      }
    });
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvVipGoodsNoComment = Utils.findRequiredViewAsType(source, R.id.tv_vip_goods_no_comment, "field 'tvVipGoodsNoComment'", TextView.class);
    target.tvVipGoodsCommentSum = Utils.findRequiredViewAsType(source, R.id.tv_vip_goods_comment_sum, "field 'tvVipGoodsCommentSum'", TextView.class);
    target.llVipGoodsComment = Utils.findRequiredViewAsType(source, R.id.ll_vip_goods_comment, "field 'llVipGoodsComment'", LinearLayout.class);
    target.llVipGoodsCommentlist = Utils.findRequiredViewAsType(source, R.id.ll_vip_goods_commentList, "field 'llVipGoodsCommentlist'", LinearLayout.class);
    target.llVipComment = Utils.findRequiredViewAsType(source, R.id.ll_vip_comment, "field 'llVipComment'", LinearLayout.class);
    target.tvGiftTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_gift_total_price, "field 'tvGiftTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gift_agreement_check, "field 'ivGiftAgreementCheck' and method 'onViewClicked'");
    target.ivGiftAgreementCheck = Utils.castView(view, R.id.iv_gift_agreement_check, "field 'ivGiftAgreementCheck'", ImageView.class);
    ivGiftAgreementCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.clGiftGoodsList = Utils.findRequiredViewAsType(source, R.id.cl_gift_goods_list, "field 'clGiftGoodsList'", ConstraintLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // ImageTextWebView has no import, so it resolves from this file's own package.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", ImageTextWebView.class);
    target.tvNewGoodsDeliverTo = Utils.findRequiredViewAsType(source, R.id.tv_new_goods_deliver_to, "field 'tvNewGoodsDeliverTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAbgGuaranteeInfo, "field 'tvAbgGuaranteeInfo' and method 'onViewClicked'");
    target.tvAbgGuaranteeInfo = Utils.castView(view, R.id.tvAbgGuaranteeInfo, "field 'tvAbgGuaranteeInfo'", TextView.class);
    tvAbgGuaranteeInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guaranteeRecyclerView = Utils.findRequiredViewAsType(source, R.id.guaranteeRecyclerView, "field 'guaranteeRecyclerView'", RecyclerView.class);
    target.llAbgGuaranteeInfo = Utils.findRequiredViewAsType(source, R.id.llAbgGuaranteeInfo, "field 'llAbgGuaranteeInfo'", LinearLayout.class);
    // This view is bound only for clicks, so the activity has no field for it. The reference held
    // here exists only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_vip_goods_all_comment, "method 'onViewClicked'");
    tvVipGoodsAllComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_iv_right is found through the same source view. With the one-argument constructor,
    // that source is the decor view, which covers the title bar.
    view = Utils.findRequiredView(source, R.id.title_iv_right, "method 'onViewClicked'");
    titleIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_vip_agreement, "method 'onViewClicked'");
    tvGiftVipAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_spread_agreement, "method 'onViewClicked'");
    tvGiftSpreadAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_vip_info, "method 'onViewClicked'");
    tvProductVipInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches the eight click listeners. The order
   * matters because each click-only view is reachable only through this object's own fields.
   */
  @Override
  public void unbind() {
    VipGoodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.tvVipBuy = null;
    target.tvGiftName = null;
    target.tvVipGoodsNoComment = null;
    target.tvVipGoodsCommentSum = null;
    target.llVipGoodsComment = null;
    target.llVipGoodsCommentlist = null;
    target.llVipComment = null;
    target.tvGiftTotalPrice = null;
    target.ivGiftAgreementCheck = null;
    target.mRecyclerView = null;
    target.clGiftGoodsList = null;
    target.tvTotalPrice = null;
    target.mWebView = null;
    target.tvNewGoodsDeliverTo = null;
    target.tvAbgGuaranteeInfo = null;
    target.guaranteeRecyclerView = null;
    target.llAbgGuaranteeInfo = null;

    // Each anonymous listener holds the activity, so detaching it lets a view that outlives the
    // activity stop referencing it.
    tvVipBuy.setOnClickListener(null);
    tvVipBuy = null;
    ivGiftAgreementCheck.setOnClickListener(null);
    ivGiftAgreementCheck = null;
    tvAbgGuaranteeInfo.setOnClickListener(null);
    tvAbgGuaranteeInfo = null;
    tvVipGoodsAllComment.setOnClickListener(null);
    tvVipGoodsAllComment = null;
    titleIvRight.setOnClickListener(null);
    titleIvRight = null;
    tvGiftVipAgreement.setOnClickListener(null);
    tvGiftVipAgreement = null;
    tvGiftSpreadAgreement.setOnClickListener(null);
    tvGiftSpreadAgreement = null;
    tvProductVipInfo.setOnClickListener(null);
    tvProductVipInfo = null;
  }
}
