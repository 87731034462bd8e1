package com.valrabex.qinlin.user.oao;

import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.AppTestBase;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.utils.PreferenceUtils;

import org.robolectric.RuntimeEnvironment;

/** The way in to the nearby shops: the home tab's "附近好店" advert, for a user the app located in Suzhou before. */
abstract class OaoTestBase extends AppTestBase {

    protected MainActivity main;

    protected OAOMainActivity openNearbyShops() {
        OaoShop.inSuzhou();
        PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), AppConfig.PREFERENCE_APP_SHOW_GUIDE, false);
        main = start(MainActivity.class);
        tap(main, R.id.iv_img3);
        return next();
    }
}
