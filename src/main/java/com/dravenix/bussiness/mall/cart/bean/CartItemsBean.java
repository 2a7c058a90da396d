/*
 * Holds one line of a shopping cart as a plain mutable record: product and SKU identifiers,
 * display text, several prices kept both as int values and as separate String fields, stock and
 * purchase limits, selection flags and a list of optional activities. Instances sit in a
 * TieUpBean's cartItems list, which in turn sits in the groupCarts list of GoodsInfoBean and
 * MallCartAddSuitBean. Every setter only assigns its field, with no range, null or consistency
 * checks. The only derived value is the member tier label, computed from userLevel on each call.
 */
package com.dravenix.bussiness.mall.cart.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

public class CartItemsBean  extends MBaseBean {

    private int cartId;
    private long goodsId;
    private long sku;

    private String image;
    private String goodsName;
    private String goodsTip;
    private int skuStatus;
    private String saleProperties;
    private int txnPrice;
    /**
     * The String price fields neoTxnPrice, neoSalePrice and neoMaketPrice are stored apart from
     * their int counterparts. Setting one does not update the other, so code that changes a price
     * must set both if both are read.
     */
    private String neoTxnPrice;
    private int txnAmount;
    private int txnAmountDiscount;
    private int txnPriceType;
    /**
     * Flag fields keep the is prefix, while the getters are isNoSale(), isGift() and so on and the
     * setters drop it (setNoSale, setGift). isEditSelected is the exception and also has
     * setIsEditSelected.
     */
    private boolean isNoSale;
    private boolean isFlashBuyOrPresell;
    private boolean isMemberPrice;
    private boolean isEditSelected;
    private boolean isGift;
    private boolean isPresell;
    private int buyCount;
    private int salePrice;
    private String neoSalePrice;
    private int maketPrice;
    private String neoMaketPrice;
    private int userLevel;
    private int verticalRedutionPrice;
    private float verticalRedutionDiscount;
    private int saleStock;
    private int maxBuyCount;
    private boolean isSelected;
    private int deposit;
    /**
     * Left null until setActivityIds is called, unlike optionalActivityList, so readers must
     * handle a null array.
     */
    private int[] activityIds;
    /**
     * Starts as an empty ArrayList so getOptionalActivityList returns a non-null list on a fresh
     * bean; setOptionalActivityList replaces the reference.
     */
    private List<OptionalActivityBean> optionalActivityList = new ArrayList<>();

    public int[] getActivityIds() {
        // Returns the stored array itself, not a copy, so writes into it change this bean.
        return this.activityIds;
    }

    public int getBuyCount() {
        return this.buyCount;
    }

    public int getCartId() {
        return this.cartId;
    }

    public int getDeposit() {
        return this.deposit;
    }

    public long getGoodsId() {
        return this.goodsId;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getGoodsTip() {
        return this.goodsTip;
    }

    public String getImage() {
        return this.image;
    }

    public int getMaketPrice() {
        return this.maketPrice;
    }

    /**
     * Second getter for the same maketPrice field, so getMaketPrice and getMarketPrice return
     * identical values.
     */
    public int getMarketPrice() {
        return this.maketPrice;
    }

    public int getMaxBuyCount() {
        return this.maxBuyCount;
    }

    public String getNeoMaketPrice() {
        return this.neoMaketPrice;
    }

    public String getNeoSalePrice() {
        return this.neoSalePrice;
    }

    public String getNeoTxnPrice() {
        return this.neoTxnPrice;
    }

    public List<OptionalActivityBean> getOptionalActivityList() {
        // Returns the live list, so adding to it adds activities to this item.
        return this.optionalActivityList;
    }

    public int getSalePrice() {
        return this.salePrice;
    }

    public String getSaleProperties() {
        return this.saleProperties;
    }

    public int getSaleStock() {
        return this.saleStock;
    }

    public long getSku() {
        return this.sku;
    }

    public int getSkuStatus() {
        return this.skuStatus;
    }

    public int getTxnAmount() {
        return this.txnAmount;
    }

    public int getTxnAmountDiscount() {
        return this.txnAmountDiscount;
    }

    public int getTxnPrice() {
        return this.txnPrice;
    }

    public int getTxnPriceType() {
        return this.txnPriceType;
    }

    public int getUserLevel() {
        return this.userLevel;
    }

    /**
     * Display name of the member tier; unknown levels fall back to the regular tier.
     */
    public String getUserClassByLevel() {
        String userClass;

        // Levels 0 through 4 each select their own label. A level outside that range, for example
        // 5 or -1, takes the default branch and gets the same label as 0.
        switch (userLevel) {

            case 0:
                userClass = "普通会员";
                break;
            case 1:
                userClass = "白银会员";
                break;
            case 2:
                userClass = "黄金会员";
                break;
            case 3:
                userClass = "铂金会员";
                break;
            case 4:
                userClass = "钻石会员";
                break;
            default:
                userClass = "普通会员";
        }
        return userClass;

    }

    public float getVerticalRedutionDiscount() {
        return this.verticalRedutionDiscount;
    }

    public int getVerticalRedutionPrice() {
        return this.verticalRedutionPrice;
    }

    public boolean isEditSelected() {
        return this.isEditSelected;
    }

    public boolean isFlashBuyOrPresell() {
        return this.isFlashBuyOrPresell;
    }

    public boolean isGift() {
        return this.isGift;
    }

    public boolean isMemberPrice() {
        return this.isMemberPrice;
    }

    public boolean isNoSale() {
        return this.isNoSale;
    }

    public boolean isPresell() {
        return this.isPresell;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setActivityIds(int[] activityIds) {
        this.activityIds = activityIds;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    /**
     * setEditSelected and setIsEditSelected both write isEditSelected, so whichever spelling a
     * caller or mapper uses ends in the same field, and the later call wins.
     */
    public void setEditSelected(boolean editSelected) {
        this.isEditSelected = editSelected;
    }

    public void setFlashBuyOrPresell(boolean flashBuyOrPresell) {
        this.isFlashBuyOrPresell = flashBuyOrPresell;
    }

    public void setGift(boolean gift) {
        this.isGift = gift;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsTip(String goodsTip) {
        this.goodsTip = goodsTip;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsEditSelected(boolean editSelected) {
        this.isEditSelected = editSelected;
    }

    public void setMaketPrice(int maketPrice) {
        this.maketPrice = maketPrice;
    }

    /**
     * Alias of setMaketPrice that writes the same field, so setMarketPrice(500) followed by
     * getMaketPrice() returns 500.
     */
    public void setMarketPrice(int maketPrice) {
        this.maketPrice = maketPrice;
    }

    public void setMaxBuyCount(int maxBuyCount) {
        this.maxBuyCount = maxBuyCount;
    }

    public void setMemberPrice(boolean memberPrice) {
        this.isMemberPrice = memberPrice;
    }

    public void setNeoMaketPrice(String neoMaketPrice) {
        this.neoMaketPrice = neoMaketPrice;
    }

    public void setNeoSalePrice(String neoSalePrice) {
        this.neoSalePrice = neoSalePrice;
    }

    public void setNeoTxnPrice(String neoTxnPrice) {
        this.neoTxnPrice = neoTxnPrice;
    }

    public void setNoSale(boolean noSale) {
        this.isNoSale = noSale;
    }

    /**
     * Stores the caller's list reference as is; passing null makes getOptionalActivityList return
     * null instead of the initial empty list.
     */
    public void setOptionalActivityList(List<OptionalActivityBean> optionalActivityList) {
        this.optionalActivityList = optionalActivityList;
    }

    public void setPresell(boolean presell) {
        this.isPresell = presell;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setSaleProperties(String saleProperties) {
        this.saleProperties = saleProperties;
    }

    public void setSaleStock(int saleStock) {
        this.saleStock = saleStock;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public void setSkuStatus(int skuStatus) {
        this.skuStatus = skuStatus;
    }

    /**
     * txnAmount and txnAmountDiscount are plain stored values. Nothing here computes them from
     * txnPrice and buyCount, so changing the count does not refresh them.
     */
    public void setTxnAmount(int txnAmount) {
        this.txnAmount = txnAmount;
    }

    public void setTxnAmountDiscount(int txnAmountDiscount) {
        this.txnAmountDiscount = txnAmountDiscount;
    }

    public void setTxnPrice(int txnPrice) {
        this.txnPrice = txnPrice;
    }

    public void setTxnPriceType(int txnPriceType) {
        this.txnPriceType = txnPriceType;
    }

    /**
     * No range check here; out-of-range values are accepted and only map to the default label in
     * getUserClassByLevel.
     */
    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setVerticalRedutionDiscount(float verticalRedutionDiscount) {
        this.verticalRedutionDiscount = verticalRedutionDiscount;
    }

    public void setVerticalRedutionPrice(int verticalRedutionPrice) {
        this.verticalRedutionPrice = verticalRedutionPrice;
    }
}
