/*
 * Stand-in for SnsPlatform of the Umeng U-Share SDK (a share host): one entry of the share board.
 */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public final SHARE_MEDIA media;

    public SnsPlatform(SHARE_MEDIA media) {
        this.media = media;
    }
}
