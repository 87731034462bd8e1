/*
 * Response model for the video feed: each VideoListBean gives one page its vid, cover link and
 * review status.
 */
package com.valrabex.qinlin.user.ali.bean;

/**
 * 视频列表数据：列表播放器一页一条视频
 */
public class AliyunVideoListBean {

    public static class VideoDataBean {

        public static class VideoListBean {
            private int id;
            private String videoId;
            private String coverUrl;
            /**
             * 审核状态，"success" 为审核通过，只有审核通过的视频才会播放
             */
            private String censorStatus;

            public void setId(int id) {
                this.id = id;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            /**
             * Loaded into the page's cover image when the page is bound.
             */
            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            /**
             * Compared with TextUtils.equals, so a null status does not throw and just keeps the
             * video from playing.
             */
            public String getCensorStatus() {
                return censorStatus;
            }

            public void setCensorStatus(String censorStatus) {
                this.censorStatus = censorStatus;
            }
        }
    }
}
