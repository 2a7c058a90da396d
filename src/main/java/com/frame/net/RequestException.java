package com.frame.net;

/**
 * The failure handed to RequestCallback.onFail: an HTTP status or one of the request's own error
 * codes (6 encoding, 7 anti-attack page, 8 read error, 9 no callback, 16 unparsable data, 17 bad
 * argument).
 */
public class RequestException extends Exception {

	private final int code;

	public RequestException(int code) {
		this(code, "error " + code);
	}

	public RequestException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
