/*
 * Holds a list of EndLiveItem entries with a bizCode and a flag for further results. The flag
 * field isHasMore is read through isHasMore and written through setHasMore.
 */
package com.dravenix.beans;

import java.util.List;

public class MyEndLiveBean {
	private int bizCode;
	private List<EndLiveItem> live;
	private boolean isHasMore;

	public int getBizCode() {
		return bizCode;
	}

	public void setBizCode(int bizCode) {
		this.bizCode = bizCode;
	}

	public List<EndLiveItem> getLive() {
		return live;
	}

	public void setLive(List<EndLiveItem> live) {
		this.live = live;
	}

	public boolean isHasMore() {
		return isHasMore;
	}

	public void setHasMore(boolean isHasMore) {
		this.isHasMore = isHasMore;
	}

	/**
	 * This is a non-static inner class, so each instance needs an enclosing MyEndLiveBean. It
	 * pairs a date string with its list of VideoLiveItem.
	 */
	public class EndLiveItem {
		private String date;
		private List<VideoLiveItem> list;

		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public List<VideoLiveItem> getList() {
			return list;
		}

		public void setList(List<VideoLiveItem> list) {
			this.list = list;
		}
	}
}
