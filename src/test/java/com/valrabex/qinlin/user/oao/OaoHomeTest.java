package com.valrabex.qinlin.user.oao;

import com.valrabex.qinlin.user.AppTestBase;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.home.vo.OaoLocationBean;

import org.junit.Test;

public class OaoHomeTest extends AppTestBase {

    @Test
    public void opens() {
        WrapperApplication.setOaoLocationBean(new OaoLocationBean(3205, "苏州市"));
        OAOMainActivity a = start(OAOMainActivity.class);
        System.out.println("TEXTS: " + texts(a));
    }
}
