package com.valrabex.wrapper;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.valrabex.qinlin.user.utils.X5InitUtils;
import com.valrabex.wrapper.core.network.ServerSetting;

import org.matomo.sdk.Tracker;

/**
 * The application base: points ApiConfig at the server the "shop.server" setting names (if any),
 * keeps the instance for getInstance(), initialises the libraries the app relies on
 * (AndroidUtilCode's Utils, the X5 web core) and holds the Matomo tracker of the screens.
 */
public class MainApplication extends Application {
    private static MainApplication instance;
    private Tracker tracker;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        ServerSetting.apply();
        super.onCreate();
        instance = this;
        Utils.init(this);
        X5InitUtils.init();
    }

    /**
     * The tracker every screen reports its visit to, made on first use.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) tracker = new Tracker();
        return tracker;
    }
}
