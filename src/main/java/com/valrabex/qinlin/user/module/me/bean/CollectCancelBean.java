/*
 * Identifies a favourite by seller id and product id, with value equality so instances can be
 * matched in sets or lists.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.qinlin.user.module.me.bean.vo.CollectVo;

public class CollectCancelBean {
    public int sellerId;
    public int pid;

    /**
     * The first argument is stored as sellerId.
     */
    public CollectCancelBean(int oid, int pid) {
        this.sellerId = oid;
        this.pid = pid;
    }

    public CollectCancelBean(CollectVo.ListBean item) {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass())
            return false;
        CollectCancelBean that = (CollectCancelBean) obj;
        if (sellerId != that.sellerId)
            return false;
        return pid == that.pid;
    }

    @Override
    public int hashCode() {
        // Combines the two ids, so sellerId 2 and pid 5 give 31*2+5 = 67; equal beans always get
        // equal hashes.
        int result = sellerId;
        result = 31 * result + pid;
        return result;
    }
}
