/*
 * Takes a temporary community shop that has passed to its deposit voucher and authorisation
 * screens. temporarySteps arranges member 1's real-name check and its JSON record, logs in, grants
 * storage and camera, and opens the steps screen from the community's third tab. Each test then
 * changes the server profile through the screens and reads it back with profile(1).
 */
package com.valrabex.qinlin.user.community;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.oao.Results;
import com.valrabex.qinlin.user.oao.SignedIn;
import com.valrabex.qinlin.user.oao.Views;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The deposit voucher of a passed temporary shop, then its electronic and paper authorisation. */
public class BondAndAuthorisationTest extends CommunityTestBase {

    /**
     * Returns the screen the snap card opens. The data is arranged and the user logged in before
     * the community screen is opened.
     */
    private Activity temporarySteps(String way) {
        realNameChecked(1);
        arrange(1, way);
        SignedIn.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CommunityMainActivity community = openCommunity();
        tapTab(community, 2);
        tap(community, R.id.cv_snap);
        return next();
    }

    @Test
    public void theDepositVoucherIsHandedInWithItsPhoto() {
        Activity steps = temporarySteps("{\"temporary\":{\"id\":7,\"status\":20}}");
        tap(steps, R.id.cl_csta_bond_payment_voucher);
        Activity voucher = next();
        tap(voucher, R.id.tv_tbv_submit);
        // Submitting without a photo is refused with this toast.
        assertEquals("请上传缴纳保证金凭证照片", ShadowToast.getTextOfLatestToast());
        tap(((RecyclerView) find(voucher, R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.iv_pic));
        // Results.pickPhoto answers the picker with a photo, and settle() lets it upload before
        // the second submit.
        Results.pickPhoto(voucher);
        settle();
        tap(voucher, R.id.tv_tbv_submit);
        JSONObject deposit = profile(1).getJSONObject("deposit");
        assertEquals(10, deposit.getIntValue("status"));
        assertEquals(1, deposit.getJSONArray("deposit_img").size());
        assertTrue(voucher.isFinishing());
    }

    @Test
    public void theAuthorisationIsMadeViewedAndAskedOnPaper() {
        // The arranged profile here already has a deposit at status 20 with one image, next to the
        // same temporary record.
        Activity steps = temporarySteps("{\"temporary\":{\"id\":7,\"status\":20},\"deposit\":{\"id\":3,\"authorize_id\":7,\"status\":20,\"deposit_img\":[\"d/3.png\"]}}");
        tap(steps, R.id.cl_csta_provisional_authority);
        Activity apply = next();
        tap(apply, R.id.tv_ta_select_area);
        // The area chooser's reply is given as an address extra. The same text must come back as
        // the electron record's agent.
        Results.answer(apply, AddressChooseActivity.class, new Intent().putExtra("address", "江苏省苏州市姑苏区"));
        type(apply, R.id.et_ta_address, "十全街 30 号");
        tap(apply, R.id.tv_ta_get);
        // Confirming the dialog sends the application, after which the electron record must be at
        // status 20.
        tap(Views.text(latestDialog().getWindow().getDecorView(), "确认提交"));
        JSONObject electron = profile(1).getJSONObject("electron");
        assertEquals(20, electron.getIntValue("electron_status"));
        assertEquals("江苏省苏州市姑苏区", electron.getString("agent"));

        // The right title button of the screen opened after the application leads to the paper
        // request.
        Activity made = next();
        tap(find(made, R.id.title_tv_right));
        Activity paper = next();
        assertTrue(texts(paper), texts(paper).contains("张晓明"));
        tap(paper, R.id.tv_paper_acquire);
        tap(Views.text(latestDialog().getWindow().getDecorView(), "确定"));
        assertEquals(10, profile(1).getJSONObject("electron").getIntValue("paper_status"));

        // The same card tapped again now opens the authorisation detail. That screen reports the
        // dispatch and leads on to the authorisation view.
        tap(steps, R.id.cl_csta_provisional_authority);
        Activity detail = next();
        assertTrue(texts(detail).contains("临时授权书派发成功"));
        tap(detail, R.id.tv_authorization_look);
        Activity look = next();
        assertTrue(texts(look).contains("奇麟鲜品临时授权书"));
    }
}
