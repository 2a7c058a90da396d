/*
 * Holds one movie's showtime summary and derives display text from its raw fields. getCleanLength
 * cuts any bracketed or piped suffix off length, and getShowDate drops everything up to the
 * character 年 in realTime. getLengthAndShowDate joins those two results. getMinPrice scales the
 * stored value down by 100, and getTypeString joins at most three types.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.ticket.cinema.bean.ShowtimeJsonBean;
import java.util.List;

public class MovieShowtimeJsonBean {
	private List<ShowtimeJsonBean> showtimes;
	private String mId;
	private String mName;
	private String image;
	private String length;
	private double rating;
	private List<String> types;
	private int showTimeCount;
	private int remainShowtimeCount;
	private double minPrice;
	private String realTime;

	public String getmId() {
		return mId;
	}

	public void setmId(String mId) {
		this.mId = mId;
	}

	public String getmName() {
		return mName;
	}

	public void setmName(String mName) {
		this.mName = mName;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	/**
	 * Splits at the first full-width or ASCII open parenthesis or pipe and keeps the trimmed text
	 * before it. For example, "120分钟(3D)" gives "120分钟". A null or blank length is returned
	 * unchanged. A length made only of delimiters splits into no parts and also falls through to
	 * return length as is.
	 */
	public String getCleanLength() {
		if (length != null && length.trim().length() > 0) {
			String[] ss = length.split("[（(|]");
			if (ss.length > 0) {
				return ss[0].trim();
			}
		}

		return length;
	}

	/**
	 * With a clean length L and a show date D this returns "L-D上映". With only D it returns "D上映",
	 * with only L just L, and with neither an empty string, never null.
	 */
	public String getLengthAndShowDate() {
		StringBuilder lengthAndShowDate = new StringBuilder();

		String cleanLength = getCleanLength();
		if (cleanLength != null && cleanLength.trim().length() > 0) {
			lengthAndShowDate.append(cleanLength);
		}

		String showDate = getShowDate();
		if (showDate != null && showDate.trim().length() > 0) {
			if (lengthAndShowDate.length() > 0) {
				lengthAndShowDate.append("-").append(showDate);
			} else {
				lengthAndShowDate.append(showDate);
			}
			lengthAndShowDate.append("上映");
		}

		return lengthAndShowDate.toString();
	}

	public double getRating() {
		return rating;
	}

	public void setRating(double rating) {
		this.rating = rating;
	}

	public List<String> getTypes() {
		return types;
	}

	public void setTypes(List<String> types) {
		this.types = types;
	}

	public int getShowTimeCount() {
		return showTimeCount;
	}

	public void setShowTimeCount(int showTimeCount) {
		this.showTimeCount = showTimeCount;
	}

	public int getRemainShowtimeCount() {
		return remainShowtimeCount;
	}

	public void setRemainShowtimeCount(int remainShowtimeCount) {
		this.remainShowtimeCount = remainShowtimeCount;
	}

	/**
	 * The setter stores the value as given and only this read divides by 100, so setMinPrice(3500)
	 * followed by getMinPrice() returns 35.0.
	 */
	public double getMinPrice() {
		return minPrice / 100.0d;
	}

	public void setMinPrice(double minPrice) {
		this.minPrice = minPrice;
	}

	public String getRealTime() {
		return realTime;
	}

	public void setRealTime(String realTime) {
		this.realTime = realTime;
	}

	/**
	 * Returns the text after the first 年, so a realTime of "A年B" gives "B". A value without 年 is
	 * returned whole, and null stays null.
	 */
	public String getShowDate() {
		if (realTime == null) {
			return null;
		} else {
			return realTime.contains("年") ? realTime.substring(realTime.indexOf("年") + 1, realTime.length()) : realTime;
		}
	}

	public List<ShowtimeJsonBean> getShowtimes() {
		return showtimes;
	}

	public void setShowtimes(List<ShowtimeJsonBean> showtimes) {
		this.showtimes = showtimes;
	}

	/**
	 * Only indexes 0 to 2 are appended, each followed by " / ", and the last three characters are
	 * then cut, so ["a","b","c","d"] gives "a / b / c". A null or empty list returns null, and
	 * that early return also keeps setLength from going negative.
	 */
	public String getTypeString() {
		if (types == null || types.size() == 0) {
			return null;
		}

		StringBuilder result = new StringBuilder();
		for (int i = 0; i < types.size(); i++) {
			if (i <= 2) {
				result.append(types.get(i)).append(" / ");
			}
		}

		result.setLength(result.length() - 3);

		return result.toString();
	}
}
