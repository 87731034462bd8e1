/*
 * Keeps the goods detail screen's state in three LiveData holders: the detail data, the cart count
 * and the comment data. Each holder is created on first use by its getter or setter, and the same
 * instance is returned from then on. Setters call setValue, so they belong on the main thread.
 */
package com.valrabex.qinlin.user.module.b2b.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.home.vo.CommentVo;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;

public class B2BGoodsViewModel extends ViewModel {
    private MutableLiveData<RefactorGoodsDetailVo> data;
    private MutableLiveData<CartCountVo> cartNum;
    private MutableLiveData<CommentVo> commentData;

    public MutableLiveData<RefactorGoodsDetailVo> getData() {
        // Only this holder starts with an empty detail object, and only when this getter creates
        // it. Observers of the cart count and the comments start with no value.
        if (data == null) {
            data = new MutableLiveData<>();
            data.setValue(new RefactorGoodsDetailVo());
        }
        return data;
    }

    public void setData(RefactorGoodsDetailVo vo) {
        if (data == null)  data = new MutableLiveData<>();
        data.setValue(vo);
    }

    public MutableLiveData<CartCountVo> getCartNum() {
        if (cartNum == null)  cartNum = new MutableLiveData<>();
        return cartNum;
    }

    public void setCartNum(CartCountVo vo) {
        if (cartNum == null)  cartNum = new MutableLiveData<>();
        cartNum.setValue(vo);
    }

    public MutableLiveData<CommentVo> getCommentData() {
        if (commentData == null)  commentData = new MutableLiveData<>();
        return commentData;
    }

    /**
     * Feeds the same holder that getCommentData returns, creating it first if no getter has run
     * yet.
     */
    public void setCommentVo(CommentVo commentVo) {
        if (commentData == null)  commentData = new MutableLiveData<>();
        commentData.setValue(commentVo);
    }
}
