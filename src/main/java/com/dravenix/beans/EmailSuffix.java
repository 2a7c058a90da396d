/*
 * Holds one list of mail-extension strings, stored and returned by reference.
 */
package com.dravenix.beans;

import java.util.List;

/**
 * 邮箱后缀名
 */
public class EmailSuffix {

	/** 常用邮箱 */
	private List<String> mailExts;

	public List<String> getMailExts() {
		return mailExts;
	}

	public void setMailExts(List<String> mailExts) {
		this.mailExts = mailExts;
	}
}
