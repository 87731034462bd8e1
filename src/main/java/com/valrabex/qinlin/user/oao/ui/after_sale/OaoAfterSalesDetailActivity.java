/*
 * Shows one OAO after-sale (refund) request, fetched by the id passed in the launching intent.
 * From this screen the user can copy order numbers, call the merchant, cancel or close the
 * request, apply for arbitration or open the negotiation history. initView binds the layout and
 * the view model and reads the id; loadData then posts the info request through the presenter.
 * Every response arrives in showContentView, keyed by its request path. An info response is stored
 * in the view model and drawn by setData, while a cancel, close or arbitration response triggers a
 * new info request, so the screen is redrawn from server state.
 */
package com.valrabex.qinlin.user.oao.ui.after_sale;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.databinding.ActivityOaoAfterSalesDetailBinding;
import com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo;
import com.valrabex.qinlin.user.module.me.presenter.AfterSalePresenter;
import com.valrabex.qinlin.user.module.me.ui.order.AfterSaleNegotiationHistoryActivity;
import com.valrabex.qinlin.user.module.me.viewmodel.viewmodel.AfterSaleResultViewModel;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import me.winds.widget.rclayout.RCImageView;
import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

@WelcomeIndent
public class OaoAfterSalesDetailActivity extends WrapperMvpActivity<AfterSalePresenter> {
    /**
     * Callers must pass the after-sale id; initView reads it back under the "id" extra and it goes
     * into every request.
     */
    public static Intent getIntent(Context context, String id) {
        return new Intent(context, OaoAfterSalesDetailActivity.class).putExtra("id", id);
    }

    private ActivityOaoAfterSalesDetailBinding mBinding;
    private AfterSaleResultViewModel mViewModel;
    /**
     * Id from the intent; if the extra is missing it stays null and is sent as null in each
     * request map.
     */
    private String id;

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        StatusBarUtils.setDarkMode(this);
        // Binds the first child of the container view, so that child must be the root of the
        // data-binding layout; the view model set below lets layout expressions read the fetched
        // after-sale.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(AfterSaleResultViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        id = intent.getStringExtra("id");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String tag, BaseVo data) {
        // Tags are the request paths given to presenter.postData, matched with contains; the info
        // path is checked first.
        if (tag.contains("api/order/customer/afterBarterOrder/info")) {
            AfterSaleResultVo data1 = (AfterSaleResultVo) data;
            mViewModel.setData(data1);
            // The scroll view becomes visible only after an info response has been handled.
            mBinding.mScrollView.setVisibility(View.VISIBLE);
            setData(data1);
        } else if (tag.contains("api/order/customer/afterBarterOrder/applyArbitrate")) {
            getData();
            // The history screen opens at once with the id of the data held now; the refreshed
            // data arrives later through this same method.
            startActivity(AfterSaleNegotiationHistoryActivity.getIntent(mActivity, mViewModel.getData().getValue().id, "OAO"));
        } else if (tag.contains("api/order/customer/afterBarterOrder/cancel")
                || tag.contains("api/order/customer/afterBarterOrder/close")
        ) {
            getData();
            // Lets RefundChanged subscribers know an OAO refund changed so they can reload.
            EventBus.getDefault().post(new RefundChanged("OAO"));
        }
    }

    /**
     * Passed to the negotiation history screen; it starts true, and setData clears it for CLOSE,
     * CANCEL, SUCCESS, FINISH and unlisted statuses, while nothing in this class sets it back to
     * true.
     */
    private boolean isShow = true;

    public void onViewClicked(View view) {
        // Built on each click, including clicks that don't use it, and captured by the confirm
        // lambdas below.
        Map<String, Serializable> map = new HashMap<>();
        map.put("id", id);
        switch (view.getId()) {
            case R.id.ivAoasdBack:
                onBackPressedSupport();
                break;
            case R.id.tvAoasdCopy:
                // Reads the view model's current value, which is set only by an info response.
                SystemUtil.copy(mActivity, mViewModel.getData().getValue().no);
                showToast("复制成功");
                break;
            case R.id.tvAoasdOrderCopy:
                SystemUtil.copy(mActivity, mViewModel.getData().getValue().sourceOrderNo);
                showToast("复制成功");
                break;
            case R.id.tvAoasdContactMerchant:
                SystemUtil.dial(mActivity, mViewModel.getData().getValue().supplierPhone);
                break;
            case R.id.tvAoasdOpenMore:
                // The selected state doubles as the expanded flag: selected gives the up arrow,
                // the collapse text and wrap-content height, and unselected restores the fixed
                // 198dp height that setData also uses.
                mBinding.tvAoasdOpenMore.setSelected(!mBinding.tvAoasdOpenMore.isSelected());
                mBinding.tvAoasdOpenMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, mBinding.tvAoasdOpenMore.isSelected() ? R.mipmap.oao_arrow_up : R.mipmap.oao_arrow_down, 0);
                mBinding.tvAoasdOpenMore.setText(mBinding.tvAoasdOpenMore.isSelected() ? "收起" : "展开更多");
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.mRecyclerView.getLayoutParams();
                params.height = mBinding.tvAoasdOpenMore.isSelected() ? LinearLayout.LayoutParams.WRAP_CONTENT : DensityUtil.dp2px(198);
                mBinding.mRecyclerView.setLayoutParams(params);
                break;
            case R.id.tvAoasdArbitration:
                // The request is sent only on confirm; its response goes to showContentView, which
                // refreshes the data and opens the history.
                new AlertTipsDialog(mActivity, false)
                        .setContent("申请仲裁需要您进入协商历史中进行留言，以便我们更好的为您解决问题")
                        .setCancel("取消", null)
                        .setConfirm("申请仲裁", R.color.textMain, () -> presenter.postData("api/order/customer/afterBarterOrder/applyArbitrate", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), BaseVo.class), true)
                        .show();
                break;

            case R.id.tvAoasdCancel:
                // On confirm the cancel request is posted; its response refreshes the screen and
                // posts RefundChanged.
                new AlertTipsDialog(mActivity, false)
                        .setContent("确认取消退款申请")
                        .setCancel("取消", null)
                        .setConfirm("确定", R.color.textMain, () -> presenter.postData("api/order/customer/afterBarterOrder/cancel", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), BaseVo.class), true)
                        .show();
                break;
            case R.id.tvAoasdClose:
                new AlertTipsDialog(mActivity, false)
                        .setContent("您将关闭本次申请，关闭后将不能再对此商品进行售后")
                        .setCancel("取消", null)
                        .setConfirm("确定关闭", R.color.textMain, () -> presenter.postData("api/order/customer/afterBarterOrder/close", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), BaseVo.class), true)
                        .show();
                break;
            case R.id.tvAoasdNegotiationHistory:
                // Hands the history screen the isShow value worked out by the last setData.
                startActivity(AfterSaleNegotiationHistoryActivity.getIntent(mActivity, mViewModel.getData().getValue().id, "OAO", isShow));
                break;

        }
    }


    /**
     * This and the three action requests use the same host group and an id-only body; this reply
     * is parsed as AfterSaleResultVo and routed by its tag.
     */
    private void getData() {
        Map<String, Serializable> map = new HashMap<>();
        map.put("id", id);
        presenter.postData("api/order/customer/afterBarterOrder/info", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), AfterSaleResultVo.class);
    }

    private void setData(AfterSaleResultVo data) {
        // PICK_UP_AT_UP_STORE picks the self-pickup icon, MERCHANT_DISTRIBUTION the delivery icon,
        // and any other value, null included since TextUtils.equals accepts null, the pay-at-store
        // icon.
        mBinding.ivAoasdLabel.setImageResource(
                TextUtils.equals(data.transactionMode, "PICK_UP_AT_UP_STORE") ? R.mipmap.ic_oao_order_self_mention :
                        TextUtils.equals(data.transactionMode, "MERCHANT_DISTRIBUTION") ? R.mipmap.ic_oao_order_delivery : R.mipmap.ic_pay_at_the_store);

        // With more than 3 products the list starts collapsed at 198dp with the toggle reset; with
        // 3 or fewer the layout params are left as they were.
        if (data.products.size() > 3) {
            mBinding.tvAoasdOpenMore.setSelected(false);
            mBinding.tvAoasdOpenMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.oao_arrow_down, 0);
            mBinding.tvAoasdOpenMore.setText("展开更多");
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.mRecyclerView.getLayoutParams();
            params.height = DensityUtil.dp2px(198);
            mBinding.mRecyclerView.setLayoutParams(params);
        }
        // A new adapter is built on every info response and replaces the one before.
        BaseQuickAdapter<AfterSaleResultVo.ProductsBean, BaseRecyclerHolder> productAdapter = new BaseQuickAdapter<AfterSaleResultVo.ProductsBean, BaseRecyclerHolder>(R.layout.oao_adapter_shop_choose_detail, data.products) {
            @Override
            protected void convert(BaseRecyclerHolder holder, AfterSaleResultVo.ProductsBean item) {
                holder.setImageManager(mContext, R.id.iv_adapter_scd_icon, item.imageUrl, R.drawable.ic_placeholder_1);
                // Price and quantity are joined as they are, e.g. price 9.9 and quantity 2 show
                // "¥9.9" and "X2".
                holder.setText(R.id.tv_adapter_scd_name, item.productName)
                        .setText(R.id.tv_adapter_scd_price, "¥" + item.price)
                        .setText(R.id.tv_adapter_scd_num, "X" + item.quantity);
            }
        };
        // setData runs after every info response, including those that cancel, close and
        // arbitration trigger, so the decoration is added only once and the 11dp top offset does
        // not stack.
        if (mBinding.mRecyclerView.getItemDecorationCount() == 0) {
            mBinding.mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = DensityUtil.dp2px(11);
                }
            });
        }
        mBinding.mRecyclerView.setAdapter(productAdapter);

        // Example: pointsDeduction 50 and marginDeduction 12.5 give "退金币50，退团购保证金¥12.5"; with
        // points 0 only the margin part shows, and with both at zero the line is hidden. The comma
        // is added only when margin text exists.
        String marginDeduction = data.marginDeduction.doubleValue() > 0 ? ("退团购保证金¥" + data.marginDeduction.toString()) : "";
        String pointsDeduction = (data.pointsDeduction.intValue() > 0 ? ("退金币" + data.pointsDeduction.intValue() + (TextUtils.isEmpty(marginDeduction) ? "" : "，")) : "");
        mBinding.tvAoasdDeduct.setVisibility(TextUtils.isEmpty(marginDeduction) && TextUtils.isEmpty(pointsDeduction) ? View.GONE : View.VISIBLE);
        mBinding.tvAoasdDeduct.setText(pointsDeduction + marginDeduction);

        // SUCCESS and FINISH first fill the title deduct line, then fall through into default, so
        // they share the success hint with any status not listed here.
        switch (data.status) {
            case "REFUSE":
                mBinding.tvAoasdStatusHint.setText("商家拒绝了您的退款");
                break;
            case "SUCCESS":
            case "FINISH":
                mBinding.tvAoasdTitleDeduct.setVisibility(TextUtils.isEmpty(marginDeduction) && TextUtils.isEmpty(pointsDeduction) ? View.GONE : View.VISIBLE);
                mBinding.tvAoasdTitleDeduct.setText(pointsDeduction + marginDeduction);
            default:
                isShow = false;
                mBinding.tvAoasdStatusHint.setText("退款成功，欢迎使用示例商城");
                break;
            case "CLOSE":
                isShow = false;
                mBinding.tvAoasdStatusHint.setText("退款申请已关闭");
                break;
            case "WAIT_EXAMINE":
                mBinding.tvAoasdStatusHint.setText("商家正在加急处理中");
                break;
            case "WAIT_PAY":
                mBinding.tvAoasdStatusHint.setText("请耐心等待退款");
                break;
            case "CANCEL":
                isShow = false;
                mBinding.tvAoasdStatusHint.setText("您已取消退款申请");
                break;
        }

        // Arbitration shows only when isArbitrate is 0 and the status is WAIT_EXAMINE or REFUSE;
        // cancel shows only for WAIT_EXAMINE and close only for REFUSE.
        mBinding.tvAoasdArbitration.setVisibility(data.isArbitrate == 0 && (TextUtils.equals(data.status, "WAIT_EXAMINE") || TextUtils.equals(data.status, "REFUSE")) ? View.VISIBLE : View.GONE);
        mBinding.tvAoasdCancel.setVisibility(TextUtils.equals(data.status, "WAIT_EXAMINE") ? View.VISIBLE : View.GONE);
        mBinding.tvAoasdClose.setVisibility(TextUtils.equals(data.status, "REFUSE") ? View.VISIBLE : View.GONE);


        // The image grid is set up only when there are images; with an empty list any adapter set
        // earlier stays attached.
        if (data.imgs.size() > 0) {
            // Guarded like the product list so that repeated refreshes keep a single 9dp bottom
            // gap.
            if (mBinding.imgRecyclerView.getItemDecorationCount() == 0) {
                mBinding.imgRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.bottom = DensityUtil.dp2px(9);
                    }
                });
            }
            // Three columns; the layout manager is replaced on each refresh along with the
            // adapter.
            mBinding.imgRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_image_one, data.imgs) {
                @Override
                protected void convert(BaseViewHolder holder, String item) {
                    RCImageView iv_img = holder.getView(R.id.iv_img);
                    ImageManager.load(mContext, iv_img, item, R.drawable.ic_placeholder_1);
                }
            };
            mBinding.imgRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // Opens the viewer on the full image list, starting at the tapped position.
                startActivity(PhotoViewActivity.getIntent(mActivity, adapter.getData(), position));
            });
        }

    }

    @Override
    protected int getViewLayout() {
        // The root of this layout is the container child that initView binds.
        return R.layout.activity_oao_after_sales_detail;
    }

    @Override
    protected int getTitleState() {
        // Returns -1 for the base class's title state; back navigation is handled by the
        // ivAoasdBack click in onViewClicked.
        return -1;
    }
}
