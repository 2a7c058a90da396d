package vic.common.network;

/**
 * Stands in for the network library's error value. interceptEvent = the API consumed the error,
 * so listeners are not told.
 */
public class HttpError {
    public int code;
    public String message;
    public boolean interceptEvent;

    public HttpError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
