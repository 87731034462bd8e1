/*
 * Keeps a shopping cart in step with the server: several methods turn the server's GoodsListBean
 * entries into GoodBean request items, and getCartData posts such a list to the sync endpoint.
 * getCartGood and shopCartGood clear and refill the shared mList and return that same object, so a
 * list returned earlier changes on the next call; getSelectGood builds a new list. hasAll and
 * setHasAll recompute the public counters, which callers read afterwards.
 */
package com.valrabex.qinlin.user.module.managerme.presenter;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.module.managerme.vo.CartListVo;
import com.valrabex.qinlin.user.module.managerme.vo.CartListVo.GoodsListBean;
import com.valrabex.qinlin.user.module.cart.vo.bean.GoodBean;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartPresenter extends MvpBasePresenter {
    public ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    public List<GoodBean> mList = new ArrayList<>();
    public int mSelectCount;
    public double mSumAmount;
    public int mCartNum;

    public void getCartData(int isLoad, List<GoodBean> list) {
        // Cleared on each call, so a request with no list does not resend the data entry from the
        // previous call.
        mParams.clear();
        if (list != null) {
            // Wraps the array under one key; for example [{...}] becomes {"goodsList":[{...}]}.
            String data = String.format("{\"goodsList\":%s}", JSON.toJSONString(list));
            mParams.put("data", data);
        }
        mParams.put("isLoad", isLoad);
        postData("api/shoppingCart_index/syncV2", mParams, CartListVo.class);
    }

    /**
     * Merges one good into the server list, matching on both id and sellerId. A match raises that
     * entry's qty in place, capped at stockQty. With stock 10 and qty 4, adding 3 gives 7, and
     * adding 6 gives 10 because 4 + 6 is not below 10.
     */
    public List<GoodBean> getCartGood(List<GoodsListBean> goodsList, GoodBean good) {
        boolean isAdd = true;
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        } else {
            if (mList.size() > 0) {
                mList.clear();
            }
        }
        for (GoodsListBean bean : goodsList) {
            if (good != null) {
                if (bean.id == good.getId() && bean.sellerId == good.getSellerId()) {
                    if (bean.stockQty > bean.qty + good.getQty()) {
                        bean.qty += good.getQty();
                    } else {
                        bean.qty = bean.stockQty;
                    }
                    isAdd = false;
                }
            }
            GoodBean data = new GoodBean();
            data.setId(bean.id);
            data.setSellerId(bean.sellerId);
            data.setQty(bean.qty);
            data.setIsChoose(bean.isChoose);
            mList.add(data);
        }
        // A good with no matching entry is appended as a new item; a null good just converts the
        // list.
        if (isAdd && null != good)
            mList.add(good);
        return mList;
    }

    /**
     * Makes the given good the only chosen item. Every entry is unchosen first, then the entry
     * with the same id, compared without sellerId, is chosen and its qty is replaced, not added
     * to. If no entry matches, good itself is appended.
     */
    public List<GoodBean> shopCartGood(List<GoodsListBean> goodList, GoodBean good) {
        if (mList.size() > 0)
            mList.clear();
        boolean isAdd = false;
        for (GoodsListBean bean : goodList) {
            bean.isChoose = 0;
            if (bean.id == good.getId()) {
                bean.qty = good.getQty();
                bean.isChoose = 1;
                isAdd = true;
            }
        }
        for (GoodsListBean bean : goodList) {
            GoodBean data = new GoodBean();
            data.setId(bean.id);
            data.setSellerId(bean.sellerId);
            data.setQty(bean.qty);
            data.setIsChoose(bean.isChoose);
            mList.add(data);
        }
        if (!isAdd) {
            mList.add(good);
        }
        return mList;
    }

    /**
     * Copies qty and isChoose from each bakList item onto the entry that goodList.indexOf finds
     * for it. That lookup relies on GoodsListBean equality. The method then converts all of
     * goodList into mList.
     */
    public List<GoodBean> getCartGood(List<GoodsListBean> goodList, List<GoodsListBean> bakList) {
        if (mList.size() > 0) {
            mList.clear();
        }
        for (GoodsListBean bean2 : bakList) {
            int index2 = goodList.indexOf(bean2);
            GoodsListBean goodbean = goodList.get(index2);
            goodbean.qty = bean2.qty;
            goodbean.isChoose = bean2.isChoose;
        }
        for (GoodsListBean bean : goodList) {
            GoodBean data = new GoodBean();
            data.setId(bean.id);
            data.setSellerId(bean.sellerId);
            data.setQty(bean.qty);
            data.setIsChoose(bean.isChoose);
            mList.add(data);
        }
        return mList;
    }


    /**
     * tag picks the filter: above 1 keeps entries whose seller differs from the first bakList
     * item's seller, 1 keeps chosen VALID entries, and 0 keeps unchosen ones. For example, tag 2
     * with bakList seller 5 and entries from sellers 5 and 7 keeps only seller 7.
     */
    public List<GoodBean> getSelectGood(List<GoodsListBean> goodList, List<GoodsListBean> bakList, int tag) {
        List<GoodBean> list = new ArrayList<>();
        for (GoodsListBean bean2 : bakList) {
            int index2 = goodList.indexOf(bean2);
            GoodsListBean goodbean = goodList.get(index2);
            goodbean.qty = bean2.qty;
            goodbean.isChoose = bean2.isChoose;
        }
        for (GoodsListBean bean : goodList) {
            if (bean.sellerId != bakList.get(0).sellerId && tag > 1) {
                GoodBean data = new GoodBean();
                data.setId(bean.id);
                data.setSellerId(bean.sellerId);
                data.setQty(bean.qty);
                data.setIsChoose(bean.isChoose);
                list.add(data);
            } else {
                if (bean.isChoose == 1 && tag == 1 && bean.status.equals("VALID")) {
                    GoodBean data = new GoodBean();
                    data.setId(bean.id);
                    data.setSellerId(bean.sellerId);
                    data.setQty(bean.qty);
                    data.setIsChoose(bean.isChoose);
                    list.add(data);
                } else {
                    if (bean.isChoose == 0 && tag == 0) {
                        GoodBean data = new GoodBean();
                        data.setId(bean.id);
                        data.setSellerId(bean.sellerId);
                        data.setQty(bean.qty);
                        data.setIsChoose(bean.isChoose);
                        list.add(data);
                    }

                }
            }
        }
        return list;
    }

    /**
     * Returns whether every entry is chosen and recomputes the counters. Each chosen entry is
     * counted, but only VALID ones add actualPrice times qty to mSumAmount. An empty list returns
     * true, with all counters at 0.
     */
    public boolean hasAll(List<GoodsListBean> goodsList) {
        boolean hasAll = true;
        mSelectCount = 0;
        mSumAmount = 0d;
        mCartNum = 0;
        for (GoodsListBean bean : goodsList) {
            if (bean.isChoose != 1) {
                hasAll = false;
            } else {
                mSelectCount++;
                if (bean.status.equals("VALID")) {
                    mSumAmount += DoubleUtil.mul(bean.actualPrice, bean.qty);
                }
            }
            mCartNum += bean.qty;
        }
        // Caps the total quantity, so entries summing to 120 leave mCartNum at 99.
        mCartNum = mCartNum > 99 ? 99 : mCartNum;
        if (mSelectCount == goodsList.size()) hasAll = true;
        return hasAll;
    }

    /**
     * Sets each entry's isChoose to match hasAll. When unselecting, the count and the sum stay at
     * 0; mCartNum is not changed.
     */
    public void setHasAll(List<GoodsListBean> goodsList, boolean hasAll) {
        mSelectCount = 0;
        mSumAmount = 0d;
        for (GoodsListBean bean : goodsList) {
            bean.isChoose = hasAll ? 1 : 0;
            if (!hasAll) continue;
            mSelectCount++;
            if (bean.status.equals("VALID")) {
                mSumAmount += DoubleUtil.mul(bean.actualPrice, bean.qty);
            }
        }
    }
}
