/*
 * Holds two int counts, wantToSeeCount and hasSeenCount, each 0 until set, with plain getters and
 * setters.
 */
package com.dravenix.beans;

public class MyMovieCountBean {
	private int wantToSeeCount;
	private int hasSeenCount;

	public int getHasSeenCount() {
		return hasSeenCount;
	}

	public void setHasSeenCount(int hasSeenCount) {
		this.hasSeenCount = hasSeenCount;
	}

	public int getWantToSeeCount() {
		return wantToSeeCount;
	}

	public void setWantToSeeCount(int wantToSeeCount) {
		this.wantToSeeCount = wantToSeeCount;
	}

}
