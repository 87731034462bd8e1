/*
 * Covers three ways of receiving retail coupons, checked against the stub server's memberCoupons
 * table. couponsOf takes one member's rows, keeps those whose coupon has business code B2C, and
 * returns their coupon ids sorted. Duplicates are kept, so a coupon held twice appears twice. The
 * tests receive one coupon in the centre and a whole gift pack twice. In the third test, a member
 * shares a fission coupon and a second member opens the shared link.
 */
package com.valrabex.qinlin.user.me;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.CouponRedemptionCentreActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponGiftPackActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.FissionCouponActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Receiving coupons in the coupon centre, a gift pack, and through a friend's fission coupon. */
public class CouponCentreTest extends MeTestBase {

    /** The kinds of the retail coupons the member holds. */
    private static List<Integer> couponsOf(int memberId) {
        // Each row's coupon is looked up by id to read its business code. For example, holding
        // coupon 2 twice alongside 1 and 3 gives [1, 2, 2, 3].
        return rows("memberCoupons").stream().filter(r -> r.getIntValue("memberId") == memberId)
                .filter(r -> "B2C".equals(StubServer.store().byId("coupons", r.get("couponId")).getString("businessCode")))
                .map(r -> r.getIntValue("couponId")).sorted().collect(Collectors.toList());
    }

    @Test
    public void receiveInTheCouponCentre() {
        logIn();
        CouponRedemptionCentreActivity centre = start(CouponRedemptionCentreActivity.class);
        pass(1500);
        // The coupon list lives in the activity's first fragment, not in the activity's own
        // layout.
        RecyclerView list = centre.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRecyclerView);
        String shown = texts(list);
        assertTrue(shown, shown.contains("满49减5 | ") && shown.contains("水果满30减3") && shown.contains("牛奶立减2元"));
        // Position 1 is the fruit coupon, which is not yet held, while position 0 is already held
        // and offers use.
        TextView fruit = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_immediate_use);
        assertEquals("立即领取", fruit.getText().toString());
        assertEquals("立即使用", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_immediate_use)).getText().toString());

        tapRow(list, 1, R.id.tv_immediate_use);
        assertEquals("立即使用", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_immediate_use)).getText().toString());
        // Receiving the fruit coupon adds id 2 to the member's existing coupon 1.
        assertEquals(List.of(1, 2), couponsOf(1));
    }

    @Test
    public void giftPackReceivesAllThenSaysWhichAreAtTheirLimit() {
        logIn();
        CouponGiftPackActivity pack = start(CouponGiftPackActivity.class,
                CouponGiftPackActivity.getIntent(RuntimeEnvironment.getApplication(), "1"));
        String shown = texts(pack);
        // The pack holds the fruit and milk coupons but not the 满49减5 one.
        assertTrue(shown, shown.contains("水果满30减3") && shown.contains("牛奶立减2元") && !shown.contains("满49减5 | "));
        tap(pack, R.id.tvAcgpReceive);
        assertEquals("批量领取成功", toast());
        // The first batch adds ids 2 and 3 to the coupon 1 already held.
        assertEquals(List.of(1, 2, 3), couponsOf(1));
        tap(pack, R.id.tvAcgpReceive);
        // the fruit coupon may be held twice, the milk one once
        assertEquals("牛奶立减2元：已达到领取上限\n", toast());
        // Only the fruit coupon, id 2, is added a second time.
        assertEquals(List.of(1, 2, 2, 3), couponsOf(1));
    }

    @Test
    public void aFriendReceivesTheSharedFissionCouponAndTheSharerGetsTheMainOne() {
        // The friend is created before any login, so the second login can use that number.
        JSONObject friend = otherMember("13900002222");
        logIn();
        FissionCouponActivity mine = start(FissionCouponActivity.class, FissionCouponActivity.getIntent(RuntimeEnvironment.getApplication(), 1));
        assertTrue(texts(mine), texts(mine).contains("满30.00使用"));
        tap(mine, R.id.tvAfcShare);
        // Sharing stores one promotion row.
        assertEquals(1, rows("userCouponPromotions").size());
        closeScreens();

        logIn("13900002222");
        // The extra argument marks this as the shared entry, which shows the friend a different
        // threshold.
        Intent shared = FissionCouponActivity.getIntent(RuntimeEnvironment.getApplication(), 1, "10001");
        FissionCouponActivity theirs = start(FissionCouponActivity.class, shared);
        assertTrue(texts(theirs), texts(theirs).contains("满0使用"));
        tap(theirs, R.id.tvAfcCanReceive);
        assertEquals("已领取", ((TextView) find(theirs, R.id.tvAfcCanReceive)).getText().toString());
        // The friend receives coupon 3, and member 1 ends holding [1, 2].
        assertEquals(List.of(3), couponsOf(friend.getIntValue("id")));
        assertEquals(List.of(1, 2), couponsOf(1));

        // a second visit: already taken part
        closeScreens();
        theirs = start(FissionCouponActivity.class, shared);
        // On a second visit the friend sees the already-taken-part notice and no coupon offer.
        assertTrue(texts(theirs).contains("抱歉，你已参加过此裂变券活动"));
        assertFalse(texts(theirs).contains("满0使用"));
    }
}
