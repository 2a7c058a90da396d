package com.dravenix.beans;

/**
 * Every String getter here returns "" for a null field and the stored value otherwise, so callers
 * need no null check on them. The setters still store null as given.
 */
public class SearchResultGoodsSingleBean {
	
	/**
	 * Defaults to 0 until it is set. No check is made on the value.
	 */
	private int goodsId;
	
	private String name;
	
	private String imageSrc;
	
	/**
	 * Both prices are kept as long values exactly as set. Nothing here converts units or compares
	 * them with minSalePrice.
	 */
	private long marketPrice;
	
	private long minSalePrice;
	
	private String goodsUrl;
	
	private String iconText;
	
	private String background;

	/**
	 * @return the goodsId
	 */
	public int getGoodsId() {
		return goodsId;
	}

	/**
	 * @param goodsId
	 *            the goodsId to set
	 */
	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return null == name || "".equals(name) ? ""
				: name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the imageSrc
	 */
	public String getImageSrc() {
		return null == imageSrc || "".equals(imageSrc) ? ""
				: imageSrc;
	}

	/**
	 * @param imageSrc
	 *            the imageSrc to set
	 */
	public void setImageSrc(String imageSrc) {
		this.imageSrc = imageSrc;
	}

	/**
	 * @return the marketPrice
	 */
	public long getMarketPrice() {
		return marketPrice;
	}

	/**
	 * @param marketPrice
	 *            the marketPrice to set
	 */
	public void setMarketPrice(long marketPrice) {
		this.marketPrice = marketPrice;
	}

	/**
	 * @return the minSalePrice
	 */
	public long getMinSalePrice() {
		return minSalePrice;
	}

	/**
	 * @param minSalePrice
	 *            the minSalePrice to set
	 */
	public void setMinSalePrice(long minSalePrice) {
		this.minSalePrice = minSalePrice;
	}

	/**
	 * @return the goodsUrl
	 */
	public String getGoodsUrl() {
		return null == goodsUrl || "".equals(goodsUrl) ? ""
				: goodsUrl;
	}

	/**
	 * @param goodsUrl
	 *            the goodsUrl to set
	 */
	public void setGoodsUrl(String goodsUrl) {
		this.goodsUrl = goodsUrl;
	}

	
	/**
	 * @return the iconText
	 */
	public String getIconText() {
		return null == iconText || "".equals(iconText) ? ""
				: iconText;
	}

	/**
	 * @param iconText the iconText to set
	 */
	public void setIconText(String iconText) {
		this.iconText = iconText;
	}

	/**
	 * @return the background
	 */
	public String getBackground() {
		return null == background || "".equals(background) ? ""
				: background;
	}

	/**
	 * @param background the background to set
	 */
	public void setBackground(String background) {
		this.background = background;
	}
	
}
