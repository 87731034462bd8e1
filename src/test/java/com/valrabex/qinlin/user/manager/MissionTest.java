/*
 * Tests the brand-talent task centre, reached through a home icon that the test adds as an advert
 * row. list finds a MissionListFragment by its "type" argument (0 for all tasks and 1 for my
 * tasks, as used here), and row finds a row by its title among the rows currently attached. The
 * test pulls tasks through confirmation dialogs, then checks the toasts, the Store's missionPulls
 * table, the my-tasks list and the income screen.
 */
package com.valrabex.qinlin.user.manager;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2c.view.B2CFunctionFragment;
import com.valrabex.qinlin.user.module.managerme.ui.mission.IncomeDetailActivity;
import com.valrabex.qinlin.user.module.managerme.ui.mission.MissionCenterActivity;
import com.valrabex.qinlin.user.module.managerme.ui.mission.MissionListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The brand-talent task centre. */
public class MissionTest extends ManagerTestBase {

    /**
     * Fails with an AssertionError when no list fragment of that type is attached.
     */
    private static View list(MissionCenterActivity centre, int type) {
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof MissionListFragment && f.getArguments().getInt("type") == type) return f.getView();
        }
        throw new AssertionError("no task list " + type);
    }

    /**
     * Searches only attached child rows, so a row scrolled off screen is not found; the h2000dp
     * qualifier keeps every row laid out.
     */
    private static View row(View list, String name) {
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_title);
            if (title != null && name.contentEquals(title.getText())) return row;
        }
        throw new AssertionError("no task " + name + " in " + texts(list));
    }

    /** The home icon of the brand-talent plan opens the centre: tasks by their state, pulling a running one (one not begun is refused), my tasks, the income. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void pullTaskAndSeeIncome() {
        Store store = StubServer.store();
        synchronized (store) {
            // Adds a category advert whose jump_type makes the icon open the task centre.
            JSONObject ad = new JSONObject(true);
            ad.put("code", "B2C_INDEX_CATEGORY");
            ad.put("ad_name", "品牌达人");
            ad.put("img", "cat/talent.png");
            ad.put("jump_type", "BRADN_TALENT_TASK");
            ad.put("jump_param", "");
            ad.put("business_code", "B2C");
            ad.put("position", "9");
            store.insert("adverts", ad);
        }
        MainActivity main = svipTab();
        RecyclerView icons = null;
        // Searches the child fragments of each top-level fragment for the icon grid; the last
        // match wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof B2CFunctionFragment) icons = c.getView().findViewById(R.id.mRecyclerView);
            }
        }
        // The test expects the added advert to be the last icon of the grid.
        int last = icons.getAdapter().getItemCount() - 1;
        tap(icons.findViewHolderForAdapterPosition(last).itemView);
        MissionCenterActivity centre = next();
        later();
        View all = list(centre, 0);
        String shown = texts(all);
        // All tasks are listed in this order, and the task already claimed in the seed shows as
        // claimed.
        assertTrue(shown, shown.indexOf("海南芒果季") < shown.indexOf("江南茶社春茶季") && shown.indexOf("江南茶社春茶季") < shown.indexOf("秦岭山泉品牌推广"));
        assertTrue(shown, shown.contains("江南茶社春茶季 | 截止时间：2024-04-30 | 已领取"));
        assertTrue(texts(centre), texts(centre).contains("6.00") && texts(centre).contains("20.50"));

        // Confirming a pull on a task that has not started is refused with a toast.
        tap(row(all, "海南芒果季").findViewById(R.id.tv_status));
        tapDialog(R.id.tv_confirm);
        assertEquals("任务未开始", toast());

        tap(row(all, "秦岭山泉品牌推广").findViewById(R.id.tv_status));
        // Pulling a running task first shows a dialog warning that the trial order is not
        // refundable.
        assertTrue(dialogTexts(), dialogTexts().contains("领取任务后，体验单不可退款"));
        tapDialog(R.id.tv_confirm);
        assertEquals("领取成功", toast());
        assertEquals("已领取", ((TextView) row(all, "秦岭山泉品牌推广").findViewById(R.id.tv_status)).getText().toString());
        synchronized (store) {
            // One pull comes from the seed, and this pull adds the second.
            assertEquals(2, store.table("missionPulls").size());
        }
        tap(centre, R.id.ll_my);
        later();
        // My tasks lists only the pulled tasks, each with its own state; the task that was refused
        // is absent.
        shown = texts(list(centre, 1));
        assertTrue(shown, shown.contains("秦岭山泉品牌推广 | 截止时间：2099-12-31 | 进行中") && shown.contains("江南茶社春茶季 | 截止时间：2024-04-30 | 已结束"));
        assertTrue(shown, !shown.contains("海南芒果季"));

        tap(centre, R.id.ll_real);
        // The income entry opens the income detail screen, which lists the earning per task.
        IncomeDetailActivity income = next();
        later();
        shown = texts(income);
        assertTrue(shown, shown.contains("20.50") && shown.contains("江南茶社春茶季"));
    }
}
