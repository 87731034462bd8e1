/*
 * Shows one tab of the user's coupons (unused, used or expired, or the shared kind, picked by the
 * type given to newInstance) as a pull-to-refresh list loaded ten at a time, and sends a coupon's
 * use button to the screen where it can be spent. Lazy init starts an automatic refresh, onRefresh
 * restarts at page 1, and getList posts the list request. The presenter returns the result through
 * showContentView to handleCash, which replaces or appends adapter data. Load-more asks for the
 * next page while totalpage is above page. A separate path shares a Bitmap to WeChat, with the
 * chosen platform held in media between the share dialog and share.
 */
package com.valrabex.qinlin.user.module.me.ui.coupon;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.CommonRefreshBinding;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.vo.CouponRedemptionCentreVo;
import com.valrabex.qinlin.user.module.b2b.vo.CouponVo;
import com.valrabex.qinlin.user.module.b2c.view.B2CSearchActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.adapter.CouponAdapter;
import com.valrabex.qinlin.user.oao.OAOMainActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券
 */
public class VoucherFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OnLoadMoreListener {
    private CouponAdapter adapter;
    CommonRefreshBinding bind;
    /**
     * The 1-based number of the page last requested. handleCash reads it to tell a first page from
     * an appended one.
     */
    private int page;
    private int type;
    /**
     * Page count worked out from the first page's total count. onLoadMore compares page with it.
     */
    private int totalpage;
    /**
     * Target platform for share. It is set by a share-dialog button just before share runs.
     */
    private SHARE_MEDIA media;
    private MyHandler handler;

    /**
     * The type goes into the arguments because initView reads it back from there. A fragment built
     * without this method has no arguments, and initView would then fail.
     */
    public static VoucherFragment newInstance(int type) {
        VoucherFragment fragment = new VoucherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter.setNeedDialog(false);
        // Binds the view inflated from common_refresh, the layout named by getViewLayout, so that
        // the mRefreshLayout and mRecyclerView fields exist.
        bind = DataBindingUtil.bind(getView());
        type = getArguments().getInt("type");
        bind.mRefreshLayout.setOnRefreshListener(this);
        bind.mRefreshLayout.setOnLoadMoreListener(this);
        bind.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new CouponAdapter(type);
        bind.mRecyclerView.setAdapter(adapter);
        bind.mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The row tapped is looked up by adapter position. The share button passes the
                // coupon id as a string to the share screen.
                CouponVo item = adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_immediate_use:
                        handleJump(item.businessCode, item.jumpType, item.jumpParam, item);
                        break;
                    case R.id.tv_share_btn:
                        startActivity(CouponShareActivity.getIntent(_mActivity, String.valueOf(item.id)));
                        break;
                }

            }
        });
    }

    /**
     * A URL jumpType always opens the web view with jumpParam, whatever the businessCode. B2B and
     * OAO codes open their main screens. Any other code opens the search screen, filtered by the
     * coupon's apply rules.
     */
    private void handleJump(String businessCode, String jumpType, String jumpParam, CouponVo item) {

        if (TextUtils.equals("URL", jumpType)) {
            startActivity(X5WebViewActivity.getIntent(_mActivity, jumpParam,"",false));
        } else {
            if ("B2B".equals(businessCode)) {
                startActivity(B2BMainActivity.getIntent(_mActivity));
            } else if ("OAO".equals(businessCode)) {
                startActivity(OAOMainActivity.getIntent(_mActivity));
            } else {
                // The bundle stays empty when applyRules is null, so search opens unfiltered.
                Bundle bundle = new Bundle();
                if (item.applyRules != null) {
                    try {
                        //商品类型
                        if (!StringUtils.isEmpty(item.applyRules.getProductData())) {
                            String[] split = item.applyRules.getProductData().split(",");
                            // A single specified product id opens its detail page directly and
                            // returns, so supplier and category rules are ignored. A non-numeric
                            // id makes Integer.valueOf throw, which the catch below absorbs, and
                            // then the search screen opens instead.
                            if (split.length == 1 && "SPECIFY".equals(item.applyRules.getProductType())) {
                                startActivity(RefactorGoodsDetailActivity.getIntent(_mActivity, Integer.valueOf(split[0])));
                                return;
                            } else {
                                // A SPECIFY type fills the include key ("ids"). Any other type
                                // fills the matching "not" key, which excludes those ids.
                                bundle.putStringArrayList("SPECIFY".equals(item.applyRules.getProductType()) ? "ids" : "notIds", CollectionUtils.newArrayList(split));
                            }
                        }
                        //商家类型
                        if (!StringUtils.isEmpty(item.applyRules.getSupplierData())) {
                            String[] split = item.applyRules.getSupplierData().split(",");
                            bundle.putStringArrayList("SPECIFY".equals(item.applyRules.getSupplierType()) ? "commonSupplierIds" : "notCommonSupplierIds", CollectionUtils.newArrayList(split));
                        }
                        //商品分类类型
                        if (!StringUtils.isEmpty(item.applyRules.getClassData())) {
                            String[] split = item.applyRules.getClassData().split(",");
                            bundle.putStringArrayList("SPECIFY".equals(item.applyRules.getClassType()) ? "backedCategoryIds" : "notBackedCategoryIds", CollectionUtils.newArrayList(split));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                startActivity(B2CSearchActivity.getIntent(_mActivity, bundle, item));
            }

        }
    }

    /**
     * Shows a full-width, bottom-aligned share sheet that a touch outside does not close. Each of
     * the two options stores its platform in media, dismisses the sheet, then shares the bitmap.
     */
    private void showShare(final Bitmap bitmap) {
        new WrapperDialog(_mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                ViewGroup.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes((WindowManager.LayoutParams) attributes);
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(ViewHelper helper) {
                // Hides the ll_share_line view so that only the cancel button and the two share
                // options are shown.
                helper.setVisible(R.id.ll_share_line, false);
                helper.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        media = SHARE_MEDIA.WEIXIN_CIRCLE;
                        dialog.dismiss();
                        share(bitmap);
                    }
                });
                helper.setOnClickListener(R.id.layout_share_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        media = SHARE_MEDIA.WEIXIN;
                        dialog.dismiss();
                        share(bitmap);
                    }
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_share;
            }
        }.show();
    }

    /**
     * Compresses to JPEG at quality 40 and returns Base64 text. Base64.DEFAULT inserts line breaks
     * into long output.
     */
    public static String getImgStr(Bitmap bit) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Only a PNG data-URI prefix is stripped. Any other prefix stays in the text passed to
     * Base64.decode. decodeByteArray returns null for bytes it cannot decode, and share then shows
     * its invalid-image toast.
     */
    public static Bitmap getimg(String binary) {
        if (binary.startsWith("data:image/png;base64,")) {
            binary = binary.substring(binary.indexOf(",") + 1);
        }
        byte[] bytes = Base64.decode(binary, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // what 0 carries the Bitmap to share in obj. what 1 reports that fetching the image
            // failed.
            switch (msg.what) {
                case 0:
                    share((Bitmap) msg.obj);
                    break;
                case 1:
                    showToast("图片获取失败，请重试");
                    break;
            }
        }
    }


    /**
     * A null bitmap is reported with a toast instead of starting a share. The platform comes from
     * media, so media must be set before this runs.
     */
    private void share(Bitmap thumbBmp) {
        if (thumbBmp != null) {
            UMImage image = new UMImage(_mActivity, thumbBmp);
            new ShareAction(_mActivity).setPlatform(media).withMedia(image).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    showToast("分享成功");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    showToast("分享失败，请稍后再试。");
                    throwable.printStackTrace();
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            }).share();
        } else {
            showToast("图片链接无效，请重试");
        }
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // autoRefresh ends up calling onRefresh, so the first request is put off until lazy init.
        bind.mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only coupon-list responses are handled here. Other URLs are ignored.
        if (url.contains(ApiConfig.API_USER_COUPON_LIST)) {
            handleCash((CouponRedemptionCentreVo) dataVo);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 and then pre-incrementing requests page 1 and stores 1 in page, which
        // marks the response as a first page.
        page = 0;
        getList(++page);
    }

    private void getList(int page) {
        Map<String, Serializable> map = new HashMap<>();
        // The page size of 10 must match the 10 that handleCash passes when working out totalpage.
        map.put("page", page);
        map.put("pageSize", 10);
        // Status is sent as a JSON-array string. The used tab asks for both USED and OVERDUE. The
        // shared tab sends receiveData in place of status, and any other type sends neither
        // filter.
        switch (type) {
            case CouponActivity.TYPE_UNUSED:
                map.put("status", "[\"UNUSED\"]");
                break;
            case CouponActivity.TYPE_USED:
                map.put("status", "[\"USED\",\"OVERDUE\"]");
                break;
            case CouponActivity.TYPE_SHARE:
                map.put("receiveData", 1);
                break;
        }
        presenter.postData(ApiConfig.API_USER_COUPON_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, "").get(), CouponRedemptionCentreVo.class);
    }

    private void handleCash(CouponRedemptionCentreVo dataVo) {
        // Because page is updated before the request goes out, a value of 1 means this response is
        // the first page and replaces the list. Otherwise it is appended.
        if (this.page == 1) {
            // A zero count still sets the (empty) list so that the empty view shows, and it turns
            // load-more off so that totalpage is not consulted.
            if (dataVo.count == 0) {
                adapter.setNewData(dataVo.list);
                adapter.setEmptyView(getEmptyView(bind.mRecyclerView, "暂无优惠券", R.mipmap.jpg_ticket));
                bind.mRefreshLayout.setEnableLoadMore(false);
            } else {
                totalpage = CommonTools.getTotalPage(dataVo.count, 10);
                adapter.setNewData(dataVo.list);
                bind.mRefreshLayout.setEnableLoadMore(true);
            }
            bind.mRefreshLayout.finishRefresh();
        } else {
            adapter.addData(dataVo.list);
            bind.mRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with totalpage 3 and page 3, no request is made and the footer shows no
        // more data. With page 2, page becomes 3 and is fetched.
        if (totalpage > this.page) {
            getList(++page);
        } else {
            bind.mRefreshLayout.finishRefresh();
            bind.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.common_refresh;
    }


}
