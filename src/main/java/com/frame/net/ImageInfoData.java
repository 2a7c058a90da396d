/*
 * Plain bean describing one image: its type, URL, width, height and a similarity score. The
 * defaults are -1 for the type, null for the URL, 0 for the size and 999999 for similarity;
 * setters store values unchecked.
 */
package com.frame.net;

public class ImageInfoData {
	
	private int    imageType = -1;
	private String imageURL  = null;	
	private int    imgW      = 0;
	private int    imgH      = 0;
	private int    similarity = 999999;
	
	
	
	public int getImageType() {
		return imageType;
	}
	public String getImageURL() {
		return imageURL;
	}
	public int getImgHight() {
		return imgH;
	}
	public int getImgWidth() {
		return imgW;
	}
	public int getSimilarity() {
		return similarity;
	}
	public void setImageType(int imageType) {
		this.imageType = imageType;
	}
	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}
	public void setImgHight(int imgH) {
		this.imgH = imgH;
	}
	public void setImgWidth(int imgW) {
		this.imgW = imgW;
	}
	public void setSimilarity(int similarity) {
		this.similarity = similarity;
	}
	
	
	

}
