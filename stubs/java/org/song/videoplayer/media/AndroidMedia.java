/*
 * Stand-in for AndroidMedia of QSVideoPlayer: the decoder that plays through Android's own
 * MediaPlayer onto the player's surface.
 */
package org.song.videoplayer.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

public class AndroidMedia {

    /** What the player hears back from the decoder, on the main thread. */
    public interface Callback {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);
    }

    private MediaPlayer player;

    /** Starts preparing url; the callback says when it can start. */
    public void open(Context context, String url, Surface surface, Callback callback) {
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> callback.onPrepared());
        player.setOnCompletionListener(mp -> callback.onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            callback.onError(what, extra);
            return true;
        });
        try {
            player.setDataSource(context, Uri.parse(url));
            if (surface != null) player.setSurface(surface);
            player.prepareAsync();
        } catch (Exception e) {
            callback.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setSurface(Surface surface) {
        if (player != null) player.setSurface(surface);
    }

    public void start() {
        if (player != null) player.start();
    }

    public void pause() {
        if (player != null && player.isPlaying()) player.pause();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
