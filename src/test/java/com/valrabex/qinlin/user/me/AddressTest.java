/*
 * Covers the member's delivery addresses against the stub server. One test adds an address from
 * the 我的 screen: it fills the form, picks a region through three levels of AddressChooseActivity,
 * saves, and checks both the list and the stored rows. The other test opens the list directly,
 * checks that an empty house-number field is refused, then deletes the only address. The two
 * helpers search a picker window depth-first for its first ListView, because the picker's list is
 * reached only by its type.
 */
package com.valrabex.qinlin.user.me;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.AddressActivity;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.module.me.ui.AddressManageActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The member's delivery addresses: list, add with the region picker, edit, delete. */
public class AddressTest extends MeTestBase {

    /**
     * The list is looked up again before each pick, so whatever list the picker shows at that
     * level is the one used.
     */
    private static ListView pickerList(Activity picker) {
        return findList(picker.getWindow().getDecorView());
    }

    private static ListView findList(android.view.View v) {
        // This is a depth-first search in child order. It returns the first ListView it meets, or
        // null when the tree has none.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void addAnAddressWithTheRegionPicker() {
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnAddress);
        AddressActivity list = nextRefreshed();
        assertTrue(texts(list).contains("人民路 100 号 2 幢 301 室"));

        tap(list, R.id.btnAdd);
        AddressManageActivity form = next();
        type(form, R.id.etName, "李雷");
        type(form, R.id.etMobile, "13900001111");
        type(form, R.id.etDetails, "星湖街 328 号");
        tap(form, R.id.layoutAreaPicker);
        AddressChooseActivity picker = next();
        pick(pickerList(picker), "江苏省");
        pick(pickerList(picker), "苏州市");
        pick(pickerList(picker), "工业园区");
        returnResult(form, picker);
        // The area label joins the province, city and district names with no separator.
        assertEquals("江苏省苏州市工业园区", ((android.widget.TextView) find(form, R.id.tvArea)).getText().toString());

        tap(form, R.id.btnAdd);
        assertEquals("保存成功", toast());
        returnResult(list, form);
        assertTrue(texts(list).contains("星湖街 328 号"));
        List<JSONObject> rows = rows("addresses");
        // The existing row plus the new one gives 2. The new row is expected at index 1, carrying
        // the region id that the last picker level supplied.
        assertEquals(2, rows.size());
        assertEquals(320571, rows.get(1).getIntValue("regionId"));
    }

    @Test
    public void editRefusesAnEmptyFieldThenDeletes() {
        logIn();
        AddressActivity list = start(AddressActivity.class);
        // This gives the list time to load before the first row's edit icon is tapped.
        pass(1500);
        tapRow(find(list, R.id.mRecyclerView), 0, R.id.iv_edit);
        AddressManageActivity form = next();
        type(form, R.id.etDetails, "");
        tap(form, R.id.btnAdd);
        assertEquals("请输入门牌号", toast());
        // The right-hand title action exists on the edit form; it is the way to delete.
        assertTrue(form.findViewById(R.id.title_tv_right) != null);
        tap(form, R.id.title_tv_right);
        // The confirm button comes from the base UI library's resources, not the app's R.
        tap(latestDialog().findViewById(com.vellalor.baseui.R.id.tv_confirm));
        assertEquals("删除成功", toast());
        returnResult(list, form);
        assertEquals(0, rows("addresses").size());
        // The adapter keeps one extra item beyond the address rows, so an empty list still gives a
        // count of 1.
        assertEquals(0, ((RecyclerView) find(list, R.id.mRecyclerView)).getAdapter().getItemCount() - 1);
    }
}
