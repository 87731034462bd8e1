/*
 * Callback that receives the DemoQSVideoView when back is pressed.
 */
package com.valrabex.qinlin.user.module.managerme.presenter;

import org.song.videoplayer.DemoQSVideoView;

public interface CollegeVideoListener {

    void onVideoBackPressed(DemoQSVideoView mVideo);
}
