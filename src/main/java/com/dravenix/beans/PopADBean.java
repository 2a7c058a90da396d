/*
 * Holds one advertisement's fields as plain properties. Its only logic is getBeanType, which
 * reports the fixed type code 9 through BeanTypeInterface.
 */
package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

public class PopADBean extends MBaseBean implements BeanTypeInterface{
	private int advId;
	private int advType;
	private String url;
	private String img;
	private QRGotoPage gotoPage;
	private String styleImg;
	private String bigImg;
    /**
     * Both flags default to false until set, and their accessors drop the is prefix from the field
     * names, as in setHorizontalScreen and setOpenH5.
     */
    private boolean isHorizontalScreen;
    private boolean isOpenH5;
	
	public String getStyleImg() {
        return styleImg;
    }
    public void setStyleImg(String styleImg) {
        this.styleImg = styleImg;
    }
    public String getBigImg() {
        return bigImg;
    }
    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }
    public boolean isHorizontalScreen() {
        return isHorizontalScreen;
    }
    public void setHorizontalScreen(boolean isHorizontalScreen) {
        this.isHorizontalScreen = isHorizontalScreen;
    }
    public boolean isOpenH5() {
        return isOpenH5;
    }
    public void setOpenH5(boolean isOpenH5) {
        this.isOpenH5 = isOpenH5;
    }
    public int getAdvId() {
		return advId;
	}
	public void setAdvId(int advId) {
		this.advId = advId;
	}
	public int getAdvType() {
		return advType;
	}
	public void setAdvType(int advType) {
		this.advType = advType;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public QRGotoPage getGotoPage() {
		return gotoPage;
	}
	public void setGotoPage(QRGotoPage gotoPage) {
		this.gotoPage = gotoPage;
	}
	/**
	 * Declared below the accessors but still an ordinary instance field, null until setAdvTag
	 * runs.
	 */
	private String advTag;
	
	public String getAdvTag() {
		return advTag;
	}
	public void setAdvTag(String advTag) {
		this.advTag = advTag;
	}
	/**
	 * Returns 9 for every instance, whatever the fields hold.
	 */
	@Override
	public int getBeanType() {
		return 9;
	}
}
