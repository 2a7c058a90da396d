/*
 * Keeps a snapshot of an HTTP client cookie that can be written with Java serialization. The
 * constructor copies every attribute into final fields, and each Cookie getter returns the copied
 * value, so the object keeps its state after the source cookie is gone.
 */
package com.frame.net;

import java.io.Serializable;
import java.util.Date;

import org.apache.http.cookie.Cookie;

/**
 * A cookie of the HTTP client kept in a form that the file cache can store.
 */
public class SerializableCookie implements Cookie, Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final String value;
	private final String comment;
	private final String commentURL;
	private final Date expiryDate;
	private final String domain;
	private final String path;
	private final int[] ports;
	private final boolean persistent;
	private final boolean secure;
	private final int version;

	/**
	 * Reads each attribute of the given cookie once, so later changes to that cookie are not seen
	 * here.
	 */
	public SerializableCookie(Cookie cookie) {
		name = cookie.getName();
		value = cookie.getValue();
		comment = cookie.getComment();
		commentURL = cookie.getCommentURL();
		expiryDate = cookie.getExpiryDate();
		domain = cookie.getDomain();
		path = cookie.getPath();
		ports = cookie.getPorts();
		persistent = cookie.isPersistent();
		secure = cookie.isSecure();
		version = cookie.getVersion();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public String getCommentURL() {
		return commentURL;
	}

	@Override
	public Date getExpiryDate() {
		return expiryDate;
	}

	@Override
	public boolean isPersistent() {
		return persistent;
	}

	@Override
	public String getDomain() {
		return domain;
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public int[] getPorts() {
		return ports;
	}

	@Override
	public boolean isSecure() {
		return secure;
	}

	@Override
	public int getVersion() {
		return version;
	}

	@Override
	public boolean isExpired(Date date) {
		// A cookie without an expiry date never counts as expired, and neither does any cookie
		// when date is null; with expiry at noon and date at one o'clock the result is true.
		return expiryDate != null && date != null && expiryDate.before(date);
	}
}
