/*
 * Mutable row model that flattens a promotion group and its goods into one list for
 * PromotionListAdapter. Every field has a setter, so code can build rows one at a time. A header
 * row uses the group fields, and a goods row uses the goods fields and url. Unlike the other beans
 * in this program, it extends no base bean.
 */
package com.dravenix.bussiness.mall.product.bean;

/**
 * A row of the promotion list: type 1 is a group's header, 0 a goods row, 2 the group's last goods
 * row. Goods rows also carry their group's colour, image, title and end time.
 */
public class PromotionRecyclerBean {

    /**
     * The adapter uses this as the view type: 1 picks the header layout and any other value the
     * goods layout. A value of 2 also shows the gap that closes the group.
     */
    private int type;
    /**
     * The adapter reads bgColor, bgImage and endTime only for type 1 rows, so setting them on
     * goods rows changes nothing shown.
     */
    private String bgColor;
    private String bgImage;
    private String endTime;
    /**
     * Title is shown only on header rows; goods rows display name instead.
     */
    private String title;
    private long goodsId;
    private String image;
    private String prompt;
    private String ticketPrompt;
    private String name;
    /**
     * Kept in cents as an int, like PromotionItemBean, and formatted by the adapter only when
     * shown.
     */
    private int salePrice;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getTicketPrompt() {
        return ticketPrompt;
    }

    public void setTicketPrompt(String ticketPrompt) {
        this.ticketPrompt = ticketPrompt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
