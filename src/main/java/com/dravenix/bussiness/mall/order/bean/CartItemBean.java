/*
 * Holds one cart line for the mall order flow: cart, sku and goods ids, quantity and its limits,
 * several integer prices with string counterparts, promotion and member flags, and display data.
 * Apart from getUserClassByLevel, which turns the numeric userLevel into a member-tier label,
 * every method is a plain getter or setter with no checks. Any range or consistency between
 * fields, such as buyCount against maxBuyCount or saleStock, is left to the code that fills and
 * reads the bean.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class CartItemBean extends MBaseBean {
    private int cartId;
    private int sku;
    private int goodsId;
    private int buyCount;
    /**
     * Stored by reference in setActivityIds and returned as is, so the caller and the bean share
     * one list; it stays null until set.
     */
    private List<Integer> activityIds;
    private String image;
    /**
     * 0-普通会员 1-白银会员 2-黄金会员 3-铂金会员 4-钻石会员
     */
    private int userLevel;
    private String goodsName;
    /**
     * The accessors for this flag, isSelected, isMemberPrice and isGift are named isIsX/setIsX, so
     * renaming a field does not rename its accessors.
     */
    private boolean isFlashBuyOrPresell;
    /**
     * No values are defined for txnPriceType here, and no method in this class picks among
     * salePrice, maketPrice and txnPrice by it.
     */
    private int txnPriceType;
    /**
     * Integer prices that the shown code never scales, converts or compares with one another.
     */
    private int salePrice;
    private int maketPrice;
    private int txnPrice;
    private int saleStock;
    private boolean isSelected;
    /**
     * 预售金额
     */
    private int deposit;
    /**
     * Held as a single String; any splitting into separate properties is up to the code that reads
     * it.
     */
    private String saleProperties;

    /**
     * String fields paired by name with salePrice, maketPrice and txnPrice; no setter updates the
     * other field of a pair, so each one must be set on its own.
     */
    private String neoSalePrice;
    private String neoMaketPrice;
    private String neoTxnPrice;
    /**
     * 实际成交价(优惠后最终售价)
     */
    private int finalAmount;
    /**
     * 交易价
     */
    private int txnAmount;
    /**
     * 交易优惠价
     */
    private int txnAmountDiscount;

    /**
     * Unlike the other boolean fields, this one's accessors drop the extra Is and are named
     * isUseTransit/setUseTransit.
     */
    private boolean isUseTransit;
    private boolean isMemberPrice;
    /**
     * 最大购买数量
     */
    private int maxBuyCount;
    /**
     * 商品状态
     */
    private int skuStatus;
    /**
     * 配送时间
     */
    private long deliveryTime;

    /**
     * Plain ints with no derivation here; nothing in this class relates the price to the discount.
     */
    private int verticalRedutionPrice;
    private int verticalRedutionDiscount;

    private boolean isGift;

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public int getSku() {
        return sku;
    }

    public void setSku(int sku) {
        this.sku = sku;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getBuyCount() {
        return buyCount;
    }

    /**
     * Accepts any int, including zero, negative values and values above maxBuyCount or saleStock,
     * because no limit is enforced here.
     */
    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public List<Integer> getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(List<Integer> activityIds) {
        this.activityIds = activityIds;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public boolean isIsFlashBuyOrPresell() {
        return isFlashBuyOrPresell;
    }

    public void setIsFlashBuyOrPresell(boolean isFlashBuyOrPresell) {
        this.isFlashBuyOrPresell = isFlashBuyOrPresell;
    }

    public int getTxnPriceType() {
        return txnPriceType;
    }

    public void setTxnPriceType(int txnPriceType) {
        this.txnPriceType = txnPriceType;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getMaketPrice() {
        return maketPrice;
    }

    public void setMaketPrice(int maketPrice) {
        this.maketPrice = maketPrice;
    }

    public int getTxnPrice() {
        return txnPrice;
    }

    public void setTxnPrice(int txnPrice) {
        this.txnPrice = txnPrice;
    }

    public int getSaleStock() {
        return saleStock;
    }

    public void setSaleStock(int saleStock) {
        this.saleStock = saleStock;
    }

    public boolean isIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public String getSaleProperties() {
        return saleProperties;
    }

    public void setSaleProperties(String saleProperties) {
        this.saleProperties = saleProperties;
    }

    public String getNeoSalePrice() {
        return neoSalePrice;
    }

    public void setNeoSalePrice(String neoSalePrice) {
        this.neoSalePrice = neoSalePrice;
    }

    public String getNeoMaketPrice() {
        return neoMaketPrice;
    }

    public void setNeoMaketPrice(String neoMaketPrice) {
        this.neoMaketPrice = neoMaketPrice;
    }

    public String getNeoTxnPrice() {
        return neoTxnPrice;
    }

    public void setNeoTxnPrice(String neoTxnPrice) {
        this.neoTxnPrice = neoTxnPrice;
    }

    public int getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(int finalAmount) {
        this.finalAmount = finalAmount;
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

    public boolean isUseTransit() {
        return isUseTransit;
    }

    /**
     * Assigns without this. because the parameter name useTransit differs from the field name.
     */
    public void setUseTransit(boolean useTransit) {
        isUseTransit = useTransit;
    }

    public boolean isIsMemberPrice() {
        return isMemberPrice;
    }

    public void setIsMemberPrice(boolean isMemberPrice) {
        this.isMemberPrice = isMemberPrice;
    }

    public int getMaxBuyCount() {
        return maxBuyCount;
    }

    public void setMaxBuyCount(int maxBuyCount) {
        this.maxBuyCount = maxBuyCount;
    }

    public int getSkuStatus() {
        return skuStatus;
    }

    public void setSkuStatus(int skuStatus) {
        this.skuStatus = skuStatus;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }


    /**
     * Maps userLevel to the tier label listed on the field: 0 ordinary, 1 silver, 2 gold, 3
     * platinum, 4 diamond. The result starts as the level-0 label, so any other value, for example
     * 7 or -1, falls through the empty default branch and still returns the ordinary-member label
     * rather than null.
     */
    public String getUserClassByLevel() {
        String userClass = "普通会员";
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
                break;

        }
        return userClass;
    }

    public int getVerticalRedutionPrice() {
        return verticalRedutionPrice;
    }

    public void setVerticalRedutionPrice(int verticalRedutionPrice) {
        this.verticalRedutionPrice = verticalRedutionPrice;
    }

    public int getVerticalRedutionDiscount() {
        return verticalRedutionDiscount;
    }

    public void setVerticalRedutionDiscount(int verticalRedutionDiscount) {
        this.verticalRedutionDiscount = verticalRedutionDiscount;
    }

    public boolean isIsGift() {
        return isGift;
    }

    /**
     * The parameter is named gift, so the field is assigned without this.; the accessors keep the
     * isIsGift/setIsGift pattern.
     */
    public void setIsGift(boolean gift) {
        isGift = gift;
    }
}
