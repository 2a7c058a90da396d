package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class MovieBaseItem {
	private String nameCN;
	private String nameEN;

	public String getNameCN() {
		return nameCN;
	}

	public String getNameEN() {
		return nameEN;
	}
}
