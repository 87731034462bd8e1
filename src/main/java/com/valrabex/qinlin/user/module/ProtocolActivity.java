/*
 * Shows agreement text rendered from HTML, fetched by a code passed through the intent. initView
 * reads the code and an optional title; a title equal to the literal "用户协议" makes loadData request
 * getArticle, while any other or missing title uses the presenter's getAgreementByCode.
 * showContentView tells the two responses apart by request URL, casts the payload to the matching
 * type and sets the text.
 */
package com.valrabex.qinlin.user.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.vo.AgreementVo;
import com.valrabex.qinlin.user.module.me.bean.AgreementByCodeVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.RequestParams;

/**
 * 说    明：协议界面
 */
public class ProtocolActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private AppCompatTextView tvApContent;
    private String code, title;
    private boolean isGet;

    public static Intent getIntent(Context context, String code) {
        // A null title leaves isGet false, so loadData calls getAgreementByCode.
        return getIntent(context, code, null);
    }

    public static Intent getIntent(Context context, String code, String title) {
        return new Intent(context, ProtocolActivity.class)
                .putExtra("code", code)
                .putExtra("title", title);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        tvApContent = findViewById(R.id.tvApContent);
        title = intent.getStringExtra("title");
        code = intent.getStringExtra("code");
        // Without a title, isGet keeps its default false and the center text is not set here.
        if (!TextUtils.isEmpty(title)) {
            titleView.setCenterText(title);
            isGet = TextUtils.equals("用户协议", title);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The choice of request depends on isGet, which initView sets from the title extra.
        if (isGet)
            presenter.getData("api/common/getArticle", new RequestParams().put("code", code).get(), AgreementVo.class);
        else presenter.getAgreementByCode(code);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_protocol;
    }

    @Override
    public void showContentView(String requestUrl, BaseVo dataVo) {
        // Responses are matched with contains on the URL; a URL matching neither branch leaves the
        // content empty.
        if (requestUrl.contains("api/common/getArticle")) {
            AgreementVo vo = (AgreementVo) dataVo;
            tvApContent.setText(Html.fromHtml(vo.description));
        } else if (requestUrl.contains("api/user/customer/common/getAgreementByCode")) {
            AgreementByCodeVo vo = (AgreementByCodeVo) dataVo;
            // The response title is used only when none came with the intent, for example when the
            // page is opened through the two-argument getIntent.
            if(TextUtils.isEmpty(title)){
                getTitleView().setCenterText(vo.title);
            }
            tvApContent.setText(Html.fromHtml(vo.content));
        }
    }
}
