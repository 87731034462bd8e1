/*
 * Tests the formal application's data screen for a member whose temporary application passed,
 * whose deposit is paid and whose other parts are filled, leaving staff to add. A staff member is
 * added on a separate screen that saves into the profile. Handing in then moves the application
 * state from 1 to 10. Submitting without staff is refused by toast, and so is saving a staff phone
 * that is too short.
 */
package com.valrabex.qinlin.user.community;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.oao.Results;
import com.valrabex.qinlin.user.oao.SignedIn;
import com.valrabex.qinlin.user.oao.Views;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The formal application's data (here its staff) completed and handed in for review. */
public class ShopDataTest extends CommunityTestBase {

    /**
     * Profile with application state 1 and every part but staff filled in; the data screen is
     * checked to show its store name 人民路社区店.
     */
    private static final String FILLED = "{\"temporary\":{\"id\":7,\"status\":20},\"pay_status\":\"20\",\"application\":{\"state\":\"1\","
            + "\"business\":{\"business_license_url\":\"community/licence/7.png\",\"lease_contract\":[\"community/lease/7.png\"],\"food_business_license_url\":\"community/food/7.png\"},"
            + "\"store\":{\"shop_name\":\"人民路社区店\",\"shop_phone\":\"0512-66660007\",\"region_id\":\"320508\",\"region_name\":\"江苏省苏州市姑苏区\",\"address\":\"人民路 7 号\",\"surface_area\":\"66\",\"shop_photo\":\"community/front/7.png\"},"
            + "\"environment\":{\"overall\":[\"e/1.png\"],\"counter\":[\"e/2.png\"],\"wall\":[\"e/3.png\"],\"purchase_list\":[\"e/4.png\"],\"refrigeration\":[\"e/5.png\"],\"fire_control\":[\"e/6.png\"],\"safety\":[\"e/7.png\"]}}}";

    /**
     * Storage and camera permissions are granted beforehand for the photo picking that addStaff
     * does.
     */
    private Activity shopData() {
        realNameChecked(1);
        arrange(1, FILLED);
        SignedIn.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CommunityMainActivity community = openCommunity();
        tapTab(community, 2);
        tap(community, R.id.cv_formal);
        Activity steps = next();
        // The button in the 正式入驻 row of the steps screen opens the data screen.
        tap(Views.inRow(steps.getWindow().getDecorView(), "正式入驻", R.id.tv_click));
        return next();
    }

    /**
     * Returns the staff screen so callers can check whether saving finished it. A photo is picked
     * into the first proof slot, and settle lets that result land before saving.
     */
    private Activity addStaff(Activity data, String phone) {
        tap(data, R.id.iv_tip_add_staff);
        Activity staff = next();
        tap(staff, R.id.view_close);
        type(staff, R.id.et_name, "王小二");
        type(staff, R.id.et_phone, phone);
        tap(((RecyclerView) find(staff, R.id.rv_prove)).getChildAt(0).findViewById(R.id.iv_pic));
        Results.pickPhoto(staff);
        settle();
        tap(staff, R.id.tv_save);
        return staff;
    }

    @Test
    public void aStaffMemberIsAddedAndTheApplicationHandedIn() {
        Activity data = shopData();
        assertTrue(texts(data), texts(data).contains("人民路社区店"));
        Activity staff = addStaff(data, "13700137000");
        // A finishing staff screen means the save was accepted; the profile now holds one staff
        // entry with one health proof.
        assertTrue(staff.isFinishing());
        JSONObject added = profile(1).getJSONObject("application").getJSONArray("staff").getJSONObject(0);
        assertEquals("王小二", added.getString("name"));
        assertEquals(1, added.getJSONArray("healthy_prove").size());
        // The staff screen's result is handed back to the data screen so its list shows the new
        // name.
        Results.back(data, staff);
        settle();
        assertTrue(texts(data), texts(data).contains("王小二"));

        // Submitting asks for confirmation in a dialog; confirming sets the stored state to 10 and
        // closes the data screen.
        tap(data, R.id.tv_tip_submit);
        tap(Views.text(latestDialog().getWindow().getDecorView(), "确认提交"));
        assertEquals("10", profile(1).getJSONObject("application").getString("state"));
        assertTrue(data.isFinishing());
    }

    @Test
    public void aWrongStaffPhoneIsRefusedAndNothingIsHandedInWithoutStaff() {
        Activity data = shopData();
        // Submitting before any staff is added is refused by toast.
        tap(data, R.id.tv_tip_submit);
        assertEquals("请添加至少一名员工信息", ShadowToast.getTextOfLatestToast());
        // A seven-digit phone fails the phone check, so the staff screen stays open and no staff
        // array is written to the profile.
        Activity staff = addStaff(data, "1370013");
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(!staff.isFinishing() && profile(1).getJSONObject("application").getJSONArray("staff") == null);
    }
}
