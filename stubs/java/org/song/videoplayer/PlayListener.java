/*
 * Stand-in for PlayListener of QSVideoPlayer: told of the player's status, its display mode and
 * its events (event 10: playback started).
 */
package org.song.videoplayer;

public interface PlayListener {
    void onStatus(int status);

    void onMode(int mode);

    void onEvent(int what, Integer... extra);
}
