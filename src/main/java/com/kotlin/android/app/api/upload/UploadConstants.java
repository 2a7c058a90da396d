/*
 * Holds the status codes, plain data holders and callback interfaces of an upload flow. Codes
 * start at 0 for not started and otherwise run from 1000 upward. UploadInfo and UploadOptions
 * carry request details and UploadSession carries a transfer's flags. UploadResponse reaches an
 * UploadListener, and UploadResult reaches an UploadProgressCallback. Every field is public and
 * mutable, and nothing here validates them.
 */
package com.kotlin.android.app.api.upload;

/**
 * 表示 上传 的相关常量
 */
public class UploadConstants {
    /**
     * 没有启动
     */
    public static final int CODE_NONE = 0;
    /**
     * 准备开始上传
     */
    public static final int CODE_PREPARE = 1000;
    /**
     * 正在上传
     */
    public static final int CODE_UPLOADING = 1001;
    /**
     * 暂停上传
     */
    public static final int CODE_PAUSED = 1002;
    /**
     * 上传失败
     */
    public static final int CODE_FAILED = 1003;
    /**
     * 上传失败
     */
    public static final int CODE_FAILED_ALT = 1003;
    /**
     * 上传成功
     */
    public static final int CODE_FINISHED = 1004;
    /**
     * 上传放弃
     */
    public static final int CODE_CANCELLED = 1005;
    /***
     * 上传异常
     */
    public static final int CODE_ERROR = 1006;

    /**
     * 上传信息
     */
    public static class UploadInfo {
        public String token;
        public String fileName;
        public String filePath;
        public String uploadUrl;
        /**
         * fileSize is a long like the progress counters, so sizes past Integer.MAX_VALUE fit.
         * Nothing here ties it to the file at filePath.
         */
        public long fileSize;
        public String extra;
        public String mimeType;
        /**
         * UploadResponse also carries an md5, so the checksum held here can be compared with the
         * returned one.
         */
        public String md5;
    }

    /**
     * 上传的结果值
     */
    public static final class UploadResult {
        public String extra;
        public String message;
        /**
         * A fresh result has code 0, the same value as CODE_NONE, and null strings until a
         * producer sets them.
         */
        public int code;
        public String data;
    }

    /**
     * 上传接口的响应，主要包含服务器返回的信息
     */
    public static final class UploadResponse {
        /**
         * Like UploadResult, a new response starts with code 0 and key, message, url and md5 all
         * null.
         */
        public int code;
        public String key;
        public String message;
        public String url;
        public String md5;
    }

    /**
     * 上传的响应和进度的接口回调
     */
    public interface UploadListener {
        /**
         * 上传结果
         *
         * @param response 上传服务器的响应值
         */
        void onResult(UploadResponse response);

        /**
         * Both values are longs, so byte counts for large files do not overflow. A percentage such
         * as 512 of 2048 giving 25 needs a guard for a total of 0.
         */
        void onProgress(long offset, long total);
    }

    /**
     * 上传的进度和结果的接口回调.
     */
    public interface UploadProgressCallback {
        /**
         * 上传进度
         *
         * @param uploadedBytes 已经上传的字节
         * @param totalBytes    总共需要上传的字节
         */
        void onProgress(long uploadedBytes, long totalBytes);

        /**
         * 上传完成结果
         *
         * @param result 上传结果
         */
        void onFinished(UploadResult result);
    }

    /**
     * 上传选项
     */
    public static final class UploadOptions {
        // 上传 token
        public String token;
        // 上传成功后，文件的名称
        public String name;
        // 本地文件路径
        public String path;
        // 上传地址
        public String url;
        // 文件类型
        public String mimeType;
        // 是否仅限在 WiFi 情况下上传，默认 true
        public boolean isWifiOnly = true;
        // 是否允许覆盖，默认 false
        public boolean isOverwrite = false;
        // 上传是否需要压缩，默认 true
        public boolean isCompressed = true;
    }

    /**
     * 上传 Session
     */
    public static final class UploadSession {
        // 上传token
        public String token;
        // 上传成功后，文件的名称
        public String name;
        // 本地文件路径
        public String path;

        // 是否允许断点
        public boolean isResumable = true;
        // 是否被取消
        public boolean isCancelled = false;
        // 是否已经启动
        public boolean isActive = true;
    }

}
