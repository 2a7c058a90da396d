/*
 * Holds one page of live items as a flat list with a business code and a has-more flag.
 */
package com.dravenix.bussiness.live.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class VideoLiveListBean extends MBaseBean {

	private int bizCode;
	private boolean isHasMore;
	private List<VideoLiveItem> live;

	public int getBizCode(){
		return bizCode;
	}
	public List<VideoLiveItem> getLive(){
		return live;
	}

	public boolean isHasMore(){
		return  isHasMore;
	}

	public void setHasMore(boolean hasMore){
		isHasMore = hasMore;
	}

	public void setBizCode(int bizCode){
		this.bizCode = bizCode;
	}
	public void setLive(List<VideoLiveItem> list){
		this.live = list;
	}
}
