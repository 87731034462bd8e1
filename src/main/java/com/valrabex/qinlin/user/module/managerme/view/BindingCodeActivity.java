/*
 * Base activity that gives subclasses one lazily built dialog for binding an exclusive code. The
 * dialog is created on the first showBindingCodeDialog call and kept in bindingCodeDialog, so
 * later calls show the same instance again. Its cancel button only closes it. Its confirm button
 * opens the user info page through UniAppUtil and then closes it.
 */
package com.valrabex.qinlin.user.module.managerme.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.uniapp.UniAppUtil;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;

public abstract class BindingCodeActivity<P extends MvpBasePresenter> extends WrapperMvpActivity<P> {

  /**
   * Null until the first showBindingCodeDialog call, and reused after that.
   */
  protected WrapperDialog bindingCodeDialog;

  /**
   * 创建绑定专享码弹框
   */
  protected void showBindingCodeDialog() {
    if (bindingCodeDialog == null) {
      bindingCodeDialog = new WrapperDialog(mActivity) {

        @Override
        protected void setDialogParams(Dialog dialog) {
          // Back press cannot close it, so the dialog closes only through its two buttons.
          dialog.setCancelable(false);
          Window window = dialog.getWindow();
          window.setGravity(Gravity.CENTER);
          // Fixed width of 320 dp, converted to pixels, with height following the content.
          window.setLayout(DensityUtil.dp2px(320), WindowManager.LayoutParams.WRAP_CONTENT);
          window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        @Override
        public void help(ViewHelper helper) {
          helper.setOnClickListener(R.id.iv_bo_cancel, view -> bindingCodeDialog.dismiss());
          helper.setOnClickListener(R.id.tv_bo_confirm, view -> {
                // If opening the user info page fails, the exception is printed and the dialog
                // still closes.
                try {
                  UniAppUtil.goToUserInfo(BindingCodeActivity.this.mActivity, null);
                } catch (Exception e) {
                  e.printStackTrace();
                }
                dismiss();
              });
        }

        @Override
        public int getLayoutRes() {
          return R.layout.dialog_binding_owncode;
        }
      };
    }
    bindingCodeDialog.show();
  }
}
