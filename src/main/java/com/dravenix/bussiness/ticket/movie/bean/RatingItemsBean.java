/*
 * Holds the six integer item scores of one movie rating. Unlike the read-only beans beside it,
 * every score has a setter as well as a getter, so an instance can be filled one field at a time.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The item scores of one movie rating: total, story, acting (show), directing, picture and the
 * other item.
 */
public class RatingItemsBean extends MBaseBean {
    private int rTotal;
    private int rStory;
    private int rShow;
    private int rDirector;
    private int rPicture;
    private int rOther;

    /**
     * Each accessor reads or writes its field unchanged. Nothing checks a range, and a score never
     * set stays 0.
     */
    public int getrTotal() { return rTotal; }
    public void setrTotal(int rTotal) { this.rTotal = rTotal; }
    public int getrStory() { return rStory; }
    public void setrStory(int rStory) { this.rStory = rStory; }
    public int getrShow() { return rShow; }
    public void setrShow(int rShow) { this.rShow = rShow; }
    public int getrDirector() { return rDirector; }
    public void setrDirector(int rDirector) { this.rDirector = rDirector; }
    public int getrPicture() { return rPicture; }
    public void setrPicture(int rPicture) { this.rPicture = rPicture; }
    public int getrOther() { return rOther; }
    public void setrOther(int rOther) { this.rOther = rOther; }
}
