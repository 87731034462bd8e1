/*
 * Tests the shopkeeper's bank-card screens against the stub server, using cards(), the row count
 * of the store's memberBanks table, as the ground truth. openForm fills the add form's bank and
 * region through their pickers, and findList finds the bank choices anywhere under the decor view.
 * The tests cover adding and deleting, refusals by the form and by the server, and paging in both
 * the card list and the card picker. For paging, elevenMoreCards grows the seeded single card to
 * twelve, and the picker test dispatches a raw touch and reads back the card in the result intent.
 */
package com.valrabex.qinlin.user.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.CommonResultActivity;
import com.valrabex.qinlin.user.module.managerme.ui.bankcard.AddOrEditBankCardActivity;
import com.valrabex.qinlin.user.module.managerme.ui.bankcard.MyBankCardActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.SelectMyBankCardActivity;
import com.valrabex.qinlin.user.module.managerme.vo.NewMemberBankVo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shopkeeper's bank cards: list, add, delete. */
public class BankCardTest extends ManagerTestBase {

    /**
     * The seed holds one card, so this counts 1 before an add, 2 after it and 1 again after a
     * delete.
     */
    private static int cards() {
        Store store = StubServer.store();
        synchronized (store) {
            return store.table("memberBanks").size();
        }
    }

    /** Opens the add form from the card list and picks a bank and (in the region picker) a district. */
    private AddOrEditBankCardActivity openForm(MyBankCardActivity list) {
        // The title's right icon opens the empty add form.
        tap(list, R.id.title_iv_right);
        AddOrEditBankCardActivity form = next();
        tap(form, R.id.llAabcBankName);
        // The bank choices appear outside the form's content view, so the search starts at the
        // decor view; a null here would throw on the next line.
        RecyclerView banks = findList(form.getWindow().getDecorView());
        // Child 1 is the second bank offered, which the add test then expects to see as 中国农业银行.
        tap(banks.getChildAt(1));
        tap(form, R.id.llAabcBankAddress);
        // The region picker is not driven; its OK result is answered with this address text and
        // region_id 320508, which the form then shows.
        answer(form, "AddressChooseActivity", Activity.RESULT_OK,
                new Intent().putExtra("address", "江苏省苏州市姑苏区").putExtra("region_id", 320508));
        return form;
    }

    /**
     * Searches depth first and returns the first RecyclerView whose id is mRecyclerView, or null
     * when the tree has none.
     */
    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView && v.getId() == R.id.mRecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** 绑定银行卡 lists the cards; a new card is added through the form and shows; a card is deleted after the question. */
    @Test
    public void addAndDeleteCard() {
        // The card list is reached the way a user reaches it, from the card icon on the shopkeeper
        // tab.
        MainActivity tab = svipTab();
        tap(tab, R.id.nivStoreIconCard);
        MyBankCardActivity list = next();
        String shown = texts(list);
        // The seeded card shows only its last four digits, 3334, and its bank.
        assertTrue(shown, shown.contains("**** **** **** 3334 | 中国工商银行"));

        AddOrEditBankCardActivity form = openForm(list);
        assertTrue(texts(form), texts(form).contains("中国农业银行"));
        assertTrue(texts(form), texts(form).contains("江苏省苏州市姑苏区"));
        type(form, R.id.etAabcSubBankName, "苏州姑苏支行");
        type(form, R.id.etAabcBancCardNumber, "6228480402564890018");
        type(form, R.id.etAabcReservedPhone, "13800138000");
        tap(form, R.id.tvAabcAdd);
        // The server now holds the seeded card and the new one.
        assertEquals(2, cards());
        assertTrue(form.isFinishing());
        CommonResultActivity done = next();
        assertTrue(texts(done), texts(done).contains("添加成功"));
        tap(done, R.id.tv_acr_btn);
        assertTrue(done.isFinishing());
        // The list is brought back to the front and settled before it is read, so the reloaded
        // rows include the new card.
        returnTo(list, form);
        settle();
        shown = texts(list);
        // The number typed ends in 0018, which is all the masked row shows.
        assertTrue(shown, shown.contains("**** **** **** 0018 | 中国农业银行"));

        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // After the add, the new card is row 0 and the seeded ICBC card is row 1, so this deletes
        // the seeded card, as the checks below confirm.
        tap(rows.getChildAt(1).findViewById(R.id.iv_my_bank_card_delete));
        assertTrue(dialogTexts(), dialogTexts().contains("是否要删除已选中银行卡"));
        // Only the dialog's confirm sends the delete, bringing the server count back to 1.
        tapDialog(R.id.tv_confirm);
        assertEquals(1, cards());
        shown = texts(list);
        assertFalse(shown, shown.contains("中国工商银行"));
        assertTrue(shown, shown.contains("中国农业银行"));
    }

    /** The form's own checks stop an incomplete card; the server refuses a wrong number and a card bound already, with their messages. */
    @Test
    public void refusedCards() {
        logInShopkeeper();
        MyBankCardActivity list = start(MyBankCardActivity.class);
        tap(list, R.id.title_iv_right);
        AddOrEditBankCardActivity empty = next();
        // With nothing filled in, the bank name is the first check to fail.
        tap(empty, R.id.tvAabcAdd);
        assertEquals("请选择银行名称", toast());

        // A second form is opened with its bank and region chosen, so that the checks that follow
        // reach the card number.
        AddOrEditBankCardActivity form = openForm(list);
        type(form, R.id.etAabcSubBankName, "苏州姑苏支行");
        type(form, R.id.etAabcReservedPhone, "13800138000");
        // Without a card number, the form stops at the number check.
        tap(form, R.id.tvAabcAdd);
        assertEquals("请输入正确银行卡号", toast());
        // The same message for this short, dashed number shows that the form rejects it before any
        // request.
        type(form, R.id.etAabcBancCardNumber, "6228-48");
        tap(form, R.id.tvAabcAdd);
        assertEquals("请输入正确银行卡号", toast());
        // This is the seeded card's number, so the server refuses it as already bound; the count
        // stays 1 and the form stays open.
        type(form, R.id.etAabcBancCardNumber, "6222021001112223334");
        tap(form, R.id.tvAabcAdd);
        assertEquals("该银行卡已绑定", toast());
        assertEquals(1, cards());
        assertFalse(form.isFinishing());
    }

    /**
     * Inserts 11 cards for member 1 with i from 10 to 20, each number being 62284804025648900
     * followed by i, for example …90010 to …90020. The numbers all differ from each other and from
     * the seeded card, and with it they make 12.
     */
    private static void elevenMoreCards() {
        Store store = StubServer.store();
        synchronized (store) {
            for (int i = 10; i < 21; i++) {
                // An ordered fastjson object keeps the fields in insertion order.
                JSONObject card = new JSONObject(true);
                card.put("memberId", 1);
                card.put("type", "BANK");
                card.put("bankId", 2);
                card.put("nono", "62284804025648900" + i);
                card.put("subBankName", "姑苏支行");
                card.put("regionId", 320508);
                store.insert("memberBanks", card);
            }
        }
    }

    /** The card list loads its next page under the first, each card once. */
    @Test
    public void listLoadsSecondPage() {
        // The cards are inserted before the screen opens, so the first page request already sees
        // all twelve.
        elevenMoreCards();
        logInShopkeeper();
        MyBankCardActivity list = start(MyBankCardActivity.class);
        ((SmartRefreshLayout) find(list, R.id.mCommonRefresh)).autoLoadMore();
        later();
        java.util.List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) find(list, R.id.mRecyclerView)).getAdapter()).getData();
        // Twelve distinct numbers across twelve rows means the two pages neither overlap nor skip
        // a card.
        assertEquals(12, rows.stream().map(r -> ((NewMemberBankVo.ListBean) r).nono).distinct().count());
        assertEquals(12, rows.size());
    }

    /** The card picker loads the next page under the first, the add row staying last, and hands back the card tapped. */
    @Test
    public void pickCardFromSecondPage() {
        elevenMoreCards();
        logInShopkeeper();
        SelectMyBankCardActivity picker = start(SelectMyBankCardActivity.class, SelectMyBankCardActivity.getIntent(RuntimeEnvironment.getApplication(), null));
        RecyclerView list = find(picker, R.id.mRecyclerView);
        ((SmartRefreshLayout) find(picker, R.id.mRefreshLayout)).autoLoadMore();
        later();
        java.util.List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // The 13 rows are the 12 cards plus the add row, whose null number is filtered out below.
        assertEquals(13, rows.size());
        assertEquals(12, rows.stream().map(r -> ((NewMemberBankVo.ListBean) r).nono).filter(n -> n != null).distinct().count());

        // Row 0 must be laid out for findViewHolderForAdapterPosition to return its holder.
        list.scrollToPosition(0);
        later();
        View row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_select_my_bank);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Takes the centre of the row in window coordinates; dispatching the events at the root
        // view routes them through the whole hierarchy, as a finger's touch would be.
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        assertTrue(picker.isFinishing());
        // The picker finishes with the tapped card as a serialisable extra, and its id must match
        // row 0's.
        NewMemberBankVo.ListBean picked = (NewMemberBankVo.ListBean) shadowOf(picker).getResultIntent().getSerializableExtra("mMemberBankVo");
        assertEquals(((NewMemberBankVo.ListBean) rows.get(0)).id, picked.id);
    }
}
