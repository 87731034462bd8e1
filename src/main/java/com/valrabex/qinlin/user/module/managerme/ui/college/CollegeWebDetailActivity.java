/*
 * Shows a web page in an X5 web view, either as a plain titled page or as a meeting page with a
 * sign-up dialog, and lets the user share a link to the WEIXIN_CIRCLE or WEIXIN platform through
 * Umeng. Callers build the launch intent with one of the two getIntent factories; initView reads
 * the extras and chooses meeting mode when no title is given, and loadData loads the url and, in
 * meeting mode, asks the presenter for the meeting detail. Presenter replies come back through
 * showContentView, keyed by request url, and set the meeting id, canShare and the sign-up button
 * state that onViewClicked, showShare and showApplyDialog rely on later. A main-thread handler
 * runs an image-click script three seconds after each page finishes, and onDestroy clears it.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.MaterialChanged;
import com.valrabex.qinlin.user.module.home.vo.ThirdShareVo;
import com.valrabex.qinlin.user.module.managerme.JavaScriptMethod;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeOffineSalonApplyVo;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeOfflineSalonDetailVo;
import com.valrabex.qinlin.user.utils.X5WebView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.LogUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.StringUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.winds.widget.autolayout.AutoFrameLayout;

import org.greenrobot.eventbus.EventBus;

public class CollegeWebDetailActivity extends WrapperMvpActivity<CollegePresenter> {
    /**
     * Fixed description set on every shared link and sent as the word field of the share record,
     * in place of whatever description is passed in.
     */
    private static final String mDescription = "示例商城，一路领“鲜”。为您提供最新鲜的资讯，最精准的服务~";
    @BindView(R.id.cwdWebView)
    X5WebView cwdWebView;
    @BindView(R.id.tv_offline_salon_apply)
    TextView tvOfflineSalonApply;
    @BindView(R.id.afl_offline_salon_title)
    AutoFrameLayout aflOfflineSalonTitle;
    @BindView(R.id.iv_offline_salon_back)
    ImageView ivOfflineSalonBack;
    @BindView(R.id.iv_offline_salon_share)
    ImageView ivOfflineSalonShare;

    /**
     * Share payload from the intent; showShare returns at once while it is null, but initView
     * reads its title unconditionally.
     */
    private ThirdShareVo shareVo;
    private TitleView mTitleView;
    /**
     * True when the title extra is empty; loadData then also requests the meeting detail.
     */
    private boolean isOfflneSalon;
    /**
     * Meeting id taken from the detail reply and sent with the sign-up request; it stays 0 until
     * that reply arrives.
     */
    private int id;
    /**
     * Starts as the intent extra and is recomputed from the meeting detail; it decides whether the
     * share icons are visible.
     */
    private boolean canShare;
    /**
     * From the material_share extra; when true, each share also posts a share record if the link
     * qualifies.
     */
    private boolean materialShare;
    /**
     * Posts the delayed script injection on the main thread; it is set to null in onDestroy so
     * later page-finish callbacks post nothing.
     */
    private Handler h = new Handler(Looper.getMainLooper());

    /**
     * Intent for plain mode: a non-empty title keeps the standard title bar with that text.
     * CLEAR_TOP with SINGLE_TOP makes an existing instance in the task receive the intent instead
     * of a new one being stacked.
     */
    public static Intent getIntent(Activity activity, String title,String url, boolean canShare, ThirdShareVo shareVo) {
        return new Intent(activity, CollegeWebDetailActivity.class)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("canShare", canShare)
                .putExtra("shareVo", shareVo)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
    /**
     * Intent for meeting mode: there is no title extra, so initView switches to the meeting
     * layout, and id is the meeting that loadData fetches.
     */
    public static Intent getIntent(Activity activity, int id,String url, boolean canShare, ThirdShareVo shareVo) {
        return new Intent(activity, CollegeWebDetailActivity.class)
                .putExtra("id", id)
                .putExtra("url", url)
                .putExtra("canShare", canShare)
                .putExtra("shareVo", shareVo)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_college_web_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        canShare = intent.getBooleanExtra("canShare", false);
        shareVo = (ThirdShareVo) intent.getSerializableExtra("shareVo");
        materialShare = intent.getBooleanExtra("material_share", false);

        String title = intent.getStringExtra("title");
        // Passes the share title through StringUtils.replaceSpecial once, before any share uses
        // it; shareVo must be non-null here.
        shareVo.title = StringUtils.replaceSpecial(shareVo.title);
        mTitleView=titleView;
        mTitleView.setRightImage(R.mipmap.shopping_cart_share);
        // An empty or missing title selects meeting mode: the standard title bar is hidden, the
        // floating back icon shows, and the sign-up button shows only when canShare was false.
        if (TextUtils.isEmpty(title)) {
            mTitleView.setCenterText("会议详情");
            mTitleView.setVisibility(View.GONE);
            isOfflneSalon = true;
            ivOfflineSalonBack.setVisibility(View.VISIBLE);
            tvOfflineSalonApply.setVisibility(canShare?View.GONE:View.VISIBLE);
            // Swaps headers by scroll position. Reaching 300 or more from at most 300 hides the
            // floating header and shows the title bar; anything below 300 does the reverse. For
            // example, 250 to 320 shows the title bar, 320 to 400 changes nothing, and 400 to 280
            // restores the floating header.
            cwdWebView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if ((scrollY >= 300) && (oldScrollY <= 300)) {
                    aflOfflineSalonTitle.setVisibility(View.GONE);
                    mTitleView.setVisibility(View.VISIBLE);
                } else if (scrollY < 300) {
                    aflOfflineSalonTitle.setVisibility(View.VISIBLE);
                    mTitleView.setVisibility(View.GONE);
                }
                LogUtils.debug("===>scrollX"+scrollX+";scrollY"+scrollY+";oldScrollX"+oldScrollX+";oldScrollY"+oldScrollY);
            });
        } else {
            mTitleView.setCenterText(title);
        }
        cwdWebView.addWebChromeClient()
                .addDownloadListener();
        final JavaScriptMethod javaScriptMethod = new JavaScriptMethod(mActivity, cwdWebView);
        // Exposes JavaScriptMethod to page scripts as window.androidClient; the script injected
        // below calls its readImageUrl and openImage.
        cwdWebView.addJavascriptInterface(javaScriptMethod, "androidClient");
        cwdWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // h is null after onDestroy, so a page that finishes late posts nothing.
                if (h != null) {
                    // Three seconds after each page finishes, and only while the activity is
                    // alive, this script passes every img src inside the first infoBox element to
                    // readImageUrl and makes a tap on an image call openImage. onStopLoading is
                    // called afterwards.
                    h.postDelayed(() -> {
                        if (!mActivity.isDestroyed()) {
                            cwdWebView.loadUrl("javascript:(function(){" +
                                    "var objs = document.getElementsByClassName(\"infoBox\")[0].getElementsByTagName(\"img\"); " +
                                    "for(var i=0;i<objs.length;i++) " +
                                    "{" +
                                    "window.androidClient.readImageUrl(objs[i].src);   " +
                                    "objs[i].onclick=function(){ " +
                                    "window.androidClient.openImage(this.src);    " +
                                    "}  " +
                                    "}" +
                                    "})()");
                            onStopLoading();
                        }
                    }, 3*1000);
                }
                super.onPageFinished(webView, url);
            }
        });

    }
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        cwdWebView.loadUrl(intent.getStringExtra("url"));
        if (isOfflneSalon) {
            // Requests the meeting detail with the id extra (-1 if absent), a flag that is 1 when
            // canShare is false and 0 otherwise, and the member code; getMember must be non-null
            // here.
            presenter.GetUserMeetDetail(intent.getIntExtra("id", -1),!canShare?1:0,
                    WrapperApplication.getMember().userBasicInfoResponseDTO.code);
        }
        showLoadingView();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains(ApiConfig.GetUserMeetDetail)) {
            CollegeOfflineSalonDetailVo vo = (CollegeOfflineSalonDetailVo) dataVo;
            id = vo.list.Id;
            // MeetType 1 and 4 never allow sharing and show the sign-up button; other types hide
            // the button and allow sharing only when TrickContent is non-empty. For example,
            // MeetType 2 with empty TrickContent gives no sign-up button and no share icons.
            canShare = vo.list.MeetType != 1&&vo.list.MeetType != 4&&!TextUtils.isEmpty(vo.list.TrickContent);
            boolean sign=vo.list.MeetType != 1&&vo.list.MeetType != 4;
            tvOfflineSalonApply.setVisibility(sign?View.GONE:View.VISIBLE);
            // The button is clickable only while IsSign is 0 and MeetType is not 4; type 4 shows
            // the closed label whatever IsSign is.
            tvOfflineSalonApply.setEnabled(vo.list.IsSign == 0&&vo.list.MeetType != 4);
            if (vo.list.MeetType == 4){
                tvOfflineSalonApply.setText("报名已截止");
            }else {
                tvOfflineSalonApply.setText(vo.list.IsSign == 0 ? "我要报名" : "已报名");
            }
            ivOfflineSalonShare.setVisibility(canShare ? View.VISIBLE : View.GONE);
            mTitleView.title_iv_right.setVisibility(canShare ? View.VISIBLE : View.GONE);
        } else if (url.contains(ApiConfig.AddMeetSignUser)) {
            CollegeOffineSalonApplyVo vo = (CollegeOffineSalonApplyVo) dataVo;
            showToast(vo.AddMsg);
            tvOfflineSalonApply.setEnabled(false);
            tvOfflineSalonApply.setText(vo.MeetType != 4?"已报名":"报名已截止");
        } else if(url.contains("user/task/createVellalorSchoolShare")){
            // A reply to the share-record request posts MaterialChanged(4) on EventBus for
            // subscribers elsewhere.
            EventBus.getDefault().post(new MaterialChanged(4));
        }
    }



    @OnClick({R.id.tv_offline_salon_apply, R.id.iv_offline_salon_back, R.id.iv_offline_salon_share,R.id.title_iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_offline_salon_apply:
                showApplyDialog();
                break;
            case R.id.iv_offline_salon_back:
                finish();
                break;
            case R.id.iv_offline_salon_share:
            case R.id.title_iv_right:
                showShare();
                break;
        }
    }

    private void showShare() {
        if (shareVo == null) return;
        // Bottom sheet that fills the width and does not close on a touch outside; each share
        // target calls share and then dismisses.
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(attributes);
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

    private void share(SHARE_MEDIA MEDIA) {
        // Appends &skpCode and the member code to shareVo.linkUrl when logged in, so linkUrl is
        // expected to carry a query already. For example, ...?id=7 becomes
        // ...?id=7&skpCode=<code>.
        String url = shareVo.linkUrl+(WrapperApplication.isLogin()?"&skpCode="+WrapperApplication.getMember().userBasicInfoResponseDTO.code:"");
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(shareVo.title);
        umWeb.setDescription(mDescription);
        // An empty or missing imgUrl falls back to the bundled college_share image.
        if (TextUtils.isEmpty(shareVo.imgUrl)) {
            umWeb.setThumb(new UMImage(mActivity, R.mipmap.college_share));
        } else {
            umWeb.setThumb(new UMImage(mActivity, shareVo.imgUrl));
        }

        new ShareAction(mActivity)
                .setPlatform(MEDIA)
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // An error whose message contains 2008 gets its own toast; any other error
                        // gets the generic failure toast.
                        if (throwable.getMessage().contains("2008")) {
                            showToast("您还未安装微信，请先下载安装");
                        } else {
                            showToast("分享失败，请稍后再试。");
                        }
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
        // Runs right after the share starts, without waiting for its result. In material mode an
        // http link containing = is recorded, using the text after the last = as id; for example,
        // ...?a=1&id=55 gives 55.
        if(materialShare&&shareVo.linkUrl.startsWith("http")&&shareVo.linkUrl.lastIndexOf("=")!=-1){
            String id = shareVo.linkUrl.substring(shareVo.linkUrl.lastIndexOf("=") + 1);
            createVellalorSchoolShare(shareVo.linkUrl,id,shareVo.imgUrl,shareVo.title,shareVo.description);
        }
    }

    private void showApplyDialog() {
        // Sign-up dialog that closes only through its own submit or close button.
        BaseDialog dialog = new BaseDialog(mActivity) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_college_offine_salon_apply;
            }

        };
        dialog.setWidthPercent(0.83f);
        dialog.setCanCancel(false);
        TextView etCosaNickname = (TextView) dialog.findViewById(R.id.et_cosa_nickname);
        TextView etCosaNum = (TextView) dialog.findViewById(R.id.et_cosa_num);
        dialog.findViewById(R.id.tv_cosa_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickName = etCosaNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    showToast("请输入您的姓名");
                    return;
                }
                String num = etCosaNum.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    showToast("请输入您商圈的参会人数");
                    return;
                }
                // Name and then count are checked in that order. A count that fails to parse or is
                // below 1 stops the submit with a toast, but the trimmed text is sent, not the
                // parsed int; for example, " 03 " passes as 3 and sends "03".
                int count;
                try {
                    count = Integer.parseInt(num);
                } catch (NumberFormatException e) {
                    showToast("请输入您商圈的参会人数");
                    return;
                }
                if (count <= 0) {
                    showToast("报名人数过少，不能少于1人");
                    return;
                }
                // Uses the id from the last detail reply, together with the member code and
                // mobile, the typed name and count, and the member's identity_name.
                presenter.AddMeetSignUser(id, WrapperApplication.getMember().userBasicInfoResponseDTO.code,
                        nickName, num,
                        WrapperApplication.getMember() != null ? WrapperApplication.getMember().identity_name : nickName,
                        WrapperApplication.getMember().userBasicInfoResponseDTO.mobile);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.iv_cosa_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }



    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://点击了返回键
                // 如果有需要，以下代码可以用于实现全屏播放时，点击返回键退出全屏播放而不是退出整个应用
                if (cwdWebView.getCustomView() != null) {
                    cwdWebView.setCustomView(null);
                    cwdWebView.getCustomViewCallback().onCustomViewHidden();
                    return true;
                } else if (cwdWebView.canGoBack()) {  //按返回键,返回网页的上一层
                    cwdWebView.goBack();
                    return true;
                }
                finish();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    /**
     * Posts the share record to ApiConfig.HOST_SUCAI as a single data parameter holding the map as
     * JSON. The word field is mDescription, not the word argument, and the reply reaches the
     * createVellalorSchoolShare branch of showContentView.
     */
    private void createVellalorSchoolShare(String content,String id,String image,String title,String word){
        ArrayMap<String,String> map=new ArrayMap<>();
        map.put("content",content);
        map.put("id",id);
        map.put("image",image);
        map.put("title",title);
        map.put("word", mDescription);
        presenter.postData("user/task/createVellalorSchoolShare", ApiConfig.HOST_SUCAI, new NewRequestParams(false)
                .put("data", JSON.toJSONString(map))
                .get(), BaseVo.class);

    }

    @Override
    protected void onDestroy() {
        // Removes every pending callback, including a queued script injection, and nulls h so
        // onPageFinished posts nothing more.
        super.onDestroy();
        if (h != null) {
            h.removeCallbacksAndMessages(null);
            h = null;
        }
    }
}
