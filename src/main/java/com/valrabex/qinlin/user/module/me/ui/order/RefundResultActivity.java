/*
 * Shows one after-sales record, looked up by the order number passed in the launch intent, as a
 * list built only from header and footer views of a RecyclerView adapter. Every server reply
 * arrives in showContentView and is routed by a substring of its request path: the detail reply
 * rebuilds the whole page, and action replies either reload it or post a RefundChanged event. The
 * rebuild runs four steps in a fixed order (status, return address or tracking, details, action
 * buttons), so views appear top to bottom in that order. The logistics picker dialog, the
 * tracking-number field and the chosen company id are shared between the address header, the
 * picker and the submit button.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.BaseWebActivity;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.module.me.adapter.RefundResultAdapter;
import com.valrabex.qinlin.user.module.me.adapter.TransPickerAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.RefundDetailsVo;
import com.valrabex.qinlin.user.module.me.bean.vo.TransListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.SelectableRoundedImageView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.listener.OnViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page has no list items of its own; each rebuild clears the adapter's header and footer views
 * and adds new ones.
 */
public class RefundResultActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    /**
     * Order number read from the intent extra "no"; it is the key for both the detail request and
     * the cancel request.
     */
    private String no;
    private RefundResultAdapter adapter;
    private TitleView titleView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Latest detail reply; the header helpers read totals, dates and the order type from it, not
     * only from the order they are passed.
     */
    private RefundDetailsVo detailsVo;
    /**
     * The picker adapter and dialog are created anew each time the picker opens; the company-list
     * reply fills the adapter only while that dialog is showing.
     */
    private TransPickerAdapter transPickerAdapter;
    private WrapperDialog bottomDialog;
    /**
     * Id of the chosen logistics company; it stays 0 until the user picks one, and the submit
     * button refuses to send while it is 0 or less.
     */
    private int trans_id;
    /**
     * These two views belong to the editable tracking header (sign 1); the picker writes the
     * chosen name into tv_trans_nam and submit reads the number from et_trans_no.
     */
    private EditText et_trans_no;
    private TextView tv_trans_nam;

    /**
     * Builds the launch intent; the order number travels under the key "no", which initView reads
     * back.
     */
    public static Intent getIntent(Context mContext, String no) {
        return new Intent(mContext, RefundResultActivity.class).putExtra("no", no);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView view, Intent intent) {
        // A generic title is set first; handleRefund switches it to the refund title once the
        // reply shows the order was refunded before shipping.
        view.setCenterText("售后详情");
        titleView = view;
        mRecyclerView.setBackgroundResource(R.color.colorFore);
        no = intent.getStringExtra("no");
        adapter = new RefundResultAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The first load and every later reload go through the same detail request.
        onRefresh();
    }

    @Override
    public void showContentView(String act, BaseVo dataVo) {
        // Matching is by substring of the request path, so the order of the branches matters only
        // if one path contains another; each reply takes the first branch that matches.
        if (act.contains("after/barter_order/getInfo")) {
            handleRefund(dataVo);
        } else if (act.contains("carrier/express_company/getList")) {
            // The company list is requested when the picker opens; if the dialog was closed before
            // the reply came back, the list is dropped.
            if (bottomDialog != null && bottomDialog.isShowing() && transPickerAdapter != null) {
                transPickerAdapter.setNewData(((TransListVo) dataVo).list);
            }
        } else if (act.contains("after/barter_order/back")) {
            showToast("提交成功");
            // This branch does not reload directly; the page refreshes through the refundChanged
            // handler, which reloads on this event type.
            EventBus.getDefault().post(new RefundChanged());
        } else if (act.contains("after/barter_order/confirmAccept")) {
            showToast("已确认收货");
            EventBus.getDefault().post(new RefundChanged());
        } else if (act.contains("after/barter_order/dealCompensateOrder")) {
            // Accepting or refusing a compensation does not post an event, it just reloads the
            // detail.
            onRefresh();
        } else if (act.contains("after/barter_order/cancel")) {
            showToast("取消成功");
            EventBus.getDefault().post(new RefundChanged());
            // Cancel both posts the event and reloads directly.
            onRefresh();
        }
    }

    private void onRefresh() {
        // Reply is typed as RefundDetailsVo and comes back through showContentView to
        // handleRefund.
        presenter.getData("after/barter_order/getInfo", new RequestParams().put("no", no).get(), RefundDetailsVo.class);
    }

    private void handleRefund(BaseVo dataVo) {
        // The reply is kept in a field because header helpers built below read from it.
        detailsVo = (RefundDetailsVo) dataVo;
        if (detailsVo.order.isBeforeDeliverGoods == 1)
            titleView.setCenterText("退款详情");
        RefundDetailsVo.OrderBean order = detailsVo.order;
        // Removes every view from the last load before rebuilding; the status step always adds at
        // least one header, so after the first load this check is true and reloads start from an
        // empty list.
        if (adapter.getHeaderLayoutCount() > 0) {
            adapter.removeAllHeaderView();
            adapter.removeAllFooterView();
            adapter.notifyDataSetChanged();
        }
        // Order of these calls is the on-screen order: status card, return address or tracking
        // card, detail card, then the action button.
        handleStatus(order);
        handleBackInfo(order);
        handleRefundDetails(order);
        handleBottomFun(order);
    }

    /**
     * At most one action button is added, chosen by the first flag that is true: submit tracking
     * number, then confirm receipt, then accept or refuse compensation.
     */
    private void handleBottomFun(RefundDetailsVo.OrderBean order) {
        if (order.operate.isCanRebateFreight) {
            addSubmitView();//提交单号
        } else if (order.operate.isCanRebateConfirmAccept) {
            addConfirmView(order);//收货确认
        } else if (order.operate.isCanUserChcke) {
            addCompensateView(order);//接受或拒绝赔偿
        }
    }

    /**
     * Adds one thumbnail to a horizontal row; 110 by 100 and the 20 right margin are design units
     * that AutoUtils.auto adapts, and the placeholder shows until the image loads.
     */
    private void addAfterImage(LinearLayout layout, String url) {
        SelectableRoundedImageView imageView = new SelectableRoundedImageView(mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(110, 100);
        params.rightMargin = 20;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerRadiiDP(2f, 2f, 2f, 2f);
        imageView.setOval(false);
        ImageManager.load(mActivity, imageView, url, R.drawable.ic_placeholder_1);
        AutoUtils.auto(imageView);
        layout.addView(imageView);
    }

    private void handleRefundDetails(RefundDetailsVo.OrderBean order) {
        // When the user must answer a compensation offer, an extra card with the offered amount
        // goes above the detail card; for example a totalPrice of 12.5 shows as ¥12.50.
        if (order.operate.isCanUserChcke) {
            View view = getHelperView(mRecyclerView, R.layout.item_refund_details_0, new OnViewHelper() {
                @Override
                public void help(ViewHelper helper) {
                    ((TextView) helper.getItemView().findViewById(R.id.tv_compensate_money)).setText(String.format("¥%1$.2f", detailsVo.order.totalPrice));
                }
            });
            adapter.addHeaderView(view);
        }
        adapter.addHeaderView(getHelperView(mRecyclerView, R.layout.item_refund_details_1, new OnViewHelper() {
            @Override
            public void help(ViewHelper helper) {
                View view = helper.getItemView();
                // The seller's courier rows are shown when the user can confirm receipt or when an
                // exchange (BARTER_SALES_REBATE) is finished; otherwise both rows are hidden.
                if (order.operate.isCanRebateConfirmAccept) {
                    view.findViewById(R.id.layout_trans_name).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_trans_name)).setText(order.sellerFreight.express.name);
                    view.findViewById(R.id.layout_trans_no).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_trans_no)).setText(order.sellerFreight.express.no);
                } else if ("BARTER_SALES_REBATE".equals(order.type) && order.status.equals("FINISH")) {
                    view.findViewById(R.id.layout_trans_name).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_trans_name)).setText(order.sellerFreight.express.name);
                    view.findViewById(R.id.layout_trans_no).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_trans_no)).setText(order.sellerFreight.express.no);
                } else {
                    view.findViewById(R.id.layout_trans_name).setVisibility(View.GONE);
                    view.findViewById(R.id.layout_trans_no).setVisibility(View.GONE);
                }
                // For an exchange the refund amount row is hidden and the amount field is set to
                // ¥0.00; any other type shows totalPrice with two decimals.
                if (order.type.equals("BARTER_SALES_REBATE")) {
                    view.findViewById(R.id.layout_refund_money).setVisibility(View.GONE);
                    ((TextView) view.findViewById(R.id.tv_amount)).setText("¥0.00");
                } else {
                    view.findViewById(R.id.layout_refund_money).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_amount)).setText(String.format("¥%1$.2f", detailsVo.order.totalPrice));
                }
                // A refund made before shipping hides the remark and type rows and relabels the
                // cause and detail titles.
                if (order.isBeforeDeliverGoods == 1) {
                    view.findViewById(R.id.ll_mark).setVisibility(View.GONE);
                    view.findViewById(R.id.ll_type).setVisibility(View.GONE);
                    ((TextView) view.findViewById(R.id.tv_cause_tit)).setText("退款原因");
                    ((TextView) view.findViewById(R.id.tv_refund_tit)).setText("退款详情");
                }
                // For a compensation order the amount row is hidden while it is unchecked, waiting
                // for the user, or rejected, and the amount label is renamed; this runs after the
                // type check above, so it can hide a row that branch made visible.
                if (order.type.equals("COMPENSATE_ORDER")) {
                    if (order.status.equals("UNCHECK") || order.operate.isCanUserChcke || order.status.equals("REJECT")) {
                        view.findViewById(R.id.layout_refund_money).setVisibility(View.GONE);
                    }
                    ((TextView) view.findViewById(R.id.tv_refund_money_txt)).setText("损坏包赔金额");
                }
                ((TextView) view.findViewById(R.id.tv_type)).setText(order.typeName);
                ((TextView) view.findViewById(R.id.tv_cause)).setText(order.reason);
                ((TextView) view.findViewById(R.id.tv_mark)).setText(detailsVo.order.remark.trim());
                ((TextView) view.findViewById(R.id.tv_no)).setText(detailsVo.order.no);
                ((TextView) view.findViewById(R.id.tv_original_no)).setText(detailsVo.order.sourceOrderNo); //原订单号
                ((TextView) view.findViewById(R.id.tv_date)).setText(CommonTools.getFormatTime("yyyy-MM-dd HH:mm", CommonTools.join(detailsVo.order.createTime, "000")));
                // The image block stays as the layout left it when there are no images; each image
                // URL adds one thumbnail in list order.
                if (null != order.afterImgs && order.afterImgs.size() > 0) {
                    view.findViewById(R.id.ll_refund_images).setVisibility(View.VISIBLE);
                    for (String imgurl : order.afterImgs) {
                        addAfterImage((LinearLayout) view.findViewById(R.id.ll_after_images), imgurl);
                    }
                }
            }
        }));
    }

    /**
     * Builds the address card(s) placed between the status card and the detail card.
     */
    private void handleBackInfo(RefundDetailsVo.OrderBean order) {
        // When the user still has to send the item back, an editable card (sign 1) shows the
        // seller's consignee name, phone and region plus address, with the courier fields left to
        // fill in.
        if (order.operate.isCanRebateFreight) {
            addTransView(1, order.sellerFreight.consignee.name, order.sellerFreight.consignee.mobile, String.format("%1$s%2$s", order.sellerFreight.consignee.regionName, order.sellerFreight.consignee.address), null, null, null, null, null);
        }
        // The read-only tracking card (sign 2) appears only when the seller's courier number and
        // name are both non-empty.
        if (!TextUtils.isEmpty(order.sellerFreight.express.no) && !TextUtils.isEmpty(order.sellerFreight.express.name)) {
            // In the confirm-receipt or finished-exchange case, the card shows the buyer's phone
            // and the courier data from order.freight; otherwise it shows the seller's consignee
            // phone and sellerFreight courier data.
            if (order.operate.isCanRebateConfirmAccept || ("BARTER_SALES_REBATE".equals(order.type) && order.status.equals("FINISH"))) {
                addTransView(2, order.sellerFreight.consignee.name, order.buyer.mobile, String.format("%1$s%2$s", order.sellerFreight.consignee.regionName, order.sellerFreight.consignee.address), order.freight.express.name, order.freight.express.no, order.freight.express.express_code, order.sourceOrderNo, order.freight.express.api_token);
            } else {
                addTransView(2, order.sellerFreight.consignee.name, order.sellerFreight.consignee.mobile, String.format("%1$s%2$s", order.sellerFreight.consignee.regionName, order.sellerFreight.consignee.address), order.sellerFreight.express.name, order.sellerFreight.express.no, order.sellerFreight.express.express_code, order.sourceOrderNo, order.sellerFreight.express.api_token);
            }
        }
    }

    /**
     * Picks one status card; operate flags are tested before the status string, so a flag wins
     * over any status, and the first match ends the chain.
     */
    private void handleStatus(RefundDetailsVo.OrderBean order) {
        if (order.operate.isCanBackMoneyCheck) {
            addStateView(R.mipmap.pay_success, order.statusName, "卖家审核后会将货款原路退回", ContextCompat.getColor(mActivity, R.color.textMe));
        } else if (order.operate.isCanPass) {
            // Only while the seller is still reviewing does the page get a cancel button, added as
            // a footer.
            addStateView(R.drawable.look_out, "卖家审核中", "审核完成会马上告知买家", ContextCompat.getColor(mActivity, R.color.colorRed));
            addCancelView();
        } else if (order.operate.isCanUserChcke) {
            addStateView(R.drawable.review, order.statusName, "请确认是否是协商损坏包赔的金额", ContextCompat.getColor(mActivity, R.color.textMe));
        } else if (order.operate.isUserRejectOrder) {
            // The refusal card hides its reason row when the remark is empty, so a user-rejected
            // order shows only the status name.
            addStateView_3(order.statusName, "");
        } else if (order.status.equals("REJECT")) {
            addStateView_3("卖家拒绝售后申请", order.checkRemark);
        } else if (order.status.equals("FINISH")) {
            // A finished order shows a plain card for an exchange, and an amount-and-time card for
            // the other types; only the compensation type relabels that card's captions.
            if (order.type.equals("BARTER_SALES_REBATE")) {
                addStateView(R.mipmap.pay_success, order.statusName, "", ContextCompat.getColor(mActivity, R.color.textMe));
            } else if (order.type.equals("COMPENSATE_ORDER")) {//类型 协商赔偿
                addStateView_2(R.mipmap.pay_success, order.statusName, detailsVo.order.totalPrice, CommonTools.getFormatTime("yyyy-MM-dd HH:mm", CommonTools.join(detailsVo.order.finishTime, "000")), true);//协商赔偿
            } else {
                addStateView_2(R.mipmap.pay_success, "退款成功", detailsVo.order.totalPrice, CommonTools.getFormatTime("yyyy-MM-dd HH:mm", CommonTools.join(detailsVo.order.finishTime, "000")), false);
            }
        } else if (order.status.equals("BACK")) {
            addStateView(R.mipmap.pay_success, order.statusName, "请您耐心等待，卖家处理中", ContextCompat.getColor(mActivity, R.color.textMe));
        } else if (order.status.equals("PASS")) {
            addStateView(R.mipmap.pay_success, "卖家已同意", "请您尽快联系快递员寄回商品", ContextCompat.getColor(mActivity, R.color.textMe));
        } else if (order.status.equals("ACCEPT")) {
            addStateView(R.mipmap.pay_success, order.statusName, "请您耐心等待，卖家处理中", ContextCompat.getColor(mActivity, R.color.textMe));
        } else if (order.status.equals("SEND")) {
            addStateView(R.mipmap.pay_success, order.statusName, "请您耐心等待快递", ContextCompat.getColor(mActivity, R.color.textMe));
        } else if (order.status.equals("CONFIRM_ACCEPT")) {
            addStateView(R.mipmap.pay_success, order.statusName, "请尽快联系快递员寄回商品", ContextCompat.getColor(mActivity, R.color.textMe));
        } else if (order.status.equals("CANCEL")) {//取消
            addStateView(R.mipmap.pay_success, order.statusName, "", ContextCompat.getColor(mActivity, R.color.textMe));
        } else {
            addStateView(R.drawable.look_out, order.statusName, "", ContextCompat.getColor(mActivity, R.color.colorRed));
        }
    }

    private void confirmAccept(int id) {
        // Reply is routed to the confirmAccept branch of showContentView, which shows a toast and
        // posts RefundChanged.
        presenter.getData("after/barter_order/confirmAccept", new RequestParams().put("id", id).get(), BaseVo.class);
    }

    /**
     * Status card with icon, coloured title and a subtitle; an empty subtitle is set as empty
     * text.
     */
    private void addStateView(int icon, String result, String desc, int color) {
        adapter.addHeaderView(getHelperView(mRecyclerView, R.layout.item_refund_state_1, new OnViewHelper() {
            @Override
            public void help(ViewHelper helper) {
                helper.setImageResource(R.id.iv_result, icon);
                helper.setText(R.id.tv_result, result).setTextColor(R.id.tv_result, color);
                helper.setText(R.id.tv_desc, desc);
            }
        }));
    }

    /**
     * The only view added as a footer; handleRefund removes it together with the headers on each
     * rebuild.
     */
    private void addCancelView() {
        adapter.addFooterView(getHelperView(mRecyclerView, R.layout.footer_btn, new OnViewHelper() {
            @Override
            public void help(final ViewHelper helper) {
                View view = helper.getItemView();
                ((Button) view.findViewById(R.id.btn_submit)).setText("取消申请");
                view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A confirmation dialog comes first; the cancel request is sent only from
                        // its confirm button and uses the order number field.
                        new AlertTipsDialog(mActivity)
                                .setContent("确定取消申请")
                                .setCancel("取消", R.color.textLesser, null)
                                .setConfirm("确定", R.color.textTheme, new AlertTipsDialog.OnAlertClickListener() {
                                    @Override
                                    public void onClick() {
                                        presenter.getData("after/barter_order/cancel", new RequestParams().put("no", no).get(), BaseVo.class);
                                    }
                                }).show();
                    }
                });
            }
        }));
    }

    /**
     * The reason parameter holds the amount, printed with two decimals, for example 8 becomes
     * ¥8.00; compensate swaps the amount and time captions.
     */
    private void addStateView_2(int icon, String result, double reason, String time, boolean compensate) {
        adapter.addHeaderView(getHelperView(mRecyclerView, R.layout.item_refund_state_2, new OnViewHelper() {
            @Override
            public void help(ViewHelper helper) {
                helper.setImageResource(R.id.iv_result, icon);
                helper.setText(R.id.tv_result, result).setText(R.id.tv_reason, String.format("¥%1$.2f", reason));
                helper.setText(R.id.tv_time, time);
                if (compensate) {
                    helper.setText(R.id.tv_reason_tip, "损坏包赔金额");
                    helper.setText(R.id.tv_reason_time, "损坏包赔时间");
                }
            }
        }));
    }

    /**
     * Refusal card with a fixed delete icon; an empty or null remark hides the reason row.
     */
    private void addStateView_3(String result, String checkRemark) {
        adapter.addHeaderView(getHelperView(mRecyclerView, R.layout.item_refund_refuse, new OnViewHelper() {
            @Override
            public void help(ViewHelper helper) {
                helper.setImageResource(R.id.iv_result, R.drawable.image_delete);
                helper.setText(R.id.tv_result, result).setText(R.id.tv_reason, checkRemark);
                if (TextUtils.isEmpty(checkRemark)) {
                    helper.setVisible(R.id.layout_reason, false);
                }
            }
        }));
    }

    /**
     * Sign 1 builds the editable return card, sign 2 the read-only tracking card; the last five
     * arguments are used only by sign 2 and are null for sign 1.
     */
    private void addTransView(final int sign, final String name, final String mobile, final String address, final String name1, final String no, final String code, final String orderNo, final String api_token) {
        adapter.addHeaderView(getHelperView(mRecyclerView, R.layout.item_refund_address_trans, new OnViewHelper() {
            @Override
            public void help(ViewHelper helper) {
                View view = helper.getItemView();
                ((TextView) view.findViewById(R.id.tv_name)).setText(String.format("%1$s\b\b\b\b%2$s", name, mobile));
                ((TextView) view.findViewById(R.id.tv_address)).setText(address);
                // These fields point to the views of the editable trans header (sign 1). The
                // picker writes to tv_trans_nam and submit reads et_trans_no through them.
                TextView transNam = view.findViewById(R.id.tv_trans_nam);
                EditText transNo = view.findViewById(R.id.et_trans_no);
                // Only the editable card publishes its views to the fields, so a sign 2 card never
                // replaces the views the submit button reads.
                if (sign == 1) {
                    tv_trans_nam = transNam;
                    et_trans_no = transNo;
                }
                switch (sign) {
                    case 1:
                        // Tapping the courier row opens the company picker, which fills
                        // tv_trans_nam and trans_id.
                        view.findViewById(R.id.layout_picker).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showTransPickerDialog();
                            }
                        });
                        break;
                    case 2:
                        // The read-only card shows the courier name and number, disables editing,
                        // hides the arrow, seller address and divider, and shows a link that opens
                        // tracking.
                        transNam.setText(name1);
                        transNo.setText(no);
                        transNo.setEnabled(false);
                        view.findViewById(R.id.tv_trans_view).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.iv_trans_arrow).setVisibility(View.GONE);
                        view.findViewById(R.id.layout_refund_saller_info).setVisibility(View.GONE);//隐藏退货地址
                        view.findViewById(R.id.view_1).setVisibility(View.GONE);
                        view.findViewById(R.id.tv_trans_view).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getDeliveryDetails(code, mobile, no, orderNo, api_token);
                            }
                        });
                        break;
                }
                ((TextView) view.findViewById(R.id.tv_address_type)).setText(detailsVo.order.type.equals("BARTER_SALES_REBATE") ? "换货地址" : "退货地址");
            }
        }));
    }

    private void getDeliveryDetails(String code, String mobile, String no, String orderNo, String api_token) {
        // Tracking page URL on the logistics host, passing courier code, phone, tracking number,
        // source order number and token as query values in that order.
        String url = String.format(ApiConfig.HOST_WULIU + "/#/logisticsInformation?com=%1$s&mobile_phone=%2$s&num=%3$s&order_no=%4$s&token=%5$s", code, mobile, no, orderNo, api_token);
        startActivity(BaseWebActivity.getIntent(mActivity, url, "物流信息"));
    }

    private void showTransPickerDialog() {
        // A fresh adapter means the list is empty until the company-list reply arrives.
        transPickerAdapter = new TransPickerAdapter();
        bottomDialog = new TransPickerDialog(mActivity)
                .setAdapter(transPickerAdapter)
                .setOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        TransListVo.ListBean item = transPickerAdapter.getItem(position);
                        tv_trans_nam.setText(item.name);
                        trans_id = item.id;
                        bottomDialog.dismiss();
                    }
                })
                .setHelperCallback(new WrapperDialog.HelperCallback() {
                    @Override
                    public void help(Dialog dialog, ViewHelper helper) {
                        ((TextView) dialog.findViewById(R.id.tv_title)).setText("选择物流公司");
                        // Requests the company list as the dialog is set up; showContentView puts
                        // the reply into this adapter while the dialog is still showing.
                        presenter.getData("carrier/express_company/getList", TransListVo.class);
                    }
                });
        bottomDialog.show();
    }

    /**
     * Although it uses the button layout, this is added as a header, after the detail card, and
     * keeps the layout's own button text.
     */
    private void addSubmitView() {
        adapter.addHeaderView(getHelperView(mRecyclerView, R.layout.footer_btn, new OnViewHelper() {
            @Override
            public void help(final ViewHelper helper) {
                View view = helper.getItemView();
                view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order: a company must be picked, then the number field
                        // must be non-empty; each failure shows a toast and sends nothing.
                        if (trans_id <= 0) {
                            showToast("请选择物流公司");
                            return;
                        }
                        // Local no is the typed tracking number and hides the order-number field
                        // of the same name.
                        String no = et_trans_no.getText().toString();
                        if (TextUtils.isEmpty(no)) {
                            showToast("请输入物流单号");
                            return;
                        }
                        // Sends the order id, chosen company id and tracking number; the reply
                        // shows a toast and posts RefundChanged.
                        uploadTransNo(detailsVo.order.id, trans_id, no);
                    }
                });
            }
        }));
    }

    /**
     * Confirm-receipt button; it asks through a dialog before sending.
     */
    private void addConfirmView(final RefundDetailsVo.OrderBean order) {
        adapter.addHeaderView(getHelperView(mRecyclerView, R.layout.footer_btn, new OnViewHelper() {
            @Override
            public void help(ViewHelper helper) {
                View view = helper.getItemView();
                ((Button) view.findViewById(R.id.btn_submit)).setText("确认收货");
                view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog(order.id);
                    }
                });
            }
        }));
    }

    /**
     * Two buttons send the same request with type allow or reject, with order id and number; the
     * reply reloads the page.
     */
    private void addCompensateView(final RefundDetailsVo.OrderBean order) {
        adapter.addHeaderView(getHelperView(mRecyclerView, R.layout.footer_btn_2, new OnViewHelper() {
            @Override
            public void help(ViewHelper helper) {
                View view = helper.getItemView();
                view.findViewById(R.id.btn3_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.postData("after/barter_order/dealCompensateOrder", new RequestParams().put("id", order.id).put("no", order.no).put("type", "allow").get(), BaseVo.class);
                    }
                });
                view.findViewById(R.id.btn3_refuse).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.postData("after/barter_order/dealCompensateOrder", new RequestParams().put("id", order.id).put("no", order.no).put("type", "reject").get(), BaseVo.class);
                    }
                });
            }
        }));
    }

    /**
     * Confirmation dialog with an image; only its confirm button sends the confirm-receipt request
     * for the given id.
     */
    protected void showConfirmDialog(final int id) {
        new AlertTipsDialog(mActivity)
                .setContent("是否确认收货？")
                .showImage()
                .setCancel("取消", R.color.textLesser, null)
                .setConfirm("确定", R.color.textTheme, new AlertTipsDialog.OnAlertClickListener() {
                    @Override
                    public void onClick() {
                        confirmAccept(id);
                    }
                }).show();
    }

    /**
     * The detail and action requests, apart from the compensation answer, use getData; this one
     * carries id, expCompanyId and no.
     */
    private void uploadTransNo(int id, int trans_id, String no) {
        presenter.getData("after/barter_order/back", new RequestParams().put("id", id).put("expCompanyId", trans_id).put("no", no).get(), BaseVo.class);
    }

    /**
     * Runs on the main thread and reloads the detail, so an event posted by this page or elsewhere
     * rebuilds the headers from fresh data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refundChanged(RefundChanged refundChanged) {
        onRefresh();
    }

    @Override
    public int getViewLayout() {
        // A single RecyclerView layout; all content is added as adapter headers and footers.
        return R.layout.common_recycler;
    }
}
