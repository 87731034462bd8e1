/*
 * Shows the promotion material for applying as a community shop and lets the user share it a
 * limited number of times. Loading sends two independent requests: an application summary holding
 * the share count, and the material file list. Their replies are routed in showContentView by
 * matching the request path. The share button needs both replies and a positive count, then opens
 * a bottom dialog. Starting a share sends a reduce request, and its reply refreshes the shown
 * count. The next button picks a follow-up screen from the application state, and an
 * ApplySuccessEvent reloads both requests.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.community_shop.eventbus.ApplySuccessEvent;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunityFileVo;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunityVo;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.Subscribe;

/**
 * 推广材料
 *
 */
@BindEventBus
public class CommunityMaterialActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_word_name)
    TextView tvWordName;
    @BindView(R.id.iv_word)
    ImageView ivWord;
    @BindView(R.id.tv_word_content)
    TextView tvWordContent;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * The first file of the list. It stays null until a non-empty file reply arrives, and it is
     * used both for the labels and for the shared link.
     */
    private CommunityFileVo.ListBean mBean;
    /**
     * The application summary. Its temporary_share_time gates sharing, and its temporary_id is
     * sent when a share is counted.
     */
    private CommunityVo mVo;

    public static Intent getIntent(Context mActivity) {
        return new Intent(mActivity, CommunityMaterialActivity.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_community_material;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mTitleView.setCenterText("社区店材料");
        // The icon span is appended before the text so it appears ahead of the info string.
        tvInfo.append(ResourcesUtil.getImageSpan(mActivity, R.mipmap.icon_community_info));
        tvInfo.append(getString(R.string.community_material_info));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    private void getData() {
        // The two requests run independently, and their replies can reach showContentView in
        // either order.
        presenter.postData("CommunityShop/getApplicationSummary", ApiConfig.HOST1,
                new RequestParams().get(), CommunityVo.class);
        // Asks for the first page of up to 10 files under this code. setData only reads the first
        // entry.
        presenter.postData("file/getFileByCode", ApiConfig.HOST1,
                new RequestParams()
                        .put("code", "community_shop_vi")
                        .put("curr_page", 1)
                        .put("page_size", 10)
                        .get(), CommunityFileVo.class);
    }

    private void setData(CommunityFileVo vo) {
        // An empty list leaves mBean null and the labels as they were, so a later share tap
        // refetches instead of sharing.
        if (vo.list.size() > 0) {
            mBean = vo.list.get(0);
            tvWordName.setText(mBean.name);
            // Shows the size and creation time separated by two ideographic spaces. The share
            // description at share() builds the same text.
            tvWordContent.setText(String.format("%s　　%s更新", mBean.size, mBean.create_time));
        }
    }

    @Override
    public void showContentView(String method, BaseVo dataVo) {
        // Matched with contains on the request path. Each branch casts to the class that getData
        // or getLeftTime passed for that path.
        if (method.contains("file/getFileByCode")) {
            setData((CommunityFileVo) dataVo);
        } else if (method.contains("CommunityShop/getApplicationSummary")) {
            mVo = (CommunityVo) dataVo;
            tvCount.setText(String.format("可分享%d次", mVo.temporary_share_time));
        } else if (method.contains("TemporaryAuthorize/reduceShareTime")) {
            CommunityVo newVo = (CommunityVo) dataVo;
            // Only the count is copied into the existing summary, so temporary_id and
            // application_state from the first reply are kept.
            mVo.temporary_share_time = newVo.temporary_share_time;
            tvCount.setText(String.format("可分享%d次", mVo.temporary_share_time));
        }
    }

    @OnClick({R.id.ll_share, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share:
                // If either reply is missing, both requests are re-sent instead of sharing. For
                // example, with an empty file list every tap refetches.
                if (mVo == null || mBean == null) {
                    getData();
                    return;
                }
                // A count of 0 or less blocks sharing before the dialog opens.
                if (mVo.temporary_share_time <= 0) {
                    showToast("已超过分享次数");
                    return;
                }
                showShare();
                break;
            case R.id.tv_next:
                // A non-empty application_state leads to the information screen, otherwise to the
                // document screen with false. Both paths finish this activity.
                if (mVo != null && !TextUtils.isEmpty(mVo.application_state)) {
                    startActivity(SettledInformationPerfectActivity.getIntent(mActivity));
                } else
                    startActivity(CommunityDocumentActivity.getIntent(mActivity, false));
                finish();
                break;
        }
    }

    private void showShare() {
        // A full-width dialog at the bottom that outside taps don't close. Each share entry starts
        // the share and then dismisses the dialog.
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        dialog.dismiss();
                    }
                });
                helper.setOnClickListener(R.id.layout_share_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(SHARE_MEDIA.WEIXIN);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_share;
            }
        }.show();
    }

    private void share(SHARE_MEDIA platform) {
        // Guards direct calls. The dialog is only reached after the null check in onViewClicked.
        if (mBean == null) return;

        UMWeb umWeb = new UMWeb(mBean.url);
        umWeb.setTitle(mBean.name);
        umWeb.setDescription(String.format("%s　　%s更新", mBean.size, mBean.create_time));
        // The thumbnail is a fixed local icon, not taken from the file data.
        umWeb.setThumb(new UMImage(mActivity, R.mipmap.icon_pdf));

        new ShareAction(mActivity)
                .setPlatform(platform)
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // The reduce request is sent when the share starts, before onResult or
                        // onError is known, so every started share sends one.
                        getLeftTime();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        showToast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        showToast("分享失败，请稍后再试。");
                        t.printStackTrace();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                    }
                })
                .share();
    }

    private void getLeftTime() {
        // Safe to read mVo here because sharing is only reachable once mVo is non-null. user_id
        // falls back to "" when the member or its basic info is absent.
        presenter.postData("TemporaryAuthorize/reduceShareTime", ApiConfig.HOST1,
                new RequestParams()
                        .put("id", mVo.temporary_id)
                        .put("user_id", WrapperApplication.getMember() != null && WrapperApplication.getMember().userBasicInfoResponseDTO != null
                                ? WrapperApplication.getMember().userBasicInfoResponseDTO.customerId : "")
                        .get(), CommunityVo.class);
    }

    @Subscribe
    public void eventMessage(ApplySuccessEvent event) {
        getData();
    }
}
