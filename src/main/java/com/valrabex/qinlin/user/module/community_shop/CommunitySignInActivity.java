/*
 * Shows a screen where the user confirms a delivery address and submits it. loadData sends two
 * requests at once: one for the user's own address page and one for the platform mailing address.
 * showContentView tells the responses apart by a substring of the request URL. It fills the
 * address card, the sender line and the first attached file, and it also handles the submit
 * response. mVo is set by the platform response and is shared by the download and share paths,
 * which do nothing until it holds at least one file. A three-step tip overlay is advanced by click
 * handlers that swap the background image and tip panels.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PathUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.eventbus.ApplySuccessEvent;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunitySignInVo;
import com.valrabex.qinlin.user.module.me.bean.vo.AddressListVo;
import com.valrabex.qinlin.user.module.me.ui.AddressActivity;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.Serializable;

import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

public class CommunitySignInActivity extends WrapperMvpActivity<MvpBasePresenter> {


    private final int ADD = 100;

    /**
     * Request code for opening the address picker. onActivityResult matches on it before copying
     * the returned address into the card.
     */
    private final int EDIT = 200;

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.iv_word)
    ImageView ivWord;
    @BindView(R.id.tv_word_name)
    TextView tvWordName;
    @BindView(R.id.tv_word_content)
    TextView tvWordContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_addresss)
    RelativeLayout rlAddresss;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rl_tip_1)
    RelativeLayout rlTip1;
    @BindView(R.id.rl_tip_2)
    RelativeLayout rlTip2;
    @BindView(R.id.rl_tip_3)
    RelativeLayout rlTip3;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Builds a plain launch intent with no extras, since initView and loadData read nothing from
     * the intent.
     */
    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CommunitySignInActivity.class);
    }

    /**
     * Parsed platform mailing-address response. It stays null until that request answers, so the
     * file and share handlers check it before any use.
     */
    private CommunitySignInVo mVo;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_community_sign_in;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the shared click handler to this activity's content
        // view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Colors the status bar, then lets the window draw behind it, then switches the status bar
        // icons to dark.
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(R.color.colorFore));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setDarkMode(mActivity);
        // The hint is built in two appends, so the inline icon span always comes before the text.
        tvHint.append(ResourcesUtil.getImageSpan(mActivity, R.mipmap.icon_community_info_blue));
        tvHint.append(getString(R.string.community_sign_in_info));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Both requests may answer in either order; showContentView handles each one independently
        // by URL.
        getAddressList();
        presenter.postData("CommunityShop/getPlatformMailingAddress", ApiConfig.HOST1, new RequestParams().get(), CommunitySignInVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Each path matched here must be a substring of the path given to postData, or the
        // response is silently ignored.
        if (url.contains("user-center/api/v1/member/findDeliveryAddressPage")) {
            AddressListVo addressListVo = (AddressListVo) dataVo;
            // Only an entry with isDefault == 1 fills the card. If several are marked default, the
            // last one in the list wins. If none is, the card keeps its initial visibility.
            for (AddressListVo.AddressVo addressBean : addressListVo.list) {
                if (addressBean.isDefault == 1) {
                    llEmpty.setVisibility(View.GONE);
                    rlAddresss.setVisibility(View.VISIBLE);
                    // Region and street are joined with no separator, so region "A District" and
                    // address "No. 5" display as "A DistrictNo. 5". The same joined text is later
                    // submitted.
                    tvAddress.setText(addressBean.regionName + addressBean.address);
                    tvName.setText(addressBean.name);
                    tvPhone.setText(addressBean.mobile);
                }
            }
        }else if(url.contains("CommunityShop/getPlatformMailingAddress")){
            mVo = (CommunitySignInVo)dataVo;
            tvSendAddress.setText(mVo.address);
            // Two full-width spaces separate name and phone. The file line below uses the same
            // pattern for size and update time.
            tvSendName.setText(String.format("%s　　%s", mVo.name, mVo.phone));

            // Only the first file is shown. The download and share handlers likewise always use
            // index 0.
            if(mVo.file!=null&&mVo.file.size()>0){
                CommunitySignInVo.FileBean fileBean = mVo.file.get(0);
                tvWordName.setText(fileBean.name);
                tvWordContent.setText(String.format("%s　　%s更新", fileBean.size, fileBean.create_time));
            }
        }else if(url.contains("CommunityShop/setMailingAddress")){
            // Submit succeeded: the code opens the success screen, notifies EventBus subscribers,
            // then closes this screen.
            startActivity(CommunitySignInSuccessActivity.getIntent(mActivity));
            EventBus.getDefault().post(new ApplySuccessEvent());
            finish();
        }
    }


    /**
     * One handler for every clickable view, branching on id. rl_bg is bound but falls to default,
     * so taps on the overlay background are consumed with no effect.
     */
    @OnClick({R.id.iv_edit, R.id.ll_empty, R.id.rl_bg ,R.id.tv_submit,R.id.rl_file,
            R.id.iv_share,R.id.iv_back,R.id.tv_right,
            R.id.view_close_1,R.id.view_close_2,R.id.view_close_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_edit:
            case R.id.ll_empty:
                // Both the edit icon and the empty prompt open the address list with the flag
                // true, under request code EDIT. The chosen address comes back through
                // onActivityResult.
                startActivityForResult(AddressActivity.getIntent(mActivity, true), EDIT);
                break;
            case R.id.iv_share:
                showShare();
                break;
            // Tip tour: tv_right hides the content and shows tip 1 on background 1. close 1 moves
            // to tip 2, close 2 moves to tip 3, and close 3 removes the overlay and restores the
            // scroll view.
            case R.id.view_close_1:
                rlBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.mipmap.icon_community_sigin_bg_2);
                rlTip1.setVisibility(View.GONE);
                rlTip2.setVisibility(View.VISIBLE);
                rlTip3.setVisibility(View.GONE);
                break;
            case R.id.view_close_2:
                rlBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.mipmap.icon_community_sigin_bg_3);
                rlTip1.setVisibility(View.GONE);
                rlTip2.setVisibility(View.GONE);
                rlTip3.setVisibility(View.VISIBLE);
                break;
            case R.id.view_close_3:
                scrollView.setVisibility(View.VISIBLE);
                rlBg.setVisibility(View.GONE);
                rlTip1.setVisibility(View.GONE);
                rlTip2.setVisibility(View.GONE);
                rlTip3.setVisibility(View.GONE);
                break;
            case R.id.tv_right:
                scrollView.setVisibility(View.GONE);
                rlBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.mipmap.icon_community_sigin_bg_1);
                rlTip1.setVisibility(View.VISIBLE);
                rlTip2.setVisibility(View.GONE);
                rlTip3.setVisibility(View.GONE);
                break;
            case R.id.tv_submit:
                // isShown is true only when the card and all its ancestors are visible. It
                // therefore acts as the check that an address was filled, either from the default
                // on load or from the picker.
                if(!rlAddresss.isShown()){
                    showToast("请填写收货地址");
                    return;
                }
                // Values are read back from what the card displays, trimmed, rather than from a
                // kept address object.
                ArrayMap<String, Serializable> params = new ArrayMap<>();
                params.put("address", tvAddress.getText().toString().trim());
                params.put("name", tvName.getText().toString().trim());
                params.put("phone",  tvPhone.getText().toString().trim());
                presenter.postData("CommunityShop/setMailingAddress", ApiConfig.HOST1, params, BaseVo.class);
                break;
            case R.id.rl_file:
                // Nothing can be downloaded until the platform response has supplied at least one
                // file.
                if(mVo == null || mVo.file==null || mVo.file.size() == 0){
                    return;
                }
                // Write-storage permission is requested first. The download starts only inside the
                // callback once it is granted; otherwise a toast tells the user to enable it
                // manually.
                PermissionsUtil.applyAndroid(mActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionsUtil.OnPermissionsCallBack() {
                    @Override
                    public void onCallBack(boolean enableToUse) {
                        if (enableToUse) {
                            // The description passed on matches the text shown in tvWordContent:
                            // size and update time.
                            downLoadFile(mVo.file.get(0).url, mVo.file.get(0).name,String.format("%s　　%s更新", mVo.file.get(0).size, mVo.file.get(0).create_time));
                        } else {
                            showToast("存储权限被拒绝，请手动打开");
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    private void downLoadFile(String url, final String fileName, String description) {
        // An empty url or name returns before the loading view appears, so no spinner is left
        // open.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName))
            return;

        showLoadingView();
        // The request is tagged with the activity so it can be cancelled by that tag. The file is
        // written to the app's external download directory under the file's own name.
        OkGo.<File>get(url)
                .tag(mActivity)
                .execute(new FileCallback(PathUtils.getExternalAppDownloadPath(), fileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // On success, the code opens the PDF viewer with the local file path plus
                        // the remote url and description, for its own use.
                        startActivity(PdfViewActivity.getIntent(mActivity,
                                response.body().getAbsolutePath(), fileName, url,description));
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after either success or error, so the loading view is
                        // dismissed in both cases.
                        onStopLoading();
                        super.onFinish();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result carrying an address extra updates the card. Any other result
        // reaches the base class unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            AddressListVo.AddressVo addressBean = (AddressListVo.AddressVo) data.getSerializableExtra("address");
            if (addressBean != null) {
                switch (requestCode) {
                    case ADD:
                        llEmpty.setVisibility(View.GONE);
                        rlAddresss.setVisibility(View.VISIBLE);
                        break;
                    case EDIT:
                        llEmpty.setVisibility(View.GONE);
                        rlAddresss.setVisibility(View.VISIBLE);
                        break;
                    default:
                        // Unknown request codes are passed to super and return early, so super is
                        // not called a second time below.
                        super.onActivityResult(requestCode, resultCode, data);
                        return;
                }
                // Fills the card the same way as the default-address path in showContentView, so
                // submit sends the picked address.
                tvAddress.setText(addressBean.regionName + addressBean.address);
                tvName.setText(addressBean.name);
                tvPhone.setText(addressBean.mobile);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getAddressList() {
        // Asks for page 1 with a page size of 999, so the whole list arrives in one page and the
        // default entry can be found.
        NewRequestParams params = new NewRequestParams(true)
                .put("currentPage", 1)
                .put("pageSize", 999);
        presenter.postData("user-center/api/v1/member/findDeliveryAddressPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), AddressListVo.class);
    }


    private void showShare() {
        // Full-width dialog anchored at the bottom. A tap outside it does not close it, so only
        // cancel or a share option does.
        WrapperDialog wrapperDialog = new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);//设置对话框的位置
                window.setAttributes(params);
                //点击外部不消失
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setOnClickListener(R.id.btn_cancel, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        dialog.dismiss();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_1, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        // Each option starts the share and then dismisses the dialog. share
                        // returns silently if no file has been loaded yet.
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        dialog.dismiss();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_2, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        share(SHARE_MEDIA.WEIXIN);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_share;
            }
        };
        wrapperDialog.show();
    }

    private void share(SHARE_MEDIA platform) {
        // Same guard as the download path: sharing needs at least one file from the platform
        // response.
        if(mVo == null || mVo.file == null || mVo.file.size() == 0)
            return;
        // Shares the first file as a web link. Its name is the title, size and update time are the
        // description, and a local PDF icon is the thumbnail.
        UMWeb web = new UMWeb(mVo.file.get(0).url);
        web.setTitle(mVo.file.get(0).name);
        web.setDescription(String.format("%s　　%s更新", mVo.file.get(0).size, mVo.file.get(0).create_time));
        web.setThumb(new UMImage(mActivity, R.mipmap.icon_pdf));
        new ShareAction(mActivity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // The result and error callbacks each show a toast; the error also prints
                        // its stack trace. Start and cancel do nothing.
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
                })
                .share();
    }
}
