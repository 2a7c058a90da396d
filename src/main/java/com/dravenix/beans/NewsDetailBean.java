/*
 * Collects the extra content attached to one news item: related news, related goods, further
 * reads, short comments and an advertisement. It also keeps the item's index within its list and
 * its content type. All members are plain get/set pairs. The lists and objects are null and the
 * two ints 0 until set.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.information.bean.NewsDetailReadBean;

import java.util.List;

public class NewsDetailBean {
    private List<Relation> relevants;//相关新闻
    private RelatedGoods relatedGoods;//相关商品
    private List<NewsDetailReadBean> reads;//更多精彩，读到停读
    private List<CommendNewsListBean> comments;//热门短评
    private ADDetailBean advertisement;//详情页广告信息
    /**
     * Both ints default to 0, so an index that was never set cannot be told apart from the first
     * position.
     */
    private int index;//当前新闻内容在列表中的位置（索引）
    private int contentType;//当前新闻内容类型

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public List<Relation> getRelevants() {
        return relevants;
    }

    public void setRelevants(List<Relation> relevants) {
        this.relevants = relevants;
    }

    public RelatedGoods getRelatedGoods() {
        return relatedGoods;
    }

    public void setRelatedGoods(RelatedGoods relatedGoods) {
        this.relatedGoods = relatedGoods;
    }

    public List<NewsDetailReadBean> getReads() {
        return reads;
    }

    public void setReads(List<NewsDetailReadBean> reads) {
        this.reads = reads;
    }

    public List<CommendNewsListBean> getComments() {
        return comments;
    }

    public void setComments(List<CommendNewsListBean> comments) {
        this.comments = comments;
    }

    public ADDetailBean getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(ADDetailBean advertisement) {
        this.advertisement = advertisement;
    }
}
