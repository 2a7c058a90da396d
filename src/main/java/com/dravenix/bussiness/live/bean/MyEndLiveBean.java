/*
 * Holds one page of ended live items grouped by date, together with a business code and a flag
 * telling whether more pages follow.
 */
package com.dravenix.bussiness.live.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class MyEndLiveBean extends MBaseBean{

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing MyEndLiveBean;
     * one entry pairs a date string with the VideoLiveItem list shown under it.
     */
    public class EndLiveItem extends MBaseBean{
        private String date;
        private List<VideoLiveItem> list;

        public String getDate(){
            return date;
        }
        public List<VideoLiveItem> getList(){
            return list;
        }

        public void setDate(String date){
            this.date = date;
        }
        public void setList(List<VideoLiveItem> list){
            this.list = list;
        }
    }

    private int bizCode;
    private boolean isHasMore;
    private List<EndLiveItem> live;

    public int getBizCode(){
        return bizCode;
    }
    public List<EndLiveItem> getLive(){
        return live;
    }

    /**
     * The getter and setter for isHasMore drop the "is" prefix differently, so setHasMore writes
     * the field that isHasMore reads.
     */
    public boolean isHasMore(){
        return  isHasMore;
    }

    public void setHasMore(boolean hasMore){
        isHasMore = hasMore;
    }

    public void setBizCode(int bizCode){
        this.bizCode = bizCode;
    }
    public void setLive(List<EndLiveItem> list){
        this.live = list;
    }
}
