/*
 * Tests the fans screen and the profit-sharing screen against member rows written into the stub
 * Store. fan and member insert members; fan always links them to parent code 10001, and member
 * derives each row's code as 10000 plus the id the Store assigned. Tests seed these rows, log in
 * as the shopkeeper, and read counts, ordering by join time, masked phones and paging from the
 * rendered texts.
 */
package com.valrabex.qinlin.user.manager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.coterie.ui.MeStoreFansActivity;
import com.valrabex.qinlin.user.module.coterie.ui.profits.ProfitsSharingActivity;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shopkeeper's fans (consumers and branches) and the profit shares of their orders. */
public class FansTest extends ManagerTestBase {

    /** A member following the seeded shopkeeper (code 10001). */
    static void fan(String nick, String phone, boolean shopkeeper, String joined) {
        member(nick, phone, shopkeeper, joined, "10001");
    }

    /**
     * A shopkeeper flag sets both isShop and authStatus to 1; otherwise both are 0.
     */
    static void member(String nick, String phone, boolean shopkeeper, String joined, String parent) {
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject m = new JSONObject(true);
            m.put("phone", phone);
            m.put("nickName", nick);
            m.put("avatar", "avatar/fan.png");
            m.put("createTime", joined);
            m.put("isShop", shopkeeper ? 1 : 0);
            m.put("authStatus", shopkeeper ? 1 : 0);
            m.put("parentId", parent);
            m.put("spreadServiceFee", "3.20");
            m.put("svipEffectiveTime", "2025-12-31");
            store.insert("members", m);
            // The code is written after insert because it depends on the assigned id; for example,
            // id 5 gives "10005".
            m.put("code", String.valueOf(10000 + m.getIntValue("id")));
        }
    }

    /** 粉丝 on the SVIP tab shows the counts, the consumers, and on the second tab the branches under the shopkeeper's own referrer. */
    @Test
    public void fansAndBranches() {
        fan("小李", "13900000001", false, "2024-03-01 10:00:00");
        fan("小王", "13900000002", false, "2024-03-02 10:00:00");
        fan("店主老赵", "13900000003", true, "2024-03-03 10:00:00");
        // The referrer has an empty parent; the test expects it to get id 5, after the seeded
        // member and the three fans, so that its code is 10005.
        member("推荐人", "13900000009", true, "2023-01-01 10:00:00", "");
        // Puts the seeded member under that referrer, which the branches tab then shows at its
        // head.
        change("members", m -> m.put("parentId", "10005"));
        MainActivity tab = svipTab();
        tap(tab, R.id.nivStoreIconFans);
        MeStoreFansActivity fans = next();
        // Three members follow the shopkeeper, and one of them is a shopkeeper.
        assertEquals("3", ((android.widget.TextView) find(fans, R.id.tvConsume)).getText().toString());
        assertEquals("1", ((android.widget.TextView) find(fans, R.id.tvShop)).getText().toString());
        String shown = texts(fans);
        assertTrue(shown, shown.contains("消费者管理：2人"));
        // The later joiner is listed first.
        assertTrue(shown, shown.indexOf("小王") < shown.indexOf("小李"));
        // The phone is shown with its middle four digits masked.
        assertTrue(shown, shown.contains("139****0002"));

        ((ViewPager) find(fans, R.id.mViewPager)).setCurrentItem(1);
        // Lets the second tab load and render before its texts are read.
        settle();
        shown = texts(fans);
        assertTrue(shown, shown.contains("分店管理：1人"));
        // the referrer heads the list, then the branch
        assertTrue(shown, shown.indexOf("139****0009") < shown.indexOf("店主老赵"));
    }

    /** Consumers come 10 a page; scrolling to the end loads the rest. */
    @Test
    public void consumersPageByTen() {
        // Twelve consumers whose phones end 101 to 112 and who joined on days 1 to 12 of the
        // month.
        for (int i = 1; i <= 12; i++) fan("粉丝" + i, String.format("139000001%02d", i), false, String.format("2024-03-%02d 10:00:00", i));
        logInShopkeeper();
        MeStoreFansActivity fans = start(MeStoreFansActivity.class);
        RecyclerView list = fans.findViewById(R.id.mRecyclerView);
        assertTrue(texts(fans), texts(fans).contains("消费者管理：12人"));
        // Records the first page's size; scrolling to its end and then to the new end loads the
        // following page.
        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPage - 1);
        settle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // The first page held fewer than 12 rows, and after scrolling all 12 are present.
        assertTrue(list.getAdapter().getItemCount() + " rows", list.getAdapter().getItemCount() >= 12 && firstPage < 12);
    }

    /** The profit shares of fans' orders (opened from a RETAIL code), with their sum. */
    @Test
    public void profitSharing() {
        logInShopkeeper();
        ProfitsSharingActivity profits = start(ProfitsSharingActivity.class);
        String shown = texts(profits);
        // The screen shows the sum 20.80, the newer order above the older one, and a share of
        // 8.30, all taken from the seeded data.
        assertTrue(shown, shown.contains("20.80"));
        assertTrue(shown, shown.indexOf("SO202403050002") < shown.indexOf("SO202403010001"));
        assertTrue(shown, shown.contains("8.30"));
    }
}
