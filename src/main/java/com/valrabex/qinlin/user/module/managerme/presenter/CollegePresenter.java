/*
 * Sends the cloud-college requests, all to ApiConfig.HOST_COLLEGE. Each method that takes
 * arguments copies them into an ArrayMap, turns it into JSON with fastjson, and sends it as the
 * "data" entry of NewRequestParams(true). The two methods with no arguments send the bare params.
 * Every call goes through the inherited postData along with the Vo class to parse the reply into,
 * and returns void, so results come back through postData and not as a return value.
 */
package com.valrabex.qinlin.user.module.managerme.presenter;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleDetailVo;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleListVo;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeBannerVo;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeMaterialCircleVo;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeMeetAreaVo;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeMeetListVo;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeOffineSalonApplyVo;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeOfflineSalonDetailVo;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeRecommendVo;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeSubClassVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

/**
 * 云学院
 */
public class CollegePresenter extends MvpBasePresenter {


    /**
     * Banner list; no data entry is added.
     */
    public void getBaseAdList() {
        postData(ApiConfig.GetBaseAdList, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).get(), CollegeBannerVo.class);
    }

    /**
     * Asks for the sub-class list of one codeid, parsed as CollegeSubClassVo.
     */
    public void getBaseSubClassList(String codeid) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("codeid", codeid);
        postData(ApiConfig.GetBaseSubClassList, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), CollegeSubClassVo.class);
    }

    /**
     * Sends codeid and topnum together in one data object.
     */
    public void getArticleHotList(String codeid, int topnum) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("codeid", codeid);
        map.put("topnum", topnum);
        postData(ApiConfig.GetArticleHotList, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), CollegeRecommendVo.class);
    }

    /**
     * Paged article list with type fixed at 0; the page number and size go under the snake_case
     * keys current_page and page_size.
     */
    public void getArticleList(String id, int page, int pagesize) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("current_page", page);
        map.put("page_size", pagesize);
        map.put("type", 0);
        postData(ApiConfig.GetArticleList, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), CollegeArticleListVo.class);
    }


    /**
     * The boolean sets both type and isrecommend to the same value, so true sends type 1 and
     * isrecommend 1, and false sends 0 for both.
     */
    public void getArticleList(String id, int page, int pagesize, boolean isrecommend) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("current_page", page);
        map.put("page_size", pagesize);
        map.put("type", isrecommend ? 1 : 0);
        map.put("isrecommend", isrecommend ? 1 : 0);
        postData(ApiConfig.GetArticleList, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), CollegeArticleListVo.class);
    }


    /**
     * Passes type through unchanged and sends no isrecommend key, unlike the boolean overload.
     */
    public void getArticleList(String id, int page, int pagesize, int type) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("current_page", page);
        map.put("page_size", pagesize);
        map.put("type", type);
        postData(ApiConfig.GetArticleList, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), CollegeArticleListVo.class);
    }

    /**
     * Takes an int id, while the article list calls take a String id.
     */
    public void getArticleDetail(int id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        postData(ApiConfig.GetArticleDetail, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), CollegeArticleDetailVo.class);
    }

    /**
     * Searches by ptitle within a codeid and expects CollegeArticleListVo, the same reply type as
     * getArticleList.
     */
    public void GetArticleListByName(String codeid, int current_page, int page_size, String ptitle) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("codeid", codeid);
        map.put("current_page", current_page);
        map.put("page_size", page_size);
        map.put("ptitle", ptitle);
        postData(ApiConfig.GetArticleListByName, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), CollegeArticleListVo.class);
    }

    /**
     * Paged material-circle list keyed by an int id.
     */
    public void GetMaterialCircleList(int id, int current_page, int page_size) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("current_page", current_page);
        map.put("page_size", page_size);
        postData(ApiConfig.GetMaterialCircleList, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), CollegeMaterialCircleVo.class);
    }


    /**
     * Area list with no data entry, built the same way as getBaseAdList.
     */
    public void GetUserMeetArea() {
        postData(ApiConfig.GetUserMeetArea, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).get(), CollegeMeetAreaVo.class);
    }


    /**
     * Paged meeting list for one cityid.
     */
    public void GetUserMeetList(int cityid, int current_page, int page_size) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("cityid", cityid);
        map.put("current_page", current_page);
        map.put("page_size", page_size);
        postData(ApiConfig.GetUserMeetList, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), CollegeMeetListVo.class);
    }

    /**
     * Same reply type as GetUserMeetList, but filtered by usercode instead of cityid.
     */
    public void GetMyUserMeetList(String usercode, int current_page, int page_size) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("usercode", usercode);
        map.put("current_page", current_page);
        map.put("page_size", page_size);
        postData(ApiConfig.GetMyUserMeetList, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), CollegeMeetListVo.class);
    }


    /**
     * Sends usercode, id and signtype together and expects CollegeOfflineSalonDetailVo.
     */
    public void GetUserMeetDetail(int id, int signtype, String usercode) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("usercode", usercode);
        map.put("id", id);
        map.put("signtype", signtype);
        postData(ApiConfig.GetUserMeetDetail, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), CollegeOfflineSalonDetailVo.class);
    }


    /**
     * Sign-up request: userlevel is always sent as 0, and peoplenum goes as a String exactly as
     * the caller passed it.
     */
    public void AddMeetSignUser(int id, String usercode, String nikename, String peoplenum, String username, String userphone) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("usercode", usercode);
        map.put("id", id);
        map.put("nikename", nikename);
        map.put("peoplenum", peoplenum);
        map.put("userlevel", 0);
        map.put("username", username);
        map.put("userphone", userphone);
        postData(ApiConfig.AddMeetSignUser, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), CollegeOffineSalonApplyVo.class);
    }


    /**
     * Only the common BaseVo fields are parsed from the reply.
     */
    public void AddMaterialCircleForwardHit(int id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        postData(ApiConfig.AddMaterialCircleForwardHit, ApiConfig.HOST_COLLEGE, new NewRequestParams(true).put("data", JSON.toJSONString(map)).get(), BaseVo.class);
    }

}
