package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class FavoriteCinemaListByCityIDBean {
	private String id;

	public String getId() {
		return id;
	}
}
