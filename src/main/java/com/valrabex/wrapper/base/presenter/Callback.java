package com.valrabex.wrapper.base.presenter;

import com.valrabex.wrapper.core.network.ResponseInfo;

/**
 * Receives the outcome of a request sent through DataManager / NetworkManager.
 */
public interface Callback {

    /**
     * @param responseInfo url of the request and the parsed data in dataVo
     */
    void onSuccess(ResponseInfo responseInfo);

    /**
     * @param responseInfo url of the request, state and message of the failure
     */
    void onError(ResponseInfo responseInfo);
}
