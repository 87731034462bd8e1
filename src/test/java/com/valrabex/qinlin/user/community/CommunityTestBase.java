package com.valrabex.qinlin.user.community;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.AppTestBase;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.utils.PreferenceUtils;

import org.robolectric.RuntimeEnvironment;

import me.winds.widget.cluster.tabbar.TabBar;
import stubserver.StubServer;

/** The way in to the community shops: the home tab's "社区门店" advert. */
abstract class CommunityTestBase extends AppTestBase {

    protected CommunityMainActivity openCommunity() {
        PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), AppConfig.PREFERENCE_APP_SHOW_GUIDE, false);
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.iv_img4);
        return next();
    }

    protected static void tapTab(CommunityMainActivity community, int index) {
        tap(((TabBar) find(community, R.id.mTabBar)).getItem(index));
    }

    /** The member's row of the way to an own shop (null before they start). */
    protected static JSONObject profile(int memberId) {
        synchronized (StubServer.store()) {
            return StubServer.store().first("communityProfiles", p -> p.getIntValue("memberId") == memberId);
        }
    }

    /** The member passed the real-name check earlier. */
    protected static void realNameChecked(int memberId) {
        synchronized (StubServer.store()) {
            JSONObject m = StubServer.store().byId("members", memberId);
            m.put("authStatus", 1);
            m.put("identityName", "张晓明");
            m.put("identityNumber", "320508199005200011");
        }
    }

    /** The platform's reviewers have moved the member's way this far (a JSON of the profile's parts). */
    protected static JSONObject arrange(int memberId, String parts) {
        synchronized (StubServer.store()) {
            JSONObject p = new JSONObject(true);
            p.put("memberId", memberId);
            p.put("temporary_share_time", 3);
            p.putAll(JSONObject.parseObject(parts));
            StubServer.store().insert("communityProfiles", p);
            return p;
        }
    }
}
