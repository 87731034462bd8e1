/*
 * Exercises the group-apply hub and the screens it routes to, using the state of rows seeded into
 * the stub store. A teamLeaders row built from REFUSED, edited by string replacement, decides
 * which leader screen the hub opens: status, deposit paid, signed or frozen. An enterprises row
 * built from COMPANY, with or without a shopApplications row, decides the supplier path. Most
 * tests open the hub through openHub. They then check the form toasts in the order the forms
 * validate, and afterwards read the rows the submits wrote. The last tests cover the OAO page of
 * the 我的 tab and a made group's history.
 */
package com.valrabex.qinlin.user.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2c.view.IntroduceActivity;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.module.me.ui.group.SpellGroupDetailHistoryActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.ApplyInReviewActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.GroupApplyHomeActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.LeaderApplyActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.LeaderApplyInfoStatusActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.LeaderApplyInfoUpdateAddressActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.LeaderApplySignAgreementActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.LeaderApplySucActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.LeaderQuitActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.QuitEnterActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.QuitEnterResultActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.ShopEnterActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.ShopEnterFillInfoActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.ShopEnterInfoStatusActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.ShopEnterSucActivity;
import com.valrabex.qinlin.user.module.me.ui.group_apply.TheMainAreaActivity;
import com.valrabex.qinlin.user.module.me.ui.supplier.OaoSupplierAppActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The group-apply hub (opened from a push), group leader and supplier applications (filed; entered, then quitting asked and taken back); the OAO supplier page of the 我的 tab; the groups a community group buy made. */
public class GroupApplyTest extends MeTestBase {

    /**
     * A refused leader application. The other leader states are made with replace, which matches
     * the exact text here, for example "is_pay:0,is_sign:0"; if that text changes, the replace
     * finds nothing and the row silently keeps its REFUSE state.
     */
    private static final String REFUSED = "{memberId:1,area_name:'观前社区',province:'江苏省',city:'苏州市',area:'姑苏区',area_id:320508,"
            + "address:'观前街 1 号',hourse:'2 幢 101',remark:'',is_frozen:0,is_pay:0,is_sign:0,examine_status:'REFUSE',examine_remark:'自提点照片不清晰'}";

    /**
     * A status-2 enterprise. The supplier tests offer it as the partner company and expect its
     * shop_card_code on the supplier screens.
     */
    private static final String COMPANY = "{memberId:1,enterprise_name:'苏州晓明生鲜店',authWay:3,status:2,shop_card_code:'92320508MA1XXXXX1',holder:'张晓明',"
            + "phone:'13800138000',accountNo:'6222021234567890123',bankName:'中国工商银行',bank_id:1,uniSCID_begin:'2024-03-01',uniSCID_end:'长期',"
            + "company_address:'人民路 100 号',business_scope:'生鲜零售',industry_introduce:'零售业'}";

    /**
     * Parses the JSON text and inserts it under the store's lock, returning the stored row.
     */
    private static JSONObject insert(String table, String row) {
        Store store = StubServer.store();
        synchronized (store) {
            return store.insert(table, JSON.parseObject(row));
        }
    }

    /** The member's 我的 tab has been seen (its auth state known), then the hub opens from a push. */
    private GroupApplyHomeActivity openHub() {
        realNamed();
        logIn();
        openMe();
        // The 我的 tab is opened first so the member's auth state is known, and only then is the hub
        // started directly.
        return start(GroupApplyHomeActivity.class);
    }

    @Test
    public void theTabSaysTheProcessIsBeingAdjustedAndANewLeaderFormNeedsAPickUpPoint() {
        realNamed();
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnGroupApply);
        // Tapping the entry on the tab only toasts and opens nothing, so the test starts the hub
        // itself.
        assertEquals("团长申请流程调整中，详情请咨询在线客服。", toast());

        GroupApplyHomeActivity hub = start(GroupApplyHomeActivity.class);
        tap(hub, R.id.iv_gah_leader_apply);
        LeaderApplyActivity form = next();
        // The form already shows the member's name before anything is typed.
        assertTrue(texts(form).contains("张晓明"));
        tap(form, R.id.tv_ala_submit);
        assertEquals("请填写社区名称", toast());
        type(form, R.id.et_ala_community_name, "观前社区");
        tap(form, R.id.tv_ala_community_area);
        AddressChooseActivity area = next();
        // The first list is fetched again before each pick, because the picker's list changes
        // after each level.
        pick(firstList(area.getWindow().getDecorView()), "江苏省");
        pick(firstList(area.getWindow().getDecorView()), "苏州市");
        pick(firstList(area.getWindow().getDecorView()), "姑苏区");
        returnResult(form, area);
        assertEquals("江苏省苏州市姑苏区", ((TextView) find(form, R.id.tv_ala_community_area)).getText().toString());
        tap(form, R.id.tv_ala_submit);
        // Name and area are filled, so the pick-up point address is the next field the form
        // rejects, and the test stops there.
        assertEquals("请选择社区自提点地址", toast());
    }

    @Test
    public void aRefusedLeaderApplicationIsSubmittedAgainAfterReadingTheAgreement() {
        insert("teamLeaders", REFUSED);
        GroupApplyHomeActivity hub = openHub();
        tap(hub, R.id.iv_gah_leader_apply);
        LeaderApplyInfoStatusActivity status = next();
        // The refusal remark stored on the row is shown on the status screen.
        assertTrue(texts(status).contains("自提点照片不清晰"));
        tap(status, R.id.tv_alais_resubmit);
        LeaderApplyActivity form = next();
        type(form, R.id.et_ala_apply_reason, "熟悉社区，有固定店面");
        tap(form, R.id.tv_ala_submit);
        // The first submit opens the agreement dialog instead of submitting. later(16_000) runs
        // before its agree button is tapped, and only the second submit reaches the confirm
        // dialog.
        later(16_000);
        tap(latestDialog().findViewById(R.id.tvDlsaAgree));
        tap(form, R.id.tv_ala_submit);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        assertEquals(LeaderApplySucActivity.class.getName(), nextScreenName());
        JSONObject t = rows("teamLeaders").get(0);
        // Resubmitting moves the row to EXAMINE and stores the typed reason as remark.
        assertEquals("EXAMINE", t.getString("examine_status"));
        assertEquals("熟悉社区，有固定店面", t.getString("remark"));
    }

    @Test
    public void aPassedLeaderChangesThePickUpPoint() {
        insert("teamLeaders", REFUSED.replace("'REFUSE'", "'REVIEW'"));
        GroupApplyHomeActivity hub = openHub();
        tap(hub, R.id.iv_gah_leader_apply);
        LeaderApplyInfoStatusActivity status = next();
        tap(status, R.id.tvAlaisUpdateAddress);
        LeaderApplyInfoUpdateAddressActivity update = next();
        // The field is cleared first, so saving shows the house-number toast. The saved value then
        // goes into the row's hourse field.
        type(update, R.id.etAlaiuaAddress, "");
        tap(update, R.id.tvAlaiuaSave);
        assertEquals("请输入门牌号", toast());
        type(update, R.id.etAlaiuaAddress, "3 幢 102");
        tap(update, R.id.tvAlaiuaSave);
        assertTrue(update.isFinishing());
        assertEquals("3 幢 102", rows("teamLeaders").get(0).getString("hourse"));
    }

    @Test
    public void aLeaderWhoPaidTheDepositSignsWithAReferrer() {
        insert("teamLeaders", REFUSED.replace("'REFUSE'", "'REVIEW'").replace("is_pay:0", "is_pay:1"));
        String code = otherMember("13900139000").getString("code");
        GroupApplyHomeActivity hub = openHub();
        tap(hub, R.id.iv_gah_leader_apply);
        // With is_pay 1 the hub opens a deposit-paid screen, held here only as an Activity.
        Activity paid = next();
        tap(paid, R.id.tv_agaps_next);
        LeaderApplySignAgreementActivity sign = next();
        assertTrue(texts(sign).contains("我已阅读并同意《团长保证金协议》，《团长入驻协议》"));
        tap(sign, R.id.iv_alasa_select);
        type(sign, R.id.etCode, code);
        tap(sign, R.id.tv_alasa_submit);
        assertEquals(LeaderApplySucActivity.class.getName(), nextScreenName());
        assertEquals(1, rows("teamLeaders").get(0).getIntValue("is_sign"));
        // The code of the other member is expected as the parentId of the first members row, that
        // is, the logged-in member.
        assertEquals(code, rows("members").get(0).getString("parentId"));
    }

    @Test
    public void aSignedLeaderQuitsGivingAReason() {
        // With is_pay 3 and is_sign 1, the hub goes straight to the success screen, which links to
        // the status screen.
        insert("teamLeaders", REFUSED.replace("'REFUSE'", "'REVIEW'").replace("is_pay:0,is_sign:0", "is_pay:3,is_sign:1"));
        GroupApplyHomeActivity hub = openHub();
        tap(hub, R.id.iv_gah_leader_apply);
        LeaderApplySucActivity suc = next();
        tap(suc, R.id.title_tv_right);
        LeaderApplyInfoStatusActivity status = next();
        tap(status, R.id.fl_alais_quit);
        LeaderQuitActivity quit = next();
        type(quit, R.id.etLeaderQuitReason, "搬离社区");
        tap(quit, R.id.tvLeaderQuitSubmit);
        assertEquals("提交成功，您已退团", toast());
        assertEquals("搬离社区", rows("teamLeaders").get(0).getString("quit_reason"));
    }

    @Test
    public void aFrozenLeaderIsUpgradedAgain() {
        insert("teamLeaders", REFUSED.replace("'REFUSE'", "'REVIEW'").replace("is_frozen:0", "is_frozen:1"));
        GroupApplyHomeActivity hub = openHub();
        tap(hub, R.id.iv_gah_leader_apply);
        Activity frozen = next();
        tap(frozen, R.id.tv_alaf_upgrade);
        // Upgrading clears is_frozen in the store before the success screen opens.
        assertEquals(0, rows("teamLeaders").get(0).getIntValue("is_frozen"));
        LeaderApplySucActivity suc = next();
        tap(suc, R.id.tv_alas_goto_community);
        IntroduceActivity intro = next();
        ImageView bg = find(intro, R.id.iv_bg);
        // The introduce screen is checked by the resource its image was created from, read through
        // the Robolectric shadow.
        assertEquals(R.mipmap.introduce_2, shadowOf(bg.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aSupplierAppliesUnderACertifiedCompanyAndWaitsForReview() {
        insert("enterprises", COMPANY);
        GroupApplyHomeActivity hub = openHub();
        tap(hub, R.id.id_iv_gah_shop_enter);
        androidx.recyclerview.widget.RecyclerView companies = latestDialog().findViewById(R.id.mRecyclerView);
        assertTrue(listTexts(companies).contains("苏州晓明生鲜店"));
        tap(latestDialog().findViewById(R.id.tv_dialog_ps_submit));
        // Submitting the company dialog with no row chosen is refused.
        assertEquals("请选择合作的企业资质", toast());
        tapDialogRow(companies, 0);
        tap(latestDialog().findViewById(R.id.tv_dialog_ps_submit));
        ShopEnterActivity enter = next();
        assertTrue(texts(enter).contains("92320508MA1XXXXX1"));
        tap(enter, R.id.tv_ase_next);
        ShopEnterFillInfoActivity fill = next();
        tap(fill, R.id.tv_asefi_submit);
        assertEquals("请选择主营区域", toast());
        tap(fill, R.id.fl_asefi_space);
        TheMainAreaActivity areas = next();
        tapRow(find(areas, R.id.provinceRecyclerView), 0, 0);
        tapRow(find(areas, R.id.cityRecyclerView), 0, 0);
        // The first row of the province, city and district lists is picked, and the title button
        // confirms the choice. The district becomes the region_id asserted below.
        tapRow(find(areas, R.id.districtRecyclerView), 0, 0);
        tap(areas, R.id.title_tv_right);
        returnResult(fill, areas);
        assertTrue(texts(fill).contains("姑苏区"));
        tap(fill, R.id.tv_asefi_submit);
        assertEquals("请选择主营品类", toast());
        tap(fill, R.id.tv_asefi_category);
        // The first category row is 水果, as the following assertion and the stored category name
        // show.
        tapDialogRow(latestDialog().findViewById(R.id.mRecyclerView), 0);
        assertEquals("水果", ((TextView) find(fill, R.id.tv_asefi_category)).getText().toString());
        tap(fill, R.id.tv_asefi_area);
        AddressChooseActivity area = next();
        pick(firstList(area.getWindow().getDecorView()), "江苏省");
        pick(firstList(area.getWindow().getDecorView()), "苏州市");
        pick(firstList(area.getWindow().getDecorView()), "工业园区");
        returnResult(fill, area);
        type(fill, R.id.et_asefi_address, "星湖街 8 号仓库");
        allow(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(fill, R.id.iv_asefi_food_auth_img);
        pickPhoto(fill, "permit.png");
        type(fill, R.id.et_asefi_food_auth_no, "JY13205080012345");
        tap(fill, R.id.tv_asefi_submit);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        // The application is stored as WAIT_AUDIT, with the chosen area, category and warehouse
        // address.
        assertEquals(ApplyInReviewActivity.class.getName(), nextScreenName());
        JSONObject a = rows("shopApplications").get(0);
        assertEquals("WAIT_AUDIT", a.getString("audit_status"));
        assertEquals(320508, a.getJSONArray("supplier_area").getJSONObject(0).getIntValue("region_id"));
        assertEquals("水果", a.getString("product_front_category_name"));
        assertEquals("星湖街 8 号仓库", a.getJSONObject("supplier_warehouse").getString("address"));

        // After the screens are closed and the hub is started again, the stored WAIT_AUDIT row
        // sends the shop entry to the review screen. Its confirm button finishes both the review
        // screen and the hub.
        closeScreens();
        hub = start(GroupApplyHomeActivity.class);
        tap(hub, R.id.id_iv_gah_shop_enter);
        ApplyInReviewActivity review = next();
        tap(review, R.id.tv_aair_know);
        assertTrue(review.isFinishing());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void anEnteredSupplierOpensItsStatusThenAsksToQuitAndTakesItBack() {
        insert("enterprises", COMPANY);
        // A passed, paid and signed application, so the hub opens the entered-supplier screen.
        insert("shopApplications", "{memberId:1,company_id:1,auth_way:3,supplier_name:'晓明鲜果',contact_person:'张晓明',contact_phone:'13800138000',"
                + "product_front_category:1,product_front_category_name:'水果',registered_capital:'50万',food_permit:'permit/1.png',food_permit_no:'JY13205080012345',"
                + "supplier_area:[{region_id:320508,province_name:'江苏省',city_name:'苏州市',area_name:'姑苏区'}],payment_amount:'2000.00',"
                + "supplier_warehouse:{region_id:320571,province_name:'江苏省',city_name:'苏州市',area_name:'工业园区',address:'星湖街 8 号仓库'},"
                + "audit_status:'AUDIT_PASS',margin_status:'PAID',sign_status:'SIGN_FINISH'}");
        GroupApplyHomeActivity hub = openHub();
        tap(hub, R.id.id_iv_gah_shop_enter);
        ShopEnterSucActivity entered = next();
        tap(entered, R.id.title_tv_right);
        ShopEnterInfoStatusActivity status = next();
        String shown = texts(status);
        // The status screen combines the application (area, warehouse, permit number) with the
        // company's shop_card_code.
        assertTrue(shown, shown.contains("姑苏区") && shown.contains("星湖街 8 号仓库") && shown.contains("JY13205080012345") && shown.contains("92320508MA1XXXXX1"));

        tap(status, R.id.fl_aseis_quit);
        // Quitting first shows the result screen, and its anew button opens the reason form.
        QuitEnterResultActivity result = next();
        tap(result, R.id.tv_quit_anew);
        QuitEnterActivity quit = next();
        tap(quit, R.id.tv_quit_submit);
        assertEquals("请您填写退出理由", toast());
        type(quit, R.id.et_quit_fill_reason, "转做批发生意");
        tap(quit, R.id.tv_quit_submit);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        QuitEnterResultActivity waiting = next();
        // Confirming the quit writes a WAIT withdrawal holding the reason. Cancelling from the
        // waiting screen sets that withdrawal to CANCEL and finishes the screen.
        JSONObject w = rows("supplierWithdrawals").get(0);
        assertEquals("WAIT", w.getString("status"));
        assertEquals("转做批发生意", w.getString("reason"));
        tap(waiting, R.id.tv_quit_cancel);
        assertTrue(waiting.isFinishing());
        assertEquals("CANCEL", rows("supplierWithdrawals").get(0).getString("status"));
    }

    @Test
    public void theOaoSupplierPageSaysWhoIsNoMerchant() {
        realNamed();
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnOao);
        OaoSupplierAppActivity supplier = next();
        tap(supplier, R.id.tvLookOld);
        // With no OAO data for the member, the dialog explains why history cannot be viewed.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("您不是OAO商家或无历史订单，无法查看数据"));
    }

    @Test
    public void theReadBoxAndLinkOpenTheAgreementAndFivePicturesAreSentWithoutTheAddSlot() {
        insert("teamLeaders", REFUSED);
        GroupApplyHomeActivity hub = openHub();
        tap(hub, R.id.iv_gah_leader_apply);
        tap(next(), R.id.tv_alais_resubmit);
        LeaderApplyActivity form = next();
        tap(form, R.id.tvAlaProtocol);
        later(16_000);
        tap(latestDialog().findViewById(R.id.tvDlsaAgree));
        tap(form, R.id.tvAlaRead);
        // Agreeing through the link has already selected the read box. The next tap clears it
        // without any dialog, and the one after selects it and shows the agreement again.
        assertTrue(!find(form, R.id.tvAlaRead).isSelected() && !latestDialog().isShowing());
        tap(form, R.id.tvAlaRead);
        assertTrue(find(form, R.id.tvAlaRead).isSelected() && latestDialog().isShowing());
        latestDialog().dismiss();
        allow(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Rows 0 to 4 of the picture list each receive a photo in turn.
        for (int i = 0; i < 5; i++) {
            tapRow(find(form, R.id.mRecyclerView), i, R.id.iv_pic);
            pickPhoto(form, "site" + i + ".png");
        }
        tap(form, R.id.tv_ala_submit);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        assertEquals(LeaderApplySucActivity.class.getName(), nextScreenName());
        assertEquals(5, rows("teamLeaders").get(0).getJSONArray("imgList").size());
        // Exactly five images are stored, with no empty entry, so the extra add slot in the list
        // is not sent.
        assertTrue(!rows("teamLeaders").get(0).getJSONArray("imgList").contains(""));
    }

    @Test
    public void aMadeGroupShowsItsRegionAndItsCount() {
        logIn();
        // The screen is started with activityId 3 in its intent, and the group shown comes from
        // data already in the stub store.
        SpellGroupDetailHistoryActivity history = start(SpellGroupDetailHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SpellGroupDetailHistoryActivity.class).putExtra("activityId", 3));
        String shown = listTexts(find(history, R.id.mRecyclerView));
        // Each made group shows its region as joined names and its member count.
        assertTrue(shown, shown.contains("广东省广州市天河区") && shown.contains("参团人数：5人"));
    }
}
