/*
 * Builds the user-center requests for the region lookups and the bank list. Each method hands the
 * path, host constant, parameters and expected response class to the base presenter's getData or
 * postData, and results go to whatever view the presenter serves.
 */
package com.valrabex.qinlin.user.module.presenter;

import androidx.collection.ArrayMap;

import com.valrabex.qinlin.user.module.managerme.vo.NewBankOptionsVo;
import com.valrabex.qinlin.user.module.me.bean.NewRegionParentVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.io.Serializable;

public class CommonPresenter extends MvpBasePresenter {

    public void getRegionInit() {
        getData("user-center/api/v1/common/region/init/1", ApiConfig.HOST_MERCHANTS_CERTIFICATION, null, NewRegionParentVo.class);
    }

    public void getRegionParent(int id) {
        getData("user-center/api/v1/common/region/parent/" + id, ApiConfig.HOST_MERCHANTS_CERTIFICATION, null, NewRegionParentVo.class);
    }


    public void postBankName() {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("currentPage", 1);
        // Page 1 with a page size of 9999 asks for the whole bank list in one request.
        map.put("pageSize", 9999);
        postData("user-center/api/v1/member/bank/findPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, NewBankOptionsVo.class);
    }
}
