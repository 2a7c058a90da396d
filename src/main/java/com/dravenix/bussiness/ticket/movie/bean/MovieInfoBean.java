/*
 * Aggregates what the movie detail page shows: the basic detail bean, a live item, related goods,
 * box-office data, advertising, a promotional playlist and a play state. It only stores
 * references, so callers read each part through its getter and must allow for null, since every
 * reference starts null.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.RelatedGoods;

import java.util.List;

/**
 * 电影详情页，包含basic数据和live，boxOffice，
 *
 */
@Deprecated
public class MovieInfoBean extends MBaseBean {

	/** 可以点击按钮观看、预售、空影片 */
	public static final int PLAY_STATE_CHOOSE_SEAT = 1;
	/**
	 * The four play states are the values 1 to 4; setPlayState does not check that a value is one
	 * of them.
	 */
	public static final int PLAY_STATE_WATCH_ALL = 2;
	public static final int PLAY_STATE_PRESELL = 3;
	public static final int PLAY_STATE_EMPTY_FILM = 4;

	/** basic : 电影基本信息，MovieDetailBean */
	private MovieDetailBean basic;
	/** live : 直播影片列表，MovieVideoLiveItem */
	private MovieVideoLiveItem live;
	/** related : 电影相关信息，RelatedGoods */
	private RelatedGoods related;
	/** boxOffice: 电影票房信息，MovieBoxOfficeDataBean */
	private MovieBoxOfficeDataBean boxOffice;
	/** - advertisement: 广告信息，ADTotalBean */
	private ADTotalBean advertisement;
	/** playlist : 电影的直播宣传片集合，Video */
	private List<MoviePlayListBean> playlist;
	/** playState : 播放状态，PLAY_STATE_* */
	private int playState;

	public ADTotalBean getAdvertisement() {
		return advertisement;
	}

	public MovieDetailBean getBasic() {
		return basic;
	}

	public MovieBoxOfficeDataBean getBoxOffice() {
		return boxOffice;
	}

	public MovieVideoLiveItem getLive() {
		return live;
	}

	/**
	 * Returns 0 until setPlayState is called, and 0 matches none of the PLAY_STATE_* constants, so
	 * it means no known state.
	 */
	public int getPlayState() {
		return playState;
	}

	public List<MoviePlayListBean> getPlaylist() {
		return playlist;
	}

	public RelatedGoods getRelated() {
		return related;
	}

	public void setAdvertisement(ADTotalBean advertisement) {
		this.advertisement = advertisement;
	}

	public void setBasic(MovieDetailBean basic) {
		this.basic = basic;
	}

	public void setBoxOffice(MovieBoxOfficeDataBean boxOffice) {
		this.boxOffice = boxOffice;
	}

	public void setLive(MovieVideoLiveItem live) {
		this.live = live;
	}

	public void setPlayState(int playState) {
		this.playState = playState;
	}

	public void setPlaylist(List<MoviePlayListBean> playlist) {
		this.playlist = playlist;
	}

	public void setRelated(RelatedGoods related) {
		this.related = related;
	}
}
