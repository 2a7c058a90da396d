package com.dravenix.beans;

/**
 * Carries an activity's id, slogan text, type and URL; type starts at -1 and activityId at 0 until
 * set.
 */
public class SelectedActivityBean {
	private int activityId;

	private String solgan;

	private int type = -1;

	private String url;

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public void setSolgan(String solgan) {
		this.solgan = solgan;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getActivityId() {
		return activityId;
	}

	public String getSolgan() {
		return solgan;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}
}
