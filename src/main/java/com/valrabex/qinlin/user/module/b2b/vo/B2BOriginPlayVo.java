/*
 * Models a video playback lookup: a request id, base facts about one video, and a list of playable
 * streams. Nothing here chooses a stream, so picking a PlayInfo entry by Definition, Format or
 * Height is left to whatever reads this object.
 */
package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class B2BOriginPlayVo extends BaseVo {


    /**
     * RequestId : C86CCA89-B0D0-41C2-A200-ADB97C14D28E
     */

    public VideoBaseBean VideoBase;
    public String RequestId;
    public PlayInfoListBean PlayInfoList;

    public static class VideoBaseBean {
        /**
         * Status : Normal
         * VideoId : 2e704db63a534e018d8bab8f052dbf16
         * Title : 视频
         * CreationTime : 2020-05-21T59:21Z
         * Duration : 8.46
         * MediaType : video
         * OutputType : cdn
         * TranscodeMode : single
         */

        public String Status;
        public String VideoId;
        public String CoverURL;
        public String Title;
        public String CreationTime;
        public String Duration;
        public String MediaType;
        public String OutputType;
        public String TranscodeMode;
    }

    public static class PlayInfoListBean {
        public List<PlayInfoBean> PlayInfo;

        public static class PlayInfoBean {
            /**
             * Encrypt : 0
             * Height : 720
             * NarrowBandType : 0
             * CreationTime : 2020-07-22T59:19Z
             * ModificationTime : 2020-07-22T59:19Z
             * JobId : 964b05b37d3256f8e8b5b2bcdf4d7a5d
             * Bitrate : 941
             * StreamType : video
             * Duration : 10.080000
             * Fps : 25.000
             * Size : 1189390
             * Format : mp4
             * Definition : FD
             * Specification : 3000_720P
             * Status : Normal
             */

            public int Encrypt;
            public int Height;
            public String NarrowBandType;
            public String CreationTime;
            public String ModificationTime;
            public String JobId;
            /**
             * Bitrate, Duration and Fps are strings holding numbers such as 941 or 25.000, so they
             * need parsing before arithmetic. Height, Width and Size are ints.
             */
            public String Bitrate;
            public String StreamType;
            public String Duration;
            /**
             * PlayURL, PreprocessStatus and Width are not in the sample; if a response lacks them,
             * they stay null or zero.
             */
            public String PlayURL;
            public String PreprocessStatus;
            public String Fps;
            public int Size;
            public String Format;
            public String Definition;
            public String Specification;
            public String Status;
            public int Width;
        }
    }
}
