/*
 * Carries one integer index, which the constructor sets; the field is public and can be changed
 * afterwards.
 */
package com.valrabex.qinlin.user.module.community_shop.eventbus;

public class CommunityToggleChanged {

    public int index;

    public CommunityToggleChanged(int index) {
        this.index = index;
    }

}
