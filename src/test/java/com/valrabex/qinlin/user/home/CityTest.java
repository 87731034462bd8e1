package com.valrabex.qinlin.user.home;

import android.widget.TextView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2c.view.B2CFragment;
import com.valrabex.qinlin.user.module.baidu.CitySelectActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choosing the city from the home page's city label. */
public class CityTest extends HomeTestBase {

    @Test
    public void chooseCityFromHome() {
        MainActivity main = startMain();
        B2CFragment home = fragment(main, B2CFragment.class);
        // the city label asks for the location; refused, the user picks the city by hand
        tap(home.getView().findViewById(R.id.tvJumpCity));
        answerPermission(main, false);
        CitySelectActivity cities = next();
        String shown = texts(cities);
        // cities sorted by pinyin under their initials
        assertTrue(shown, shown.indexOf("北京市") < shown.indexOf("南京市") && shown.indexOf("南京市") < shown.indexOf("上海市"));
        tapText(cities.getWindow().getDecorView(), "苏州市");
        returnResult(main, cities);
        assertEquals("苏州市", ((TextView) home.getView().findViewById(R.id.tvJumpCity)).getText().toString());
        assertEquals(3205, WrapperApplication.location.id);
    }
}
