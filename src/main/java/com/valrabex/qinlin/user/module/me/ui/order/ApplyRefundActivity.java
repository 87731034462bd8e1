/*
 * Builds an after-sales request screen for one order: the order comes from the launching intent,
 * each product gets a starting quantity, and the user picks a request type, adjusts item counts,
 * chooses a reason from a bottom dialog, writes a note and attaches pictures. Picked pictures go
 * through obtainMediaResult, compress and upload. Every server reply returns through
 * showContentView, which handles the upload result, the reason list and the final submit result.
 * The field sign carries the chosen type between the radio listener, the quantity buttons and
 * click, and path links an upload to its reply.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.OrdersChanged;
import com.valrabex.qinlin.user.module.me.adapter.ApplyRefundAdapter;
import com.valrabex.qinlin.user.module.me.adapter.ApplyRefundGoodsAdapter;
import com.valrabex.qinlin.user.module.me.bean.ApplyRefundVo;
import com.valrabex.qinlin.user.module.me.bean.RefundCauseVo;
import com.valrabex.qinlin.user.module.me.bean.TempPicBean;
import com.valrabex.qinlin.user.module.me.bean.TempRefundBean;
import com.valrabex.qinlin.user.module.me.bean.vo.OrderDetailsVo;
import com.valrabex.qinlin.user.module.me.bean.vo.UploadImageVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperPickerActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.RequestParams;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 售后申请页面
 */
public class ApplyRefundActivity extends WrapperPickerActivity<MvpBasePresenter> {

    @BindView(R.id.tv_refund_tip)
    TextView tv_refund_tip;
    @BindView(R.id.tv_can_refund)
    TextView tv_can_refund;
    @BindView(R.id.rb_refund_0)
    RadioButton rb_refund_0;
    @BindView(R.id.rb_refund_1)
    RadioButton rb_refund_1;
    @BindView(R.id.rb_refund_2)
    RadioButton rb_refund_2;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_refund_num)
    TextView tv_refund_num;
    @BindView(R.id.layout_refund)
    View layout_refund;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_refund_cause)
    TextView tvRefundCause;
    @BindView(R.id.tv_refund_cause_txt)
    TextView tvRefundCauseTxt;
    @BindView(R.id.tv_ar_refund_explain)
    TextView tvArRefundExplain;

    @BindView(R.id.goodsRecyclerView)
    RecyclerView goodsRecyclerView;

    private ApplyRefundAdapter adapter;
    private ApplyRefundGoodsAdapter goodsAdapter;
    /**
     * Single product chosen when the screen is opened with an index; null when the whole order is
     * handled, which switches both the goods list and the submitted items to all products.
     */
    private OrderDetailsVo.ProductListBean bean;
    private BaseDialog mDialog;
    /**
     * Local path of the picture being uploaded, set in upload and read back in showContentView. A
     * second upload started before the first reply overwrites it.
     */
    private String path;
    private OrderDetailsVo vo;
    private String type;
    /**
     * Chosen request type: -1 means none yet, and click refuses to submit in that state. Values 0
     * to 3 are mapped to the request type strings in click.
     */
    int sign = -1;
    private final int SIGN_REFUND = 0;//退款
    private final int SIGN_SALES_RETURN = 1;//退货退款
    private final int SIGN_EXCHANGE_GOODS = 2;//换货
    private final int SIGN_COMPENSATE = 3;//赔货

    /**
     * Passes index -1, so every product of the order is listed and the order total is shown.
     */
    public static Intent getIntent(Context context, OrderDetailsVo vo) {
        return getIntent(context, vo, -1);
    }

    /**
     * index selects one entry of vo.productList; -1 means the whole order.
     */
    public static Intent getIntent(Context context, OrderDetailsVo vo, int index) {
        return new Intent(context, ApplyRefundActivity.class)
                .putExtra("vo", vo)
                .putExtra("index", index);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleBar, Intent intent) {
        tv_refund_tip.setText(CommonTools.setColorful("*售后类型", Color.parseColor("#eb302f"), Color.parseColor("#000000"), 1));
        tvRefundCauseTxt.setText(CommonTools.setColorful("*售后原因：", Color.parseColor("#eb302f"), Color.parseColor("#000000"), 1));
        tvArRefundExplain.setText(CommonTools.setColorful("*售后说明", Color.parseColor("#eb302f"), Color.parseColor("#000000"), 1));
        titleBar.setCenterText("售后申请");
        // The "vo" extra is required; without it vo is null and the loop below throws.
        vo = (OrderDetailsVo) intent.getSerializableExtra("vo");
        // Gives each product its starting quantity. A "SHOPKEEPER" product is fixed at 1. Any
        // other product gets what is still returnable, e.g. itemQty 3 and returnedQty 1 give num
        // 2.
        for (OrderDetailsVo.ProductListBean bean : vo.productList) {
            if ("SHOPKEEPER".equals(bean.productType))
                bean.num = 1;
            else
                bean.num = bean.itemQty - bean.returnedQty;
        }
        int index = intent.getIntExtra("index", -1);
        if (index != -1) {
            bean = vo.productList.get(index);
            // Amount still returnable for this product, e.g. totalActualPrice 30, returnedQty 1
            // and actualPrice 10 show 20.
            tv_refund_num.setText(DoubleUtil.decimalToString(bean.totalActualPrice - bean.returnedQty * bean.actualPrice));
            // Products with no agent or task binding that are not "FacePay" start on the refund
            // type. Otherwise the first two options are hidden and exchange is forced. The
            // listener is attached only afterwards, so these checks do not reach it and sign must
            // be set here by hand.
            if (bean.isBandAgent == 0 && bean.isBandTask == 0 && !"FacePay".equals(bean.specialGoods)) {
                rb_refund_0.setChecked(true);
                sign = SIGN_REFUND;
            } else {
                rb_refund_0.setVisibility(View.GONE);
                rb_refund_1.setVisibility(View.GONE);
                mRadioGroup.check(R.id.rb_refund_2);
                sign = SIGN_EXCHANGE_GOODS;
            }
        } else {
            // Whole-order case: the order total is shown and sign stays -1 until the user picks a
            // type.
            tv_refund_num.setText(DoubleUtil.decimalToString(vo.productListTotal.totalPrice));
        }
        // For "MALL_SHOPKEEPER" orders the list skips entry 0. The two refund types show the rest
        // with quantity edits off. Exchange and compensate also drop the last entry and turn edits
        // on. goodsAdapter is assigned below, and the listener cannot fire before then because
        // nothing in between checks the group.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_refund_0:
                        sign = SIGN_REFUND;
                        layout_refund.setVisibility(View.VISIBLE);
                        if ("MALL_SHOPKEEPER".equals(vo.type)) {
                            goodsAdapter.setCanUpdateType(false);
                            goodsAdapter.setNewData(vo.productList.subList(1, vo.productList.size()));
                        }
                        break;
                    case R.id.rb_refund_1:
                        sign = SIGN_SALES_RETURN;
                        layout_refund.setVisibility(View.VISIBLE);
                        if ("MALL_SHOPKEEPER".equals(vo.type)) {
                            goodsAdapter.setCanUpdateType(false);
                            goodsAdapter.setNewData(vo.productList.subList(1, vo.productList.size()));
                        }
                        break;
                    case R.id.rb_refund_2:
                        sign = SIGN_EXCHANGE_GOODS;
                        layout_refund.setVisibility(View.GONE);
                        if ("MALL_SHOPKEEPER".equals(vo.type)) {
                            goodsAdapter.setCanUpdateType(true);
                            goodsAdapter.setNewData(vo.productList.subList(1, vo.productList.size() - 1));
                        }
                        break;
                    case R.id.rb_refund_3:
                        sign = SIGN_COMPENSATE;
                        layout_refund.setVisibility(View.GONE);
                        if ("MALL_SHOPKEEPER".equals(vo.type)) {
                            goodsAdapter.setCanUpdateType(true);
                            goodsAdapter.setNewData(vo.productList.subList(1, vo.productList.size() - 1));
                        }
                        break;
                }
            }
        });

        goodsAdapter = new ApplyRefundGoodsAdapter(vo.type.equals("MALL_SHOPKEEPER"));
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        goodsRecyclerView.setAdapter(goodsAdapter);
        // Initial goods list: the single product, the products after entry 0 for "MALL_SHOPKEEPER"
        // orders, or a copy of the full list.
        if (bean != null)
            goodsAdapter.addData(bean);
        else if ("MALL_SHOPKEEPER".equals(vo.type))
            goodsAdapter.setNewData(vo.productList.subList(1, vo.productList.size()));
        else
            goodsAdapter.setNewData(new ArrayList<>(vo.productList));

        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_add:
                    OrderDetailsVo.ProductListBean item = (OrderDetailsVo.ProductListBean) adapter.getItem(position);
                    // Count may only rise to the returnable quantity, e.g. itemQty 5 and
                    // returnedQty 2 cap it at 3. For the refund types the amount is recomputed
                    // from that row alone as actualPrice times num.
                    if (goodsAdapter.getNumForIndex(position) < item.itemQty - item.returnedQty) {
                        OrderDetailsVo.ProductListBean bean = goodsAdapter.addGoodsNum(position);
                        if (sign == SIGN_REFUND || sign == SIGN_SALES_RETURN) {
                            tv_refund_num.setText(DoubleUtil.decimalToString(bean.actualPrice * bean.num));
                        }
                    }
                    break;
                case R.id.iv_cut:
                    // Sums the counts of all shown rows. When the total is 1, reducing is refused,
                    // so at least one item always stays selected.
                    int allNum = 0;
                    for (OrderDetailsVo.ProductListBean datum : goodsAdapter.getData()) {
                        allNum += datum.num;
                    }
                    if (allNum == 1) {
                        showToast("至少选择一件商品");
                        return;
                    }
                    OrderDetailsVo.ProductListBean cutBean = goodsAdapter.cutGoodsNum(position);
                    if (sign == SIGN_REFUND || sign == SIGN_SALES_RETURN) {
                        tv_refund_num.setText(DoubleUtil.decimalToString(cutBean.actualPrice * cutBean.num));
                    }
                    break;
            }
        });

        // Picture strip. An entry with state false opens the picker when tapped; an entry with
        // state true is an uploaded picture and can be deleted.
        adapter = new ApplyRefundAdapter(4);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.addLast();
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                TempPicBean item = ApplyRefundActivity.this.adapter.getItem(position);
                if (!item.state) {
                    // The chosen media comes back through obtainMediaResult.
                    showPictureSelector(1, true, true);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        TempPicBean item = ApplyRefundActivity.this.adapter.getItem(position);
                        if (item.state) {
                            ApplyRefundActivity.this.adapter.removeItem(position);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Posts the file under type "orderBarter". On reply, showContentView adds an entry holding the
     * server id and this path.
     */
    private void upload(String path) {
        this.path = path;
        ArrayMap<String, Serializable> params = new RequestParams()
                .put("type", "orderBarter")
                .put("filedata", new File(path))
                .get();
        presenter.postData("api/common/uploadImage", params, UploadImageVo.class);
    }

    @OnClick({R.id.btn_submit, R.id.tv_refund_cause})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Checks run in a fixed order (type, reason, note, picture), and the first one
                // that fails shows its message and stops the submit.
                if (sign == -1) {
                    showToast("请选择售后类型");
                    return;
                }
                // Maps sign to the request type string; anything other than 0, 1 or 2 (that is, 3)
                // becomes "COMPENSATE".
                if (sign == SIGN_REFUND)
                    type = "BARTER_SALES_BACK_MONEY";
                else if (sign == SIGN_SALES_RETURN)
                    type = "BARTER_SALES_REBATE_MONEY";
                else if (sign == SIGN_EXCHANGE_GOODS)
                    type = "BARTER_SALES_REBATE";
                else
                    type = "COMPENSATE";
                String afterReason = tvRefundCause.getText().toString().trim();
                if (TextUtils.isEmpty(afterReason)) {
                    showToast("请选择售后原因");
                    return;
                }
                String remark = et_content.getText().toString();
                if (TextUtils.isEmpty(remark)) {
                    showToast("请填写售后说明");
                    return;
                }
                // Fewer than two entries is treated as no picture uploaded, since the picker entry
                // added at setup counts as one.
                if (adapter.getItemCount() < 2) {
                    showToast("请上传需要进行售后的商品图片");
                    return;
                }
                // Builds the item list as id and count pairs, sent as a JSON array. For exchange
                // and compensate, products with id -1 are left out.
                List<TempRefundBean> data = new ArrayList<>();
                if (bean != null)
                    data.add(new TempRefundBean(bean.id, bean.num));
                else {
                    for (OrderDetailsVo.ProductListBean bean : vo.productList) {
                        if ((sign == SIGN_EXCHANGE_GOODS || sign == SIGN_COMPENSATE) && bean.id == -1)
                            continue;
                        data.add(new TempRefundBean(bean.id, bean.num));
                    }
                }
                String items = JSON.toJSONString(data);
                String picture = adapter.getConvert();
                applyRefund(vo.no, type, remark, items, picture,afterReason);
                break;
            case R.id.tv_refund_cause:
                // The first tap fetches reasons from the server, and the dialog is built when the
                // reply arrives. Later taps reuse the dialog.
                if (mDialog == null) {
                    getAfterReason();
                } else
                    mDialog.show();
                break;
        }
    }

    /**
     * Routes each reply by a substring of its request url.
     */
    @Override
    public void showContentView(String url, BaseVo vo) {
        if (url.contains("api/common/uploadImage")) {
            UploadImageVo uploadImageVo = (UploadImageVo) vo;
            adapter.addItem(new TempPicBean(uploadImageVo.id, path));

        } else if (url.contains("after/barter_order/apply")) {
            ApplyRefundVo refundVo = (ApplyRefundVo) vo;
            startActivity(RefundResultActivity.getIntent(mActivity, refundVo.no));
            EventBus.getDefault().post(new OrdersChanged(5));
            finish();
        }else if (url.contains("after/barter_order/getAfterReason")) {
            initDialog((RefundCauseVo) vo);
        }
    }

    /**
     * Forwards the path straight to upload.
     */
    protected void compress(String path) {
        upload(path);
    }

    /**
     * Creates the dialog only once but rebinds its title, cancel button and reason list on every
     * call, and then shows it.
     */
    private void initDialog(RefundCauseVo vo) {
        if (mDialog == null) {
            mDialog = new BaseDialog(mActivity) {
                @Override
                public int getLayoutResId() {
                    return R.layout.dialog_rebate_cause;
                }
            };
            mDialog.setAnimation(R.style.BottomDialogTheme);
            mDialog.setGravity(Gravity.BOTTOM);
        }
        final TextView tv_dialog_rc_title = (TextView) mDialog.findViewById(R.id.tv_dialog_rc_title);
        tv_dialog_rc_title.setText("售后原因");
        final RecyclerView rv_dialog_cause = (RecyclerView) mDialog.findViewById(R.id.rv_dialog_cause);
        TextView tv_dialog_rc_cancel = (TextView) mDialog.findViewById(R.id.tv_dialog_rc_cancel);
        tv_dialog_rc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_rebate_cause) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView tv_rebate_cause = helper.getView(R.id.tv_rebate_cause);
                tv_rebate_cause.setText(item);
                // A row is highlighted when its position, minus any header rows, equals select.
                tv_rebate_cause.setSelected(select == helper.getLayoutPosition() - getHeaderLayoutCount());
            }
        };
        // If the server returns no reasons, five built-in reasons are used instead.
        if(vo.list == null || vo.list.size()==0){
            vo.list = new ArrayList<>();
            vo.list.add("商品与图片描述严重不符");
            vo.list.add("商品质量问题，撞击/变质/发霉/有异物");
            vo.list.add("商品漏发/错发");
            vo.list.add("包装破损，影响商品正常使用");
            vo.list.add("其他问题");
        }
        adapter.setNewData(vo.list);
        rv_dialog_cause.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_dialog_cause.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers the position, so the highlight persists when the dialog is reopened,
                // and copies the text into the reason field that click validates.
                select = position;
                ApplyRefundActivity.this.tvRefundCause.setText((String) adapter.getItem(position));
                adapter.notifyDataSetChanged();
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }
    /**
     * Position of the chosen reason in the dialog list; -1 until one is picked.
     */
    private int select = -1;

    /**
     * 申请售后
     */
    private void applyRefund(String orderNo, String type, String remark, String items, String pic,String afterReason) {
        ArrayMap<String, Serializable> params = new RequestParams()
                .put("orderNo", orderNo)
                .put("type", type)
                .put("remark", remark)
                .put("items", items)
                .putWithoutEmpty("pic", pic)
                .put("afterReason", afterReason)
                .get();
        // The reply is handled in showContentView under "after/barter_order/apply".
        presenter.postData("after/barter_order/apply", params, ApplyRefundVo.class);
    }

    /**
     * 售后原因
     */
    private void getAfterReason() {
        ArrayMap<String, Serializable> params = new RequestParams()
                .get();
        // Sends no parameters; the reply builds the dialog through initDialog.
        presenter.postData("after/barter_order/getAfterReason", params, RefundCauseVo.class);
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void obtainMediaResult(List<LocalMedia> data) {
        // Only the first item's compressed path is uploaded.
        if (data != null && data.size() > 0) {
            compress(data.get(0).getCompressPath());
        }
    }
}
