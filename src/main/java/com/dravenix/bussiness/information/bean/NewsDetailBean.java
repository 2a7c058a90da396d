/*
 * A plain mutable data carrier: it holds an advertisement, lists of comments, reads and relations,
 * a related-goods object and two ints, with one getter and one setter per field. Each setter
 * stores the reference it is given and each getter hands it back. Nothing is copied, checked or
 * defaulted, so every reference field stays null until set.
 */
package com.dravenix.bussiness.information.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.RelatedGoods;
import com.dravenix.beans.Relation;

import java.util.List;

public class NewsDetailBean extends MBaseBean {
    private ADDetailBean advertisement;
    /**
     * The getter returns this same list instance, so a caller that edits the returned list changes
     * what the bean holds.
     */
    private List<NewsCommentItemBean> comments;
    /**
     * Stays 0 until setContentType is called, because no initializer or check exists.
     */
    private int contentType;
    private int index;
    private List<NewsDetailReadBean> reads;
    private RelatedGoods relatedGoods;
    private List<Relation> relevants;

    public ADDetailBean getAdvertisement() {
        return this.advertisement;
    }

    public List<NewsCommentItemBean> getComments() {
        return this.comments;
    }

    public int getContentType() {
        return this.contentType;
    }

    public int getIndex() {
        return this.index;
    }

    public List<NewsDetailReadBean> getReads() {
        return this.reads;
    }

    public RelatedGoods getRelatedGoods() {
        return this.relatedGoods;
    }

    public List<Relation> getRelevants() {
        return this.relevants;
    }

    public void setAdvertisement(ADDetailBean advertisement) {
        this.advertisement = advertisement;
    }

    public void setComments(List<NewsCommentItemBean> comments) {
        this.comments = comments;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setReads(List<NewsDetailReadBean> reads) {
        this.reads = reads;
    }

    public void setRelatedGoods(RelatedGoods relatedGoods) {
        this.relatedGoods = relatedGoods;
    }

    public void setRelevants(List<Relation> relevants) {
        this.relevants = relevants;
    }
}
