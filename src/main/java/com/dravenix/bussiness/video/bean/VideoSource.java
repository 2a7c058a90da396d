package com.dravenix.bussiness.video.bean;

/**
 * Where a video comes from: its type value as the server sends it, and the name the statistics
 * report it under (vType).
 */
public enum VideoSource {
    MOVIEVIDEO(1, "movieVideo"),
    SMAVIDEO(2, "smallVideo"),
    MEDIAVIDEO(3, "mediaVideo");

    private final int typeValue;
    private final String statisticsVType;

    VideoSource(int typeValue, String statisticsVType) {
        this.typeValue = typeValue;
        this.statisticsVType = statisticsVType;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public String getStatisticsVType() {
        return statisticsVType;
    }
}
