/*
 * Holds the goods-detail screen's state in four lazily created LiveData holders: the detail data,
 * the cart count, the comment data and the coupon-availability value. Every getter and setter
 * creates its holder on first use, so a caller may observe before anything is set, or set before
 * anything observes. Only getData seeds its holder with a value.
 */
package com.valrabex.qinlin.user.module.home.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valrabex.qinlin.user.module.b2c.vo.ProductCanCouponVo;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.home.vo.CommentVo;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;

public class RefactorGoodsDetailViewModel extends ViewModel {

    /**
     * Seeded with an empty RefactorGoodsDetailVo only when getData runs first; if setData runs
     * first, the holder starts with the passed value and no empty instance is made.
     */
    private MutableLiveData<RefactorGoodsDetailVo> data;
    private MutableLiveData<CartCountVo> cartNum;
    private MutableLiveData<CommentVo> commentData;
    private MutableLiveData<ProductCanCouponVo> productCanCouponVo; //皇品码 是否可用

    /**
     * Returns the current value rather than the LiveData, so callers get a snapshot and cannot
     * observe it; the result is null until setProductCanCouponVo has run.
     */
    public ProductCanCouponVo getProductCanCouponVo() {
        if (productCanCouponVo == null) {
            productCanCouponVo = new MutableLiveData<>();
        }
        return productCanCouponVo.getValue();
    }

    /**
     * LiveData.setValue must run on the main thread, and the same applies to every setter here.
     */
    public void setProductCanCouponVo(ProductCanCouponVo productCanCouponVo) {
        if(this.productCanCouponVo==null){
            this.productCanCouponVo=new MutableLiveData<>();
        }
        this.productCanCouponVo.setValue(productCanCouponVo);
    }

    public MutableLiveData<RefactorGoodsDetailVo> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
            data.setValue(new RefactorGoodsDetailVo());
        }
        return data;
    }

    public void setData(RefactorGoodsDetailVo data) {
        if(this.data==null){
            this.data=new MutableLiveData<>();
        }
        this.data.setValue(data);
    }

    public MutableLiveData<CartCountVo> getCartNum() {
        if (cartNum == null) {
            cartNum = new MutableLiveData<>();
        }
        return cartNum;
    }

    public void setCartNum(CartCountVo cartNum) {
        if(this.cartNum==null){
            this.cartNum=new MutableLiveData<>();
        }
        this.cartNum.setValue(cartNum);
    }

    public MutableLiveData<CommentVo> getCommentData() {
        if (commentData == null) {
            commentData = new MutableLiveData<>();
        }
        return commentData;
    }

    /**
     * The setter name differs from getCommentData, but both use the same commentData holder.
     */
    public void setCommentVo(CommentVo data) {
        if (commentData == null) {
            commentData = new MutableLiveData<>();
        }
        this.commentData.setValue(data);
    }
}
