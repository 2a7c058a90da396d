/*
 * Finds the extension of the file a media URL points to, ignoring its query string.
 */
package com.dravenix.rankgame.utils;

/**
 * 媒体题地址的工具
 */
public class MediaUrlUtils {

    /** 地址所指文件的后缀（含点），如 ".jpg"；没有则为 "" */
    public static String getFileSuffix(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        // For "a/b.mp4?v=1.2" the query is dropped first, giving ".mp4". For "a.d/file" the last
        // dot comes before the last slash, giving "".
        return dot > slash ? path.substring(dot) : "";
    }
}
