/*
 * Shows the verified person's avatar, masked name and masked ID number after a successful
 * real-name check. loadData first uses the member cached in the application. It asks the server
 * for the auth record only when the member, its name or its number is missing. Both routes end in
 * handleData, which masks the values before putting them in the two text views.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.managerme.vo.AuthenticationVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

/**
 * desc   :身份认证成功页面
 */
public class CertificationSuccessActivity extends WrapperMvpActivity<MvpBasePresenter> {

	/**
	 * Takes no extras, because every value shown comes from the cached member or the server.
	 */
	public static Intent getIntent(Activity mActivity) {
		return new Intent(mActivity, CertificationSuccessActivity.class);
	}

	@BindView(R.id.iv_cs_head_portrait)
	ImageView ivCsHeadPortrait;
	@BindView(R.id.tv_cs_name)
	TextView tvCsName;
	@BindView(R.id.tv_cs_number)
	TextView tvCsNumber;

	@Override
	protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
		titleView.setCenterText("实名认证");
	}

	@Override
	protected int getViewLayout() {
		return R.layout.activity_certification_success;
	}

	@Override
	protected void loadData(Bundle savedInstanceState, Intent intent) {
		// May be null, for example when no member has been cached yet; the null checks below cover
		// that case.
		MemberVo memberVo = WrapperApplication.getMember();
		// Loads the avatar before the name and number are checked, so the picture appears even
		// when a fetch is needed.
		if (memberVo != null) {
			//头像
			ImageManager.load(mActivity, ivCsHeadPortrait, memberVo.userBasicInfoResponseDTO.avatar, R.drawable.verify_head);
		}
		// Fetches only when a displayable value is missing, so a fully cached member causes no
		// network call.
		if (memberVo == null || TextUtils.isEmpty(memberVo.identity_name) || TextUtils.isEmpty(memberVo.identity_number)) {
			presenter.postData("user-center/user/findCustomerAuth", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), AuthenticationVo.class);
		} else {
			handleData(memberVo.identity_name, memberVo.identity_number);
		}
	}

	@Override
	public void showContentView(String url, BaseVo datavo) {
		if (url.contains("user-center/user/findCustomerAuth")) {
			AuthenticationVo authenticationVo = (AuthenticationVo) datavo;
			// Fields on the server record differ in name from those on MemberVo, but both routes
			// pass name and number to handleData in the same order.
			handleData(authenticationVo.identityName, authenticationVo.identityNumber);
		}
	}

	/**
	 * Masks both values before display. A name longer than two characters keeps its first and
	 * last, so "ABCD" becomes "A*D". A shorter non-empty one keeps only the first, so "AB" becomes
	 * "A*", and an empty or missing one shows blank.
	 */
	private void handleData(String identityName, String identity_number) {
		//姓名
		if (TextUtils.isEmpty(identityName)) {
			tvCsName.setText("");
		} else if (identityName.length() > 2) {
			tvCsName.setText(identityName.substring(0, 1) + "*" + identityName.substring(identityName.length() - 1));
		} else {
			tvCsName.setText(identityName.substring(0, 1) + "*");
		}
		//身份证号
		String csNum = "";
		// Numbers of 10 or fewer characters stay blank. A 12-character "ABCDEFGHIJKL" becomes
		// "AB", 17 stars, then "JKL", whatever its real length.
		if (!TextUtils.isEmpty(identity_number) && identity_number.length() > 10) {
			csNum = identity_number.substring(0, 2) + "*****************" + identity_number.substring(identity_number.length() - 3);
		}

		tvCsNumber.setText(csNum);
	}

}
