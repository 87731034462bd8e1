/*
 * Shows one of two document views, chosen by the "is_protocol" extra. In authorisation mode it
 * shows three fixed images; in protocol mode it shows a list of images. initView sets the title,
 * switches which container is visible and, in protocol mode only, builds the list adapter.
 * loadData posts one of two requests, and showContentView fills imgs and the views from the
 * response. Tapping any image opens PhotoViewActivity with the whole imgs list and the index of
 * the tapped image.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.community_shop.vo.LookAuthorizationVo;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.util.ArrayList;

/**
 * 查看授权书
 */
public class LookAuthorizationActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.ll_authorization)
    LinearLayout llAuthorization;
    @BindView(R.id.iv_look_one)
    ImageView ivLookOne;
    @BindView(R.id.iv_look_two)
    ImageView ivLookTwo;
    @BindView(R.id.iv_look_third)
    ImageView ivLookThird;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.rv_protocol)
    RecyclerView rvProtocol;

    /**
     * Set once in initView. It decides the title, the visible container, which request is posted
     * and whether mAdapter exists.
     */
    private boolean isProtocol;
    /**
     * Gallery source for both modes. It stays null until a response arrives, and each response
     * replaces it with a new list.
     */
    private ArrayList<String> imgs;
    /**
     * Created only in protocol mode and otherwise remains null. The getMaterialList branch of
     * showContentView relies on it.
     */
    private BaseQuickAdapter<String, BaseRecyclerHolder> mAdapter;

    /**
     * Leaves out the extra, so isProtocol reads false and the screen opens in authorisation mode.
     */
    public static Intent getIntent(Activity activity) {
        return new Intent(activity, LookAuthorizationActivity.class);
    }

    public static Intent getIntent(Activity activity,boolean isProtocol) {
        return new Intent(activity, LookAuthorizationActivity.class).putExtra("is_protocol", isProtocol);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_look_authorization;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        isProtocol = intent.getBooleanExtra("is_protocol", false);

        titleView.setCenterText(isProtocol ? "奇麟鲜品委托管理协议" : "奇麟鲜品临时授权书");

        // Exactly one of the two containers is visible, depending on the mode.
        llAuthorization.setVisibility(isProtocol ? View.GONE : View.VISIBLE);
        llProtocol.setVisibility(isProtocol ? View.VISIBLE : View.GONE);

        if (isProtocol) {
            mAdapter = new BaseQuickAdapter<String, BaseRecyclerHolder>(R.layout.adapter_community_protocol) {
                @Override
                protected void convert(BaseRecyclerHolder holder, String item) {
                    // Each item string is passed as the image source, with ic_placeholder_1 shown
                    // while it loads.
                    holder.setImageManager(mContext, R.id.iv_image, item, R.drawable.ic_placeholder_1);
                }
            };
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter holds the same list as imgs, so the tapped position is also the
                    // gallery index.
                    startActivity(PhotoViewActivity.getIntent(mActivity, imgs, position));
                }
            });

            rvProtocol.setLayoutManager(new LinearLayoutManager(mActivity));
            rvProtocol.setAdapter(mAdapter);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        if (isProtocol) {
            // Both requests send null parameters. The reply is parsed as LookAuthorizationVo and
            // comes back through showContentView.
            presenter.postData("CommunityShop/getMaterialList", ApiConfig.HOST1, null, LookAuthorizationVo.class);
        } else {
            presenter.postData("TemporaryAuthorize/getElectronAuthorizeImg", ApiConfig.HOST1, null, LookAuthorizationVo.class);
        }
    }

    @Override
    public void showContentView(String actionUrl, BaseVo dataVo) {
        if (actionUrl.contains("TemporaryAuthorize/getElectronAuthorizeImg")) {
            LookAuthorizationVo vo = (LookAuthorizationVo) dataVo;

            // The order authorize, license, trademark matches indices 0, 1 and 2 used by
            // onViewClicked for the three image views.
            imgs = new ArrayList<>();
            imgs.add(vo.authorize_base64);
            imgs.add(vo.license_base64);
            imgs.add(vo.trademark_base64);

            // Each ImageView gets the same string that was stored at its index in imgs, so the
            // gallery opens on the image that was tapped.
            ImageManager.load(mActivity, ivLookOne, vo.authorize_base64);
            ImageManager.load(mActivity, ivLookTwo, vo.license_base64);
            ImageManager.load(mActivity, ivLookThird, vo.trademark_base64);
        } else if (actionUrl.contains("CommunityShop/getMaterialList")) {
            LookAuthorizationVo vo = (LookAuthorizationVo) dataVo;

            imgs = new ArrayList<>();
            // Copies vo.list into a new list and hands that same instance to the adapter, so
            // adapter positions line up with gallery indices.
            imgs.addAll(vo.list);
            mAdapter.setNewData(imgs);
        }
    }

    @OnClick({R.id.iv_look_one, R.id.iv_look_two, R.id.iv_look_third})
    public void onViewClicked(View view) {
        // Ignores taps before any response has filled imgs.
        if (imgs == null) return;

        int viewId = view.getId();
        // Starts at 0, so any unmatched id opens the first image. For example, iv_look_two gives
        // index 1, which is the license entry.
        int index = 0;
        switch (viewId) {
            case R.id.iv_look_one:
                index = 0;
                break;
            case R.id.iv_look_two:
                index = 1;
                break;
            case R.id.iv_look_third:
                index = 2;
                break;
            default:
                break;
        }
        startActivity(PhotoViewActivity.getIntent(mActivity, imgs, index));
    }


}
