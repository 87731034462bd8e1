/*
 * Data holder for the cashier reply, with a bean per way to pay and per bank card inside the
 * render data. Every field can be null except payType.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * Reply of the pay centre's cashier call: the render token, and the cashier to render (also
 * fetched alone, by render token, as a RenderDataBean).
 */
public class CashierCallVo extends BaseVo {

    private String renderToken;
    /**
     * Null when the reply carries no render data; the pay token and ways to pay exist only inside
     * it.
     */
    private RenderDataBean renderData;

    public String getRenderToken() {
        return renderToken;
    }

    public void setRenderToken(String renderToken) {
        this.renderToken = renderToken;
    }

    public RenderDataBean getRenderData() {
        return renderData;
    }

    public void setRenderData(RenderDataBean renderData) {
        this.renderData = renderData;
    }

    /**
     * The pay token, the ways to pay offered (payType 1 WeChat, 2 Alipay, ...; selected 1 is the
     * preset one) and the member's own quick-pay bank cards.
     */
    public static class RenderDataBean extends BaseVo {

        private String payToken;
        /**
         * Null until set, since no default list is made here.
         */
        private List<PayTypeListBean> payTypeList;
        private List<SelfKuaijieListBean> selfKuaijieList;

        public String getPayToken() {
            return payToken;
        }

        public void setPayToken(String payToken) {
            this.payToken = payToken;
        }

        public List<PayTypeListBean> getPayTypeList() {
            return payTypeList;
        }

        public void setPayTypeList(List<PayTypeListBean> payTypeList) {
            this.payTypeList = payTypeList;
        }

        public List<SelfKuaijieListBean> getSelfKuaijieList() {
            return selfKuaijieList;
        }

        public void setSelfKuaijieList(List<SelfKuaijieListBean> selfKuaijieList) {
            this.selfKuaijieList = selfKuaijieList;
        }

        public static class PayTypeListBean {
            /**
             * An int, so a payType absent from the data reads as 0.
             */
            private int payType;
            /**
             * Boxed, so an absent flag is null, not 0. Unboxing it, as in selected == 1, throws
             * NullPointerException when it is null.
             */
            private Integer selected;

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public Integer getSelected() {
                return selected;
            }

            public void setSelected(Integer selected) {
                this.selected = selected;
            }
        }

        public static class SelfKuaijieListBean {
            /**
             * Also boxed, so a card with no id holds null, and unboxing it would throw.
             */
            private Long bankId;
            private String bankName;
            /**
             * Kept as a String, so the digits are stored as given and never parsed as a number.
             */
            private String bankNo;

            public Long getBankId() {
                return bankId;
            }

            public void setBankId(Long bankId) {
                this.bankId = bankId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankNo() {
                return bankNo;
            }

            public void setBankNo(String bankNo) {
                this.bankNo = bankNo;
            }
        }
    }
}
