package com.dravenix.bussiness.video;

import com.dravenix.bussiness.video.bean.VideoSource;

/**
 * The statistics name (vType) of a video source type.
 */
public class VideoTypeUtils {

    public static String getTypeName(int sourceType) {
        for (VideoSource source : VideoSource.values()) {
            if (source.getTypeValue() == sourceType) {
                return source.getStatisticsVType();
            }
        }
        return "";
    }
}
