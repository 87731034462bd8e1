package com.valrabex.wrapper.base.view;

import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ResponseInfo;

/**
 * What a presenter asks of its view: loading state, the parsed answer of a request and its errors.
 */
public interface MvpView {

    /**
     * A request starts while none is pending
     */
    void onLoading();

    /**
     * The last pending request has ended, or one failed
     */
    void onStopLoading();

    /**
     * Called before each showContentView
     */
    void beforeSuccess();

    /**
     * @param url    full url of the request, views tell their requests apart by it
     * @param dataVo the answer parsed into the class the request asked for
     */
    <T extends BaseVo> void showContentView(String url, T dataVo);

    void onError(ResponseInfo responseInfo);
}
