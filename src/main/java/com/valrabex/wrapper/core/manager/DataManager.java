package com.valrabex.wrapper.core.manager;

import com.valrabex.wrapper.base.presenter.Callback;
import com.valrabex.wrapper.base.presenter.MvpPresenter;
import com.valrabex.wrapper.core.network.NetworkManager;
import com.valrabex.wrapper.core.network.RequestInfo;
import com.valrabex.wrapper.core.network.ResponseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sends the presenters' requests through NetworkManager by request type (1 GET, 2 POST) and keeps
 * each request's callback under its view's class name, so that a detached view is forgotten:
 * answers still arriving for it are dropped and its requests cancelled.
 */
public class DataManager {

    private static volatile DataManager instance;

    private final Map<String, List<ViewCallback>> callbacks = new HashMap<>();

    private DataManager() {
    }

    public static DataManager getDefault() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }

    public void loadData(RequestInfo requestInfo, Callback callback) {
        ViewCallback viewCallback = new ViewCallback(requestInfo.getTag(), callback);
        synchronized (callbacks) {
            List<ViewCallback> list = callbacks.get(requestInfo.getTag());
            if (list == null) {
                list = new ArrayList<>();
                callbacks.put(requestInfo.getTag(), list);
            }
            list.add(viewCallback);
        }
        if (requestInfo.getRequestType() == RequestInfo.GET) {
            NetworkManager.getDefault().doGet(requestInfo, viewCallback);
        } else {
            NetworkManager.getDefault().doPost(requestInfo, viewCallback);
        }
    }

    /**
     * Forgets the callbacks of this view class whose presenter has lost its view (several views of
     * one class, e.g. the tabs of a pager, share the name), and cancels the class's requests when
     * none of its views is left.
     */
    public void onViewDetach(String viewClassName) {
        boolean attachedLeft = false;
        synchronized (callbacks) {
            List<ViewCallback> list = callbacks.get(viewClassName);
            if (list == null) return;
            for (Iterator<ViewCallback> it = list.iterator(); it.hasNext(); ) {
                ViewCallback viewCallback = it.next();
                if (viewCallback.target instanceof MvpPresenter && ((MvpPresenter<?>) viewCallback.target).isViewAttached()) {
                    attachedLeft = true;
                } else {
                    viewCallback.target = null;
                    it.remove();
                }
            }
            if (list.isEmpty()) callbacks.remove(viewClassName);
        }
        if (!attachedLeft) NetworkManager.getDefault().cancelAll(viewClassName);
    }

    /**
     * Hands one answer on to the presenter unless its view was detached meanwhile.
     */
    private class ViewCallback implements Callback {

        private final String tag;
        private Callback target;

        ViewCallback(String tag, Callback target) {
            this.tag = tag;
            this.target = target;
        }

        @Override
        public void onSuccess(ResponseInfo responseInfo) {
            Callback callback = forget();
            if (callback != null) callback.onSuccess(responseInfo);
        }

        @Override
        public void onError(ResponseInfo responseInfo) {
            Callback callback = forget();
            if (callback != null) callback.onError(responseInfo);
        }

        /**
         * Takes this callback out of the list and returns its presenter, or null if it was forgotten.
         */
        Callback forget() {
            synchronized (callbacks) {
                Callback callback = target;
                target = null;
                List<ViewCallback> list = callbacks.get(tag);
                if (list != null) {
                    for (Iterator<ViewCallback> it = list.iterator(); it.hasNext(); ) {
                        if (it.next() == this) it.remove();
                    }
                    if (list.isEmpty()) callbacks.remove(tag);
                }
                return callback;
            }
        }
    }
}
