/*
 * Carries either a pair of booleans or a pair of ids, depending on which constructor built it. The
 * fields the chosen constructor does not set stay false or 0, so a reader must know which form it
 * received.
 */
package com.valrabex.qinlin.user.basic.event;

public class InviteChanged {
    public boolean mInvite;
    public boolean mStatus;
    public int mCateId;
    public int mGoodsId;
    public InviteChanged(boolean invite, boolean status) {
        mInvite = invite;
        mStatus = status;
    }
    public InviteChanged(int cateId, int goodsId) {
        mCateId=cateId;
        mGoodsId=goodsId;
    }
}
