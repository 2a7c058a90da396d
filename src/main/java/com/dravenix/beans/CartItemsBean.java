/*
 * Plain data holder for one cart entry with ids held as long, int prices and amounts, String price
 * texts, a float discount, an int[] of activity ids, a list of OptionalActivityBean and many
 * boolean flags. Accessors read and write fields directly; the only field given a starting value
 * is the optional-activity list, which begins as an empty ArrayList.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.cart.bean.OptionalActivityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 商品购物车bean
 */
public class CartItemsBean {
    private int cartId;
    /**
     * Long here, unlike CartItemBean's int sku and goodsId; for example a sku of 3000000000 fits
     * here but becomes -1294967296 if cast to int for that class.
     */
    private long sku;
    private int skuStatus;
    /**
     * Has no counterpart in CartItemBean, like isEditSelected and isPresell below.
     */
    private boolean isNoSale;
    private int saleStock;
    /**
     * Kept separate from isSelected, so toggling one flag leaves the other unchanged.
     */
    private boolean isEditSelected;
    private int txnAmountDiscount;
    private int maxBuyCount;
    /**
     * Text forms of the sale, transaction and market prices, held apart from the int fields;
     * nothing here converts between the two, so each form stays null or 0 until set on its own.
     */
    private String neoSalePrice;
    private String neoTxnPrice;
    private String saleProperties;
    private String neoMaketPrice;
    private boolean isFlashBuyOrPresell;
    private int buyCount;
    private String image;
    private long goodsId;
    private String goodsName;
    private int maketPrice;
    private int salePrice;
    private boolean isSelected;
    private int deposit;
    /**
     * Starts as an empty ArrayList so a fresh bean can be iterated without a null check;
     * setOptionalActivityList can still replace it with null.
     */
    private List<OptionalActivityBean> optionalActivityList = new ArrayList<OptionalActivityBean>();
    /**
     * Array form of the activity ids, null until set; CartItemBean keeps the same ids as a
     * List<Integer>, so moving values between the two needs an explicit conversion.
     */
    private int[] activityIds;
    private int userLevel;
    private int verticalRedutionPrice;
    private int txnPriceType;
    private boolean isPresell;
    private int txnPrice;
    private int txnAmount;
    /**
     * A float here but an int in CartItemBean; narrowing, for example (int) 9.5f, gives 9 and
     * drops the fraction.
     */
    private float verticalRedutionDiscount;
    private boolean isMemberPrice;
    private boolean isGift;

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

    /**
     * Stored independently of isFlashBuyOrPresell; setting either flag does not change the other.
     */
    public boolean isPresell() {
        return isPresell;
    }

    public void setPresell(boolean isPresell) {
        this.isPresell = isPresell;
    }

    /**
     * Returns the live list, so callers adding to it change this bean.
     */
    public List<OptionalActivityBean> getOptionalActivityList() {
        return optionalActivityList;
    }

    public void setOptionalActivityList(List<OptionalActivityBean> optionalActivityList) {
        this.optionalActivityList = optionalActivityList;
    }

    public boolean isEditSelected() {
        return isEditSelected;
    }

    /**
     * The setter keeps the Is prefix while the getter is isEditSelected, unlike the other flags
     * here, which all use setX/isX.
     */
    public void setIsEditSelected(boolean isEditSelected) {
        this.isEditSelected = isEditSelected;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public long getSku() {
        return sku;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public String getSaleProperties() {
        return saleProperties;
    }

    public void setSaleProperties(String saleProperties) {
        this.saleProperties = saleProperties;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getSkuStatus() {
        return skuStatus;
    }

    public void setSkuStatus(int skuStatus) {
        this.skuStatus = skuStatus;
    }

    public int getMaxBuyCount() {
        return maxBuyCount;
    }

    public void setMaxBuyCount(int maxBuyCount) {
        this.maxBuyCount = maxBuyCount;
    }

    public int getSaleStock() {
        return saleStock;
    }

    public void setSaleStock(int saleStock) {
        this.saleStock = saleStock;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean isGift) {
        this.isGift = isGift;
    }

    public boolean isNoSale() {
        return isNoSale;
    }

    public void setNoSale(boolean isNoSale) {
        this.isNoSale = isNoSale;
    }

    /**
     * The accessor pair is named marketPrice although it reads and writes the maketPrice field,
     * while CartItemBean uses getMaketPrice/setMaketPrice.
     */
    public int getMarketPrice() {
        return maketPrice;
    }

    public void setMarketPrice(int marketPrice) {
        this.maketPrice = marketPrice;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getTxnPrice() {
        return txnPrice;
    }

    public void setTxnPrice(int txnPrice) {
        this.txnPrice = txnPrice;
    }

    public int getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(int txnAmount) {
        this.txnAmount = txnAmount;
    }

    public int getTxnAmountDiscount() {
        return txnAmountDiscount;
    }

    public void setTxnAmountDiscount(int txnAmountDiscount) {
        this.txnAmountDiscount = txnAmountDiscount;
    }

    public int getTxnPriceType() {
        return txnPriceType;
    }

    public void setTxnPriceType(int txnPriceType) {
        this.txnPriceType = txnPriceType;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public boolean isFlashBuyOrPresell() {
        return isFlashBuyOrPresell;
    }

    public void setFlashBuyOrPresell(boolean isFlashBuyOrPresell) {
        this.isFlashBuyOrPresell = isFlashBuyOrPresell;
    }

    public boolean isMemberPrice() {
        return isMemberPrice;
    }

    public void setMemberPrice(boolean isMemberPrice) {
        this.isMemberPrice = isMemberPrice;
    }

    /**
     * Returns the stored array, not a copy, so writing into it changes this bean.
     */
    public int[] getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(int[] activityIds) {
        this.activityIds = activityIds;
    }

    public float getVerticalRedutionDiscount() {
        return verticalRedutionDiscount;
    }

    public void setVerticalRedutionDiscount(float verticalRedutionDiscount) {
        this.verticalRedutionDiscount = verticalRedutionDiscount;
    }

    public int getVerticalRedutionPrice() {
        return verticalRedutionPrice;
    }

    public void setVerticalRedutionPrice(int verticalRedutionPrice) {
        this.verticalRedutionPrice = verticalRedutionPrice;
    }
}
