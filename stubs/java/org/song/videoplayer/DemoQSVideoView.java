/*
 * Stand-in for DemoQSVideoView of QSVideoPlayer: a video player view (cover image, title, play /
 * pause button, full-screen button) that plays through the chosen decoder onto a TextureView.
 * With hintNetwork set, playing off Wi-Fi first asks for a tap to go on.
 */
package org.song.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.song.videoplayer.media.AndroidMedia;

public class DemoQSVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    /** When true, playing off Wi-Fi waits for the user to confirm once. */
    public static boolean hintNetwork;

    private static final int STATUS_NORMAL = 0, STATUS_PREPARING = 1, STATUS_PLAYING = 2, STATUS_PAUSE = 3,
            STATUS_COMPLETION = 4, STATUS_ERROR = 5;
    private static final int MODE_WINDOW = 0, MODE_FULLSCREEN = 1;
    private static final int EVENT_PLAY_STARTED = 10;

    private final TextureView textureView;
    private final ImageView coverView;
    private final ImageView playButton;
    private final TextView titleView;
    private final TextView hintView;
    private Class<? extends AndroidMedia> decodeMedia = AndroidMedia.class;
    private AndroidMedia media;
    private Surface surface;
    private QSVideo video;
    private PlayListener playListener;
    private int status = STATUS_NORMAL;
    private int mode = MODE_WINDOW;
    private ViewGroup windowParent;
    private int windowIndex;
    private ViewGroup.LayoutParams windowParams;

    public DemoQSVideoView(Context context) {
        this(context, null);
    }

    public DemoQSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        float density = context.getResources().getDisplayMetrics().density;
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding((int) (8 * density), (int) (6 * density), (int) (8 * density), 0);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(v -> {
            if (isPlaying()) pause();
            else play();
        });
        addView(playButton, new LayoutParams((int) (48 * density), (int) (48 * density), Gravity.CENTER));
        ImageView fullButton = new ImageView(context);
        fullButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullButton.setOnClickListener(v -> setFullScreen(mode == MODE_WINDOW));
        addView(fullButton, new LayoutParams((int) (36 * density), (int) (36 * density), Gravity.BOTTOM | Gravity.END));
        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        hintView.setGravity(Gravity.CENTER);
        hintView.setBackgroundColor(0x99000000);
        hintView.setText("当前为非WiFi网络，点击继续播放");
        hintView.setVisibility(GONE);
        hintView.setOnClickListener(v -> {
            hintNetwork = false;
            hintView.setVisibility(GONE);
            play();
        });
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The stand-in plays straight from the address through MediaPlayer and keeps no local cache. */
    public void openCache() {
    }

    public void setDecodeMedia(Class<? extends AndroidMedia> decodeMedia) {
        this.decodeMedia = decodeMedia;
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public ImageView getCoverImageView() {
        return coverView;
    }

    public void setUp(QSVideo video) {
        release();
        this.video = video;
        titleView.setText(video.title == null ? "" : video.title);
    }

    public void play() {
        if (video == null || video.url == null) return;
        if (status == STATUS_PAUSE && media != null) {
            media.start();
            setStatus(STATUS_PLAYING);
            event(EVENT_PLAY_STARTED);
            return;
        }
        if (hintNetwork && !Util.isWifiConnected(getContext())) {
            hintView.setVisibility(VISIBLE);
            return;
        }
        try {
            media = decodeMedia.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            setStatus(STATUS_ERROR);
            return;
        }
        setStatus(STATUS_PREPARING);
        AndroidMedia opened = media;
        media.open(getContext(), video.url, surface, new AndroidMedia.Callback() {
            @Override
            public void onPrepared() {
                if (media != opened) return;
                media.start();
                coverView.setVisibility(GONE);
                setStatus(STATUS_PLAYING);
                event(EVENT_PLAY_STARTED);
            }

            @Override
            public void onCompletion() {
                if (media != opened) return;
                setStatus(STATUS_COMPLETION);
            }

            @Override
            public void onError(int what, int extra) {
                if (media != opened) return;
                media.release();
                media = null;
                setStatus(STATUS_ERROR);
            }
        });
    }

    public void pause() {
        if (media != null && media.isPlaying()) {
            media.pause();
            setStatus(STATUS_PAUSE);
        }
    }

    public boolean isPlaying() {
        return media != null && media.isPlaying();
    }

    /** Stops and frees the decoder, back to the cover. */
    public void release() {
        AndroidMedia old = detachMedia();
        if (old != null) old.release();
    }

    /** As release, with the decoder freed on a worker thread so the UI does not wait for it. */
    public void releaseInThread() {
        AndroidMedia old = detachMedia();
        if (old != null) new Thread(old::release, "QSVideo-release").start();
    }

    private AndroidMedia detachMedia() {
        AndroidMedia old = media;
        media = null;
        if (mode == MODE_FULLSCREEN) setFullScreen(false);
        hintView.setVisibility(GONE);
        coverView.setVisibility(VISIBLE);
        if (status != STATUS_NORMAL) setStatus(STATUS_NORMAL);
        return old;
    }

    /** Leaves full screen if the player is in it; true when the back press was used for that. */
    public boolean onBackPressed() {
        if (mode != MODE_FULLSCREEN) return false;
        setFullScreen(false);
        return true;
    }

    private void setFullScreen(boolean full) {
        if (full == (mode == MODE_FULLSCREEN)) return;
        Activity activity = activity();
        if (full) {
            if (activity == null || getParent() == null) return;
            windowParent = (ViewGroup) getParent();
            windowIndex = windowParent.indexOfChild(this);
            windowParams = getLayoutParams();
            windowParent.removeView(this);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mode = MODE_FULLSCREEN;
        } else {
            ((ViewGroup) getParent()).removeView(this);
            windowParent.addView(this, windowIndex, windowParams);
            mode = MODE_WINDOW;
        }
        if (playListener != null) playListener.onMode(mode);
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private void setStatus(int status) {
        this.status = status;
        playButton.setImageResource(status == STATUS_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playButton.setVisibility(status == STATUS_PREPARING ? GONE : VISIBLE);
        if (playListener != null) playListener.onStatus(status);
    }

    private void event(int what) {
        if (playListener != null) playListener.onEvent(what);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (media != null) media.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (media != null) media.setSurface(null);
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
