package com.valrabex.qinlin.user.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2c.adapter.GoodsVerticalAdapter;
import com.valrabex.qinlin.user.module.b2c.view.B2CFragment;
import com.valrabex.qinlin.user.module.b2c.view.B2CSearchActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Searching the retail goods from the home page's search bar. */
public class SearchTest extends HomeTestBase {

    private static List<String> names(B2CSearchActivity search) {
        RecyclerView list = find(search, R.id.mRecyclerView);
        List<String> out = new ArrayList<>();
        for (ClassGoodsListVo.ListBean b : ((GoodsVerticalAdapter) list.getAdapter()).getData()) out.add(b.name);
        return out;
    }

    @Test
    public void searchSortAndOpenGoods() {
        MainActivity main = startMain();
        tap(fragment(main, B2CFragment.class).getView().findViewById(R.id.tvJumpSearch));
        B2CSearchActivity search = next();
        // hot words from the server, the first one as the hint
        String shown = texts(search);
        assertTrue(shown, shown.contains("芒果") && shown.contains("牛奶") && shown.contains("大米"));

        type(search, R.id.etAsbSearch, "芒果");
        tap(search, R.id.tvAsbConfirm);
        // the goods on sale that match (the one off sale is not found)
        assertEquals(List.of("海南贵妃芒"), names(search));

        // back to the field (the mask over it), a brand; by price, low to high then high to low
        tap(search, R.id.vAsbMask);
        type(search, R.id.etAsbSearch, "鲜果园");
        tap(search, R.id.tvAsbConfirm);
        tap(search, R.id.tvAsbPrice);
        assertEquals(List.of("云南高原香蕉", "烟台红富士苹果", "海南贵妃芒"), names(search));
        tap(search, R.id.tvAsbPrice);
        assertEquals(List.of("海南贵妃芒", "烟台红富士苹果", "云南高原香蕉"), names(search));

        tapText(search.getWindow().getDecorView(), "烟台红富士苹果");
        RefactorGoodsDetailActivity detail = next();
        assertTrue(texts(detail).contains("烟台红富士苹果"));
    }
}
