/*
 * Stand-in for AliListPlayer of the Aliyun player SDK (a video host): a player over a list of
 * video-on-demand ids, each added under a uid of the caller's choosing; moveTo switches the player
 * to one of them. Like AliPlayer, nothing is ever played here.
 */
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;

import java.util.HashMap;
import java.util.Map;

public class AliListPlayer extends AliPlayer {
    private final Map<String, String> vids = new HashMap<>();

    AliListPlayer() {
    }

    public void addVid(String vid, String uid) {
        vids.put(uid, vid);
    }

    public void clear() {
        vids.clear();
    }

    /** Switches to the video added under uid and prepares it; false when there is none. */
    public boolean moveTo(String uid, StsInfo stsInfo) {
        String vid = vids.get(uid);
        if (vid == null) return false;
        setSource(vid);
        prepare();
        return true;
    }
}
