package com.dravenix.network;

/**
 * Paths of the video comment screen: the same endpoints as {@link ApiUrls}' video comments.
 */
public class ConstantUrl {

    public static final String VIDEO_COMMENT_LIST = ApiUrls.VIDEO_SUBJECT_COMMENTS;
    public static final String VIDEO_COMMENT_SEND = ApiUrls.SEND_VIDEO_COMMENT;
}
