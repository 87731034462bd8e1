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
        tap(Views.inRow(shop.getWindow().getDecorView(), "阳山水蜜桃", R.id.iv_add));
        System.out.println("SHOP2: " + texts(shop));
        tap(Views.inRow(shop.getWindow().getDecorView(), "阳山水蜜桃", R.id.iv_add));
        System.out.println("SHOP3: " + texts(shop));
        tap(shop, R.id.tvScbLimit);
        Activity confirm = next();
        System.out.println("CONFIRM: " + texts(confirm));
        tap(confirm, R.id.tvOacopiPickUp);
        tap(confirm, R.id.tvoacopiPickUpTime);
        android.app.Dialog d = latestDialog();
        androidx.recyclerview.widget.RecyclerView dates = d.findViewById(R.id.rv_dods_data);
        tap(dates.getChildAt(1));
        androidx.recyclerview.widget.RecyclerView times = d.findViewById(R.id.rv_dods_time);
        tap(times.getChildAt(2));
        type(confirm, R.id.etOacopiReservedCall, "13900001111");
        System.out.println("CONFIRM2: " + texts(confirm));
        tap(confirm, R.id.tvOacopiSubmit);
        System.out.println("NEXT: " + nextScreenName());
        System.out.println("ORDERS: " + stubserver.StubServer.store().table("orders"));
    }
}
