/*
 * Carries a generic server reply as text fields for success, error and a new URL, plus a numeric
 * comment id. Each value is set and read through plain accessors, with no logic linking them.
 */
package com.dravenix.bussiness.mine.ticketorder.bean;

import com.helen.obfuscator.b_2;

public class MyTicketBaseBean implements b_2 {
	/**
	 * success is held as a String rather than a boolean, so callers must compare its text instead
	 * of testing it as a flag.
	 */
	private String success;
	private String error;
	private String newUrl;
	private long commentId;

	public long getCommentId() {
		return commentId;
	}

	private int totalCount;
	public String getError() {
		return error;
	}

	public String getNewUrl() {
		return newUrl;
	}

	public String getSuccess() {
		return success;
	}

	public void setCommentId(long commentId) {
		this.commentId = commentId;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setNewUrl(String newUrl) {
		this.newUrl = newUrl;
	}

	public void setSuccess(String success) {
		this.success = success;
	}


}
