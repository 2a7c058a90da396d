/*
 * Represents an error as a numeric code with an optional message and cause. The static getNewError
 * factories build instances. The Throwable variant keeps an LPException's own code and message,
 * while any other throwable gets CODE_ERROR_UNKNOWN and the throwable's own message.
 */
package com.dravenix.mlive.error;

public class LPError {
    /**
     * Zero means success and every predefined failure code is negative, from -1 to -10. The code
     * field is a long, so a code taken from an LPException need not be one of these constants.
     */
    public static final int CODE_ERROR_SUCCESS = 0;
    public static final int CODE_ERROR_NETWORK_FAILURE = -1;
    public static final int CODE_ERROR_UNKNOWN = -4;
    public static final int CODE_ERROR_MAX_STUDENT = -10;
    /**网络未连接*/
    public static final int CODE_ERROR_NETWORK_MOBILE = -2;
    /**wifi状态*/
    public static final int CODE_ERROR_NETWORK_WIFI = -3;
    /**数据json解析失败*/
    public static final int CODE_ERROR_JSON_PARSE_FAIL = -5;
    /**传入参数无效*/
    public static final int CODE_ERROR_INVALID_PARAMS = -6;
    /**RoomServer重连错误*/
    public static final int CODE_ERROR_ROOMSERVER_FAILED = -7;
    /**打开音频录制错误*/
    public static final int CODE_ERROR_OPEN_AUDIO_RECORD_FAILED = -8;
    /**打开摄像头错误*/
    public static final int CODE_ERROR_OPEN_AUDIO_Camera_FAILED = -9;

    private String message;// 错误提示
    private Throwable exception;// 异常
    private long code;// 错误代码

    public LPError(long code) {
        this.code = code;
    }

    public LPError(long code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The throwable must be non-null, because its message is read at once and becomes this error's
     * message. That message may itself be null.
     */
    public LPError(long code, Throwable exception) {
        this.code = code;
        this.exception = exception;
        this.message = exception.getMessage();
    }

    public void setCode(long code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public Throwable getException() {
        return exception;
    }

    public static LPError getNewError(long code) {
        return new LPError(code);
    }

    public static LPError getNewError(long code, String message) {
        return new LPError(code, message);
    }

    /**
     * An LPException keeps its own error code and message and is stored as the cause. Any other
     * throwable, such as an IOException, becomes CODE_ERROR_UNKNOWN (-4) and carries its own
     * message and cause.
     */
    public static LPError getNewError(Throwable e) {
        LPError error;
        if (e instanceof LPException) {
            LPException alsException = (LPException) e;
            error = new LPError(alsException.getErrorCode(), alsException.getMessage());
            error.setException(alsException);
        } else {
            error = new LPError(CODE_ERROR_UNKNOWN, e);
        }

        return error;
    }

    /**
     * Takes an int code that widens into the long field. Like the two-argument constructor, it
     * copies the throwable's message.
     */
    public static LPError getNewError(int code, Throwable exception) {
        return new LPError(code, exception);
    }
}
