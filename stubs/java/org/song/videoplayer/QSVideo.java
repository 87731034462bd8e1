/*
 * Stand-in for QSVideo of QSVideoPlayer: what a player plays, its address and title.
 */
package org.song.videoplayer;

public class QSVideo {
    final String url;
    final String title;

    private QSVideo(Builder builder) {
        this.url = builder.url;
        this.title = builder.title;
    }

    public static Builder Build(String url) {
        return new Builder(url);
    }

    public static class Builder {
        private final String url;
        private String title;

        Builder(String url) {
            this.url = url;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public QSVideo build() {
            return new QSVideo(this);
        }
    }
}
