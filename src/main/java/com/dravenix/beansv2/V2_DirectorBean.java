/*
 * Serializable record of one director: a numeric id, a name, an English name and an image string.
 */
package com.dravenix.beansv2;

import java.io.Serializable;

public class V2_DirectorBean implements Serializable {

	private static final long serialVersionUID = 2808524804494127002L;
	/**
	 * Defaults to 0 when never set; the other three fields default to null.
	 */
	private int directorId = 0;// 导演ID
	private String directorName = null;// 导演名称
	private String directorNameEn = null;// 英文名称
	private String directorImg = null;// 图片

	public int getdirectorId() {
		return directorId;
	}

	/**
	 * This setter writes directorId, which is read back by getdirectorId.
	 */
	public void setcId(int directorId) {
		this.directorId = directorId;
	}

	public String getdirectorName() {
		return directorName;
	}

	public void setdirectorName(String directorName) {
		this.directorName = directorName;
	}

	public String getdirectorNameEn() {
		return directorNameEn;
	}

	public void setdirectorNameEn(String directorNameEn) {
		this.directorNameEn = directorNameEn;
	}

	public String getdirectorImg() {
		return directorImg;
	}

	public void setdirectorImg(String directorImg) {
		this.directorImg = directorImg;
	}

}
