/*
 * Looks up the avatar, name and number views of CertificationSuccessActivity by id and stores them
 * in its fields. unbind clears them again and may run only once.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

public class CertificationSuccessActivity_ViewBinding implements Unbinder {

	private CertificationSuccessActivity target;

	public CertificationSuccessActivity_ViewBinding(CertificationSuccessActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public CertificationSuccessActivity_ViewBinding(CertificationSuccessActivity target, View source) {
		this.target = target;
		// Each lookup throws if the layout lacks the id or it has another view type.
		target.ivCsHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_cs_head_portrait, "field 'ivCsHeadPortrait'", ImageView.class);
		target.tvCsName = Utils.findRequiredViewAsType(source, R.id.tv_cs_name, "field 'tvCsName'", TextView.class);
		target.tvCsNumber = Utils.findRequiredViewAsType(source, R.id.tv_cs_number, "field 'tvCsNumber'", TextView.class);
	}

	@Override
	public void unbind() {
		CertificationSuccessActivity target = this.target;
		// A second unbind finds the target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.ivCsHeadPortrait = null;
		target.tvCsName = null;
		target.tvCsNumber = null;
	}
}
