/*
 * Groups the separate parts of one movie's info into a single mutable holder: box office data,
 * advertisement data, related goods, the basic details and one live video item. Each part sits in
 * its own field with a plain getter and setter, and any part left unset reads as null.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.ticket.movie.bean.MovieVideoLiveItem;

public class MovieInfoBean {
	private MovieBoxOfficeDataBean boxOffice;
	private ADTotalBean advertisement;
	private RelatedGoods related;
	private MovieDetailBean basic;
	private MovieVideoLiveItem live;

	public MovieBoxOfficeDataBean getBoxOffice() {
		return boxOffice;
	}

	public void setBoxOffice(MovieBoxOfficeDataBean boxOffice) {
		this.boxOffice = boxOffice;
	}

	public ADTotalBean getAdvertisement() {
		return advertisement;
	}

	public void setAdvertisement(ADTotalBean advertisement) {
		this.advertisement = advertisement;
	}

	public RelatedGoods getRelated() {
		return related;
	}

	public void setRelated(RelatedGoods related) {
		this.related = related;
	}

	public MovieDetailBean getBasic() {
		return basic;
	}

	public void setBasic(MovieDetailBean basic) {
		this.basic = basic;
	}

	public MovieVideoLiveItem getLive() {
		return live;
	}

	public void setLive(MovieVideoLiveItem live) {
		this.live = live;
	}

}
