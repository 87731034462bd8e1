/*
 * A presenter with no behavior of its own; onError passes straight to MvpBasePresenter.
 */
package com.valrabex.qinlin.user.module.me.ui;

import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.network.ResponseInfo;

public class NonePresenter extends MvpBasePresenter {

    @Override
    public void onError(ResponseInfo result) {
        super.onError(result);
    }
}
