/*
 * Holds the result of a share or login as a code and a message; code 0 means success, and the
 * fields cannot change after creation.
 */
package com.dravenix.base.share;

/**
 * 分享/登录结果：错误码（0 为成功）与说明
 */
public class MErrorModel {
    public final long code;
    public final String msg;

    private MErrorModel(long code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static MErrorModel errorWithCode(long code, String msg) {
        return new MErrorModel(code, msg);
    }
}
