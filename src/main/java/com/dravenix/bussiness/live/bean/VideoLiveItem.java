/*
 * Carries the display data for one live video entry: cover image, status, play tags, live id,
 * title, date and subscription state, each exposed through a plain getter and setter.
 */
package com.dravenix.bussiness.live.bean;

import com.dravenix.base.bean.MBaseBean;

public class VideoLiveItem extends MBaseBean{
    private String date;
    /**
     * img through playTag are protected, so subclasses can read them directly; date and
     * isSubscribed are private and only reachable through the accessors.
     */
    protected String img;
    protected int status;
    protected String playNumTag;
    protected int liveId;
    protected String title;
    protected String playTag;
    private boolean isSubscribed;
    public String getDate(){
        return date;
    }
    public String getImg(){
        return  img;
    }
    public int getLiveId(){
        return  liveId;
    }
    public String getPlayNumTag(){
        return playNumTag;
    }

    public String getPlayTag(){
        return playTag;
    }
    public int getStatus(){
        return  status;
    }
    public String getTitle(){
        return  title;
    }
    public boolean isSubscribed(){
        return isSubscribed;
    }
    public void setDate(String d){
        this.date = d;
    }
    public void setImg(String img){
        this.img = img;
    }
    public void setLiveId(int id){
        this.liveId = id;
    }
    public void setPlayNumTag(String tag){
        this.playNumTag = tag;
    }
    public void setPlayTag(String tag){
        this.playTag = tag;
    }
    public void setStatus(int status){
        this.status = status;
    }
    public void setSubscribed(boolean sub){
        this.isSubscribed = sub;
    }
    public void setTitle(String t){
        this.title = t;
    }
}
