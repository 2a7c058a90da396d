package com.dravenix.base.network;

/**
 * Why a request of {@link NetworkManager} failed: the envelope's code and message when the server
 * refused it, the HTTP status when the reply was no success, or {@link #CODE_NETWORK} /
 * {@link #CODE_PARSE} when nothing usable came back. {@link #getValue()} holds the envelope's
 * data when the server sent some with the refusal. (Not a Throwable: it is typed by the bean.)
 */
public class NetworkException<T> {

    /** No connection or the connection broke. */
    public static final int CODE_NETWORK = -1;
    /** The reply could not be read as the expected envelope and bean. */
    public static final int CODE_PARSE = -2;

    private final int code;
    private final String message;
    private final T value;
    private final Throwable cause;

    public NetworkException(int code, String message) {
        this(code, message, null, null);
    }

    public NetworkException(int code, String message, T value, Throwable cause) {
        this.code = code;
        this.message = message;
        this.value = value;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getLocalizedMessage() {
        return message;
    }

    public T getValue() {
        return value;
    }

    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "NetworkException{code=" + code + ", message=" + message + "}";
    }
}
