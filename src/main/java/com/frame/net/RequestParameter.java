package com.frame.net;

/**
 * One name/value parameter of a request (sent as a form field of a post).
 */
public class RequestParameter {

	private final String name;
	private final String value;

	public RequestParameter(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
