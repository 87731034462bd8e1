package com.valrabex.qinlin.user.module.basic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.valrabex.qinlin.user.module.baidu.vo.CityIdByNameVo;
import com.valrabex.qinlin.user.oao.event.OpenPosEvent;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.collection.ArrayMap;

/**
 * Base of the main screens that need the user's city. The position comes from Android's own
 * location service (network, else satellite), its city from the platform geocoder, and the
 * city's id and name from the server (api/open/region/getCityIdByName); the subclass receives
 * them in {@link #onReceiveLocationResult(CityIdByNameVo)} and keeps them in WrapperApplication.
 */
public abstract class BaseLocationActivity<P extends MvpBasePresenter> extends WrapperMvpActivity<P> {

    /** How long to wait for a position before falling back to choosing the city by hand. */
    private static final long LOCATION_TIMEOUT = 15000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    private boolean chooseByHandOnFailure;
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            stopLocation();
            onLocation(location);
        }
    };
    private final Runnable locationTimeout = () -> {
        stopLocation();
        onLocationFailed();
    };

    /**
     * Locates the user (asking for the location permission first). When the city cannot be found
     * this way, {@link LocationAddress} is posted so the user can choose it by hand.
     */
    public void openLocationManager() {
        locate(true);
    }

    /**
     * A screen that needs a position (the nearby-shop pages) asks for one; a failure here stays
     * silent, those pages show their own "open location" prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenPosEvent event) {
        locate(false);
    }

    /**
     * The city the server knows for the user's position (its id and name).
     */
    public abstract void onReceiveLocationResult(CityIdByNameVo cityIdByNameVo);

    @Override
    public void showContentView(String url, BaseVo vo) {
        if (url.contains(ApiConfig.API_GET_CITY_ID_BY_NAME)) {
            onReceiveLocationResult((CityIdByNameVo) vo);
        }
    }

    private void locate(boolean chooseByHand) {
        chooseByHandOnFailure = chooseByHand;
        PermissionsUtil.applyAndroid(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, granted -> {
            if (granted) {
                startLocation();
            } else {
                onLocationFailed();
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void startLocation() {
        stopLocation();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        if (locationManager != null) {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        if (provider == null) {
            onLocationFailed();
            return;
        }
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            onLocation(last);
            return;
        }
        locationManager.requestSingleUpdate(provider, locationListener, Looper.getMainLooper());
        handler.postDelayed(locationTimeout, LOCATION_TIMEOUT);
    }

    private void stopLocation() {
        handler.removeCallbacks(locationTimeout);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Turns the position into a city name (off the main thread, the geocoder may use the network)
     * and asks the server for that city.
     */
    private void onLocation(Location location) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                if (!Geocoder.isPresent()) {
                    return null;
                }
                try {
                    List<Address> addresses = new Geocoder(getApplicationContext(), Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            public void onSuccess(String city) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    onLocationFailed();
                } else {
                    getCityIdByName(city);
                }
            }
        });
    }

    private void getCityIdByName(String cityName) {
        Map<String, Serializable> map = new ArrayMap<>();
        map.put("cityName", cityName);
        presenter.postData(ApiConfig.API_GET_CITY_ID_BY_NAME, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), CityIdByNameVo.class);
    }

    private void onLocationFailed() {
        if (chooseByHandOnFailure) {
            EventBus.getDefault().post(new LocationAddress());
        }
    }

    @Override
    protected void onDestroy() {
        stopLocation();
        super.onDestroy();
    }
}
