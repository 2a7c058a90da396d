/*
 * Plain data holder for one cart line: sku and goods ids, stock and buy counts, several int price
 * and amount fields with String forms for three of the prices, selection, gift and
 * flash-buy/presell flags, a user level, activity ids and a long delivery time. It has no logic;
 * every accessor reads or writes one field directly, and nothing keeps the int prices, their
 * String forms or the amounts in step.
 */
package com.dravenix.beans;

import java.util.List;

/**
 * @desc 订单购物车bean
 */
public class CartItemBean {
    private int cartId;
    private int skuStatus;
    /**
     * Setters store any int given, including zero or negatives; no relation between buyCount,
     * saleStock and maxBuyCount is checked in this class.
     */
    private int saleStock;
    private int maxBuyCount;
    private String saleProperties;
    /**
     * Unlike the other is-prefixed flags, this one is exposed as isUseTransit/setUseTransit rather
     * than isIsUseTransit/setIsUseTransit.
     */
    private boolean isUseTransit;
    /**
     * String forms of the sale, transaction and market prices, stored apart from salePrice,
     * txnPrice and maketPrice; setting one form never updates the other.
     */
    private String neoSalePrice;
    private String neoTxnPrice;
    private String neoMaketPrice;
    private int buyCount;
    private String image;
    /**
     * Held as int here, while CartItemsBean holds sku and goodsId as long; moving a value from
     * that class into this one needs a narrowing cast, which keeps only the low 32 bits of values
     * above Integer.MAX_VALUE.
     */
    private int sku;
    private int salePrice;
    private int maketPrice;
    private String goodsName;
    private int goodsId;
    private int txnPrice;
    private int txnAmount;
    /**
     * Exists only in this class, as does deliveryTime; a bean filled only from CartItemsBean's
     * fields would leave both at 0.
     */
    private int finalAmount;
    private boolean isFlashBuyOrPresell;
    private boolean isSelected;
    private boolean isGift;
    private int txnAmountDiscount;
    private int txnPriceType;
    private int deposit;
    private int userLevel;
    private boolean isMemberPrice;
    private int verticalRedutionPrice;
    /**
     * An int here but a float in CartItemsBean, so a value taken from that class loses its
     * fraction when narrowed into this field.
     */
    private int verticalRedutionDiscount;
    /**
     * A List here but an int[] in CartItemsBean; it starts null, not empty, until setActivityIds
     * is called.
     */
    private List<Integer> activityIds;
    private long deliveryTime;

    public boolean isUseTransit() {
        return isUseTransit;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setUseTransit(boolean isUseTransit) {
        this.isUseTransit = isUseTransit;
    }

    public String getNeoSalePrice() {
        return neoSalePrice;
    }

    public void setNeoSalePrice(String neoSalePrice) {
        this.neoSalePrice = neoSalePrice;
    }

    public String getNeoTxnPrice() {
        return neoTxnPrice;
    }

    public void setNeoTxnPrice(String neoTxnPrice) {
        this.neoTxnPrice = neoTxnPrice;
    }

    public String getNeoMaketPrice() {
        return neoMaketPrice;
    }

    public void setNeoMaketPrice(String neoMaketPrice) {
        this.neoMaketPrice = neoMaketPrice;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public void setTxnAmountDiscount(int txnAmountDiscount) {
        this.txnAmountDiscount = txnAmountDiscount;
    }

    public void setTxnAmount(int txnAmount) {
        this.txnAmount = txnAmount;
    }

    public void setMaxBuyCount(int maxBuyCount) {
        this.maxBuyCount = maxBuyCount;
    }

    public void setSaleProperties(String saleProperties) {
        this.saleProperties = saleProperties;
    }

    public void setTxnPriceType(int txnPriceType) {
        this.txnPriceType = txnPriceType;
    }

    /**
     * Boolean fields named isX use setIsX and isIsX accessors in this class, for example
     * setIsGift/isIsGift, whereas CartItemsBean uses setGift/isGift for the same flag.
     */
    public void setIsMemberPrice(boolean isMemberPrice) {
        this.isMemberPrice = isMemberPrice;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setVerticalRedutionDiscount(int verticalRedutionDiscount) {
        this.verticalRedutionDiscount = verticalRedutionDiscount;
    }

    public void setIsFlashBuyOrPresell(boolean isFlashBuyOrPresell) {
        this.isFlashBuyOrPresell = isFlashBuyOrPresell;
    }

    public void setMaketPrice(int maketPrice) {
        this.maketPrice = maketPrice;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setSaleStock(int saleStock) {
        this.saleStock = saleStock;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTxnPrice(int txnPrice) {
        this.txnPrice = txnPrice;
    }

    public void setSku(int sku) {
        this.sku = sku;
    }

    public void setIsGift(boolean isGift) {
        this.isGift = isGift;
    }

    public void setFinalAmount(int finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSkuStatus(int skuStatus) {
        this.skuStatus = skuStatus;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setVerticalRedutionPrice(int verticalRedutionPrice) {
        this.verticalRedutionPrice = verticalRedutionPrice;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getDeposit() {
        return deposit;
    }

    public int getTxnAmountDiscount() {
        return txnAmountDiscount;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this bean.
     */
    public List<Integer> getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(List<Integer> activityIds) {
        this.activityIds = activityIds;
    }

    public int getTxnAmount() {
        return txnAmount;
    }

    public int getMaxBuyCount() {
        return maxBuyCount;
    }

    public String getSaleProperties() {
        return saleProperties;
    }

    public int getTxnPriceType() {
        return txnPriceType;
    }

    public boolean isIsMemberPrice() {
        return isMemberPrice;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getVerticalRedutionDiscount() {
        return verticalRedutionDiscount;
    }

    public boolean isIsFlashBuyOrPresell() {
        return isFlashBuyOrPresell;
    }

    public int getMaketPrice() {
        return maketPrice;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public int getSaleStock() {
        return saleStock;
    }

    public String getImage() {
        return image;
    }

    public int getTxnPrice() {
        return txnPrice;
    }

    public int getSku() {
        return sku;
    }

    public boolean isIsGift() {
        return isGift;
    }

    public int getFinalAmount() {
        return finalAmount;
    }

    public boolean isIsSelected() {
        return isSelected;
    }

    public int getSkuStatus() {
        return skuStatus;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public int getVerticalRedutionPrice() {
        return verticalRedutionPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
