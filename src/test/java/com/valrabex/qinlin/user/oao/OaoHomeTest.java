package com.valrabex.qinlin.user.oao;

import android.app.Activity;

import com.valrabex.qinlin.user.AppTestBase;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.home.vo.OaoLocationBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
public class OaoHomeTest extends AppTestBase {
    static void dump(android.view.View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void opens() {
        SignedIn.logIn();
        WrapperApplication.setOaoLocationBean(new OaoLocationBean(3205, "苏州市"));
        OAOMainActivity a = start(OAOMainActivity.class);
        System.out.println("TEXTS: " + texts(a));
        tap(Views.row(a.getWindow().getDecorView(), "苏州市姑苏区平江路 88 号"));
        Activity shop = next();
        System.out.println("SHOP: " + texts(shop));
        dump(shop.getWindow().getDecorView(), "");
        tap(Views.inRow(shop.getWindow().getDecorView(), "阳山水蜜桃", R.id.iv_add));
        System.out.println("SHOP2: " + texts(shop));
        tap(Views.inRow(shop.getWindow().getDecorView(), "阳山水蜜桃", R.id.iv_add));
        System.out.println("SHOP3: " + texts(shop));
    }
}
