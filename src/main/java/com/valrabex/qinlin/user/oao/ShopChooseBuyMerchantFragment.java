/*
 * Shows a merchant's storefront and detail photos from a view model it shares with the host
 * activity. The user can enlarge either photo or dial the merchant, and the qualification page is
 * reached only through an image captcha. Tapping the see link opens a dialog that fetches a
 * captcha image and posts the typed code to the checkCapt endpoint through the presenter. The
 * result comes back through showContentView on success, which opens the qualification activity, or
 * through onError, which fetches a fresh image. The dialog stores its captcha view, code field and
 * dialog handle in fields, and those callbacks depend on them being set.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.FragmentShopChooseBuyMerchantBinding;
import com.valrabex.qinlin.user.oao.callback.ImageCallback;
import com.valrabex.qinlin.user.oao.javabean.ShopDetailsData;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.Map;

public class ShopChooseBuyMerchantFragment extends WrapperMvpFragment<MvpBasePresenter> {

    /**
     * Scoped to the host activity, so it holds the same ShopDetailsData that the activity and its
     * other fragments see; nothing in this fragment sets its value.
     */
    private ShopChooseBuyViewModel mViewModel;
    private FragmentShopChooseBuyMerchantBinding mBinding;

    public static ShopChooseBuyMerchantFragment newInstance() {
        Bundle args = new Bundle();
        ShopChooseBuyMerchantFragment fragment = new ShopChooseBuyMerchantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_shop_choose_buy_merchant;
    }

    @Override
    protected void initView(Bundle bundle) {
        mBinding = DataBindingUtil.bind(getView());
        // Taken from the activity's provider rather than the fragment's, which is what makes the
        // data shared across screens of that activity.
        mViewModel = new ViewModelProvider(_mActivity).get(ShopChooseBuyViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Observed with the activity as owner, so updates keep arriving for the activity's
        // lifetime; each new value reapplies visibility and reloads both images.
        mViewModel.data.observe(_mActivity, new Observer<ShopDetailsData>() {
            @Override
            public void onChanged(ShopDetailsData data) {
                // An image view is hidden when its URL is null or empty, so only photos that exist
                // take space and accept taps.
                mBinding.ivScbmImg1.setVisibility(TextUtils.isEmpty(data.oaoSupplierExt.facadeUrl) ? View.GONE : View.VISIBLE);
                mBinding.ivScbmImg2.setVisibility(TextUtils.isEmpty(data.oaoSupplierExt.detailUrl) ? View.GONE : View.VISIBLE);

                ImageManager.load(_mActivity, mBinding.ivScbmImg1, data.oaoSupplierExt.facadeUrl, R.drawable.ic_placeholder_1);
                ImageManager.load(_mActivity, mBinding.ivScbmImg2, data.oaoSupplierExt.detailUrl, R.drawable.ic_placeholder_1);
            }
        });

    }

    @Override
    protected void loadData(Bundle bundle) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the captcha check result is handled here; responses for any other URL are ignored.
        if (url.contains("api/user/customer/common/checkCapt")) {
            // A passing code closes the dialog first, then opens the qualification page with the
            // two URLs held in the shared data.
            mDialog.dismiss();
            startActivity(OaoQualificationInformationActivity.getIntent(_mActivity, mViewModel.data.getValue().uniSCIDUrl, mViewModel.data.getValue().licenceUrl));
            etCode.setText("");
        }
    }


    @Override
    public void onError(ResponseInfo info) {
        super.onError(info);
        // Errors without a request URL stop after the base handling; otherwise the code counts as
        // rejected, so a new captcha image replaces the old one and the typed text is cleared for
        // a fresh attempt.
        if (TextUtils.isEmpty(info.url)) return;
        getCaptcha();
        etCode.setText("");
    }

    @OnClick({R.id.ivScbmImg1, R.id.ivScbmImg2, R.id.ivScbmCallPhone, R.id.tvScbmSee})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the two photos open full-screen viewers using the
        // same URLs the observer loaded.
        switch (view.getId()) {
            case R.id.ivScbmImg1:
                startActivity(PhotoViewActivity.getIntent(_mActivity,  mViewModel.data.getValue().oaoSupplierExt.facadeUrl));
                break;
            case R.id.ivScbmImg2:
                startActivity(PhotoViewActivity.getIntent(_mActivity,  mViewModel.data.getValue().oaoSupplierExt.detailUrl));
                break;
            case R.id.ivScbmCallPhone:
                //打电话
                if (mViewModel.data.getValue() != null) {
                    AlertTipsDialog mCallPhoneDialog = new AlertTipsDialog(_mActivity, false);
                    mCallPhoneDialog.showImage()
                            .setContent("是否拨打商家电话?")
                            .setCancel("取消", null)
                            .setConfirm("确定", () -> {
                                SystemUtil.dial(_mActivity, mViewModel.data.getValue().contactPhone);
                            }).show();
                }
                break;
            case R.id.tvScbmSee:
                //点击查看
                captchaDialog();
                break;
        }
    }

    /**
     * 验证码弹窗
     */
    private ImageView ivCaptcha;
    /**
     * Reassigned each time a dialog binds its views; showContentView and onError clear it after a
     * check.
     */
    private EditText etCode;

    /**
     * Handle returned by show, kept so a successful check can dismiss the dialog from
     * showContentView.
     */
    private WrapperDialog mDialog;

    /**
     * Builds and shows a new dialog on every call; its binding step reassigns ivCaptcha and
     * etCode, so the callbacks act on the latest dialog.
     */
    private void captchaDialog() {
        WrapperDialog wrapperDialog = new WrapperDialog(_mActivity) {

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_captcha;
            }

            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Fixes the dialog at 295 dp wide, converted to pixels, with its height following
                // the content, centred on screen.
                lp.width = DensityUtil.dp2px(295);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.CENTER);
                window.setAttributes(lp);
            }

            @Override
            public void help(ViewHelper h) {
                // ivCaptcha must be assigned before the first fetch, because the image callback
                // writes into it.
                ivCaptcha = h.getView(R.id.iv_captcha);
                getCaptcha();

                ImageView ivSpinRefresh = h.getView(R.id.iv_spin_refresh);
                // The refresh icon is swapped for a progress bar for a fixed 2000 ms, whenever the
                // new image arrives, which also keeps the icon from being tapped again in that
                // time.
                ivSpinRefresh.setOnClickListener(v -> {
                    ivSpinRefresh.setVisibility(View.GONE);
                    h.setVisible(R.id.pb_spin_refresh, true);
                    getCaptcha();
                    ivSpinRefresh.postDelayed(() -> {
                        h.setVisible(R.id.pb_spin_refresh, false);
                        ivSpinRefresh.setVisibility(View.VISIBLE);
                    }, 2000);
                });

                h.setOnClickListener(R.id.tv_cancel, v -> dismiss());

                etCode = h.getView(R.id.et_code);
                // Blank or whitespace-only input is rejected locally with a toast and is never
                // sent.
                h.setOnClickListener(R.id.tv_submit, v -> {
                    String captcha = etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(captcha)) {
                        showToast("请输入图形验证码");
                        return;
                    }

                    Map<String, Serializable> params = new ArrayMap<>();
                    params.put("captcha", captcha);
                    // The key sent with the code is this device's JPush registration ID.
                    params.put("key", JPushInterface.getRegistrationID(_mActivity));
                    //noinspection unchecked
                    presenter.postData("api/user/customer/common/checkCapt", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), BaseVo.class);
                });

            }
        };

        mDialog = wrapperDialog.show();
    }

    private void getCaptcha() {
        // The r parameter is the current time in milliseconds, so no two requests share a URL; the
        // empty map adds no further parameters.
        OkGoUtil.getRequets(ApiConfig.HOST_GROUP_APPLY + "api/user/customer/common/getCaptcha?r=" + System.currentTimeMillis(), this, new ArrayMap<>(), new ImageCallback() {
            @Override
            public void onSuccess(Response response) {
                Object obj = response.body();
                // The image is replaced only when the body is a Bitmap; any other body leaves the
                // previous image in place.
                if (obj instanceof Bitmap) {
                    ivCaptcha.setImageBitmap((Bitmap) obj);
                }
            }
        });
    }

}
