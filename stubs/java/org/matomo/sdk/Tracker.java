/*
 * Stand-in for Tracker of the Matomo Android SDK (an analytics host). There is no Matomo server
 * here: the tracker keeps the user id and logs each screen view it is given instead of sending it.
 */
package org.matomo.sdk;

import android.util.Log;

public class Tracker {
    private String userId;

    public Tracker setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /** Records one screen view (path and title) for the current user. */
    public void trackScreen(String path, String title) {
        Log.d("Matomo", "screen " + path + " (" + title + ") user " + userId);
    }
}
