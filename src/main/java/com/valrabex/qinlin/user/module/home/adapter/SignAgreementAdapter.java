/*
 * Binds each agreement to a row that shows its name and a read marker, using the checked icon when
 * haveRead is true and the unchecked icon otherwise.
 */
package com.valrabex.qinlin.user.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.AgreementListVo;

public class SignAgreementAdapter extends BaseQuickAdapter<AgreementListVo.CategoryAgreementBean, BaseRecyclerHolder> {
    public SignAgreementAdapter() {
        super(R.layout.adapter_sign_agreement);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, AgreementListVo.CategoryAgreementBean item) {
        // Both icons are set explicitly on every bind so a recycled row never keeps the previous
        // item's check state.
        helper.setImageResource(R.id.tv_sa_have_read, item.haveRead ? R.mipmap.icon_agree_check : R.mipmap.icon_agree_uncheck);
        helper.setText(R.id.tv_sa_name, item.name);
    }
}
