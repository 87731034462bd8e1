/*
 * Store registration screen that loads a list of card prices on start and shows the first entry's
 * name and yearly fee. showContentView casts every response to StorePriceVo. It reads only element
 * 0 and keeps that entry's id and seller id in fields. A null or empty list leaves the views and
 * fields unchanged. Tapping the goods row opens ShopGoodActivity.
 */
package com.valrabex.qinlin.user.module.managerme.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.presenter.CartPresenter;
import com.valrabex.qinlin.user.module.managerme.vo.StorePriceVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class RegisteredTypeActivity extends WrapperSwipeActivity<CartPresenter> {

  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  /**
   * Both take the values of the first list entry; they stay 0 if the list never arrives or is
   * empty.
   */
  private int mCardId;
  private int mSellerId;

  @Override
  public int getViewLayout() {
    return R.layout.activity_registered_type;
  }

  @Override
  protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
    titleView.setCenterText("店铺注册");
  }

  @Override
  protected void loadData(Bundle savedInstanceState, Intent intent) {
    presenter.getData("api/shopkeeper_register/card", StorePriceVo.class);
  }

  @Override
  public void showContentView(String url, BaseVo vo) {
    StorePriceVo storePriceVo = (StorePriceVo) vo;
    if (storePriceVo.list != null && storePriceVo.list.size()>0) {
      tvName.setText(storePriceVo.list.get(0).name);
      // salePrice is inserted through %s, so for example 365 shows as "支付年费365元".
      tvPrice.setText(String.format("支付年费%s元",storePriceVo.list.get(0).salePrice));
      mCardId = storePriceVo.list.get(0).id;
      mSellerId = storePriceVo.list.get(0).sellerId;
    }
  }

  @OnClick({R.id.rel_good, R.id.btn_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rel_good:
        startActivity(new Intent(mActivity,ShopGoodActivity.class));
        break;
      case R.id.btn_submit:
        break;
    }
  }
}
