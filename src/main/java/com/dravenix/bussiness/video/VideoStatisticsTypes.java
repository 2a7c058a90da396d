/*
 * Maps an integer video source type to its statistics type string by comparing against known
 * VideoSource entries.
 */
package com.dravenix.bussiness.video;

import com.dravenix.bussiness.video.bean.VideoSource;

public class VideoStatisticsTypes {

    public static String getStatisticsTypeByValue(int value) {
        if (VideoSource.MOVIEVIDEO.getTypeValue() == value) {
            return VideoSource.MOVIEVIDEO.getStatisticsVType();
        } else if (VideoSource.SMAVIDEO.getTypeValue() == value) {
            return VideoSource.SMAVIDEO.getStatisticsVType();
        } else if (VideoSource.MEDIAVIDEO.getTypeValue() == value) {
            return VideoSource.MEDIAVIDEO.getStatisticsVType();
        } else {
            // Any unmatched value falls back to the MOVIEVIDEO statistics type.
            return VideoSource.MOVIEVIDEO.getStatisticsVType();
        }
    }
}
