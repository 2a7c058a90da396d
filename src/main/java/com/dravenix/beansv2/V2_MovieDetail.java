package com.dravenix.beansv2;

import com.dravenix.bussiness.ticket.movie.bean.ActorStyle;
import com.dravenix.bussiness.ticket.movie.bean.V2_ActorsBean;
import com.dravenix.beans.DetailActorImage;
import com.dravenix.beans.DetailComment;
import com.dravenix.beans.DetailMovieImage;

import java.io.Serializable;
import java.util.List;

/**
 * 影片详细
 */
public class V2_MovieDetail implements Serializable {
	/**
	 * Fixed stream version; changing it, or a field's type, makes previously serialized detail
	 * objects unreadable.
	 */
	private static final long serialVersionUID = -5126882246523099513L;
	private String img = null;// 剧照
	private String t = null;// 标题
	private String tEn = null;// 英文标题
	/**
	 * Rating defaults to 0, so an unset rating reads the same as a real zero.
	 */
	private double r = 0;// 评分
	private String rc = null;// 评分人数
	private String cr = null;// 专家、网友、总体的评分feel
	private String year = null;// 年代
	private String video = null;// 视频缩略展示地址
	private String videoId = null;// 视频ID
	private String url = null;// 网站网址
	private String wapUrl;// touch网址
	private int videoCount = 0;// 视频数量

	/**
	 * Held as a String rather than a boolean, passed through unchanged and null until set.
	 */
	private String isFavorite;// 是否收藏
	/**
	 * Two accessor pairs, getV2_DirectorBean/setV2_DirectorBean and getdirector/setdirector, share
	 * this field, so a write through either is seen by both.
	 */
	private V2_DirectorBean director = null;
	private List<V2_ActorsBean> actors = null;
	/**
	 * aN1 and aN2 are kept apart from the actors list; setting one never updates the other.
	 */
	private String aN1 = null;// 主演1
	private String aN2 = null;// 主演2
	private ActorStyle style = null;// 明星,专辑.视频
	/**
	 * Null until set; getTypeString reads this list and returns null while it is null or empty.
	 */
	private List<String> p = null;// 影片类型
	private String commonSpecial = null;
	private String showDay = null;// 上映倒计时
	private String totalBoxOffice = null;// 累加票房
	private String totalBoxOfficeUnit = null;// 累加票房单位
	private String weekBoxOffice = null;// 周票房
	private String weekBoxOfficeUnit = null;// 周票房单位
	/**
	 * dN is a plain name string, independent of the director bean above.
	 */
	private String dN = null;// 导演
	private String d = null;// 片长

	private String rd = null;// 上映日期
	private String rLocation = null;// 上映地点
	/**
	 * Numeric release time, 0 until set; nothing keeps it consistent with the rd string.
	 */
	private long rTime = 0;
	private String pt = null;// 简介
	private int totalCommentCount = 0;// 总共评论数
	/**
	 * List fields stay null until set, and their getters return them as held, never an empty list.
	 */
	private List<DetailComment> cts = null;// 影评
	private List<DetailActorImage> actorimg = null;// 演员剧照
	private List<DetailMovieImage> movieimg = null;// 电影剧照
	/**
	 * These counts default to 0, so an absent value and a real zero look alike.
	 */
	private int showtimeCount = 0;// 演出时间行数
	private int imageCount = 0;// 图片行数
	private int showCinemaCount = 0;// 上映影院数
	/**
	 * Format flags default to false until set; each is read and written by its own getis/setis
	 * pair.
	 */
	private boolean is3D = false;
	private boolean isEggHunt = false;// 是否彩蛋
	private boolean isTicket = false;// 是否可以在线订票
	private boolean isDMAX = false;
	private boolean isIMAX = false;

	private boolean isIMAX3D = false;
	private int hotRanking = 0;// 热门影片排行
	private int personCount = 0;// 明星数

	/**
	 * 设置style
	 * 
	 * @param style
	 */
	public void setStyle(ActorStyle style) {
		this.style = style;
	}

	/**
	 * 取得style
	 * 
	 * @return
	 */
	public ActorStyle getStyle() {
		return style;
	}

	/**
	 * 是否3D
	 * 
	 * @return
	 */
	public boolean getis3D() {
		return is3D;
	}

	/**
	 * 是否3D
	 * 
	 * @param is3D
	 */
	public void setis3D(boolean is3D) {
		this.is3D = is3D;
	}

	/**
	 * 是否DMAX
	 * 
	 * @param isDMAX
	 */
	public void setisDMAX(boolean isDMAX) {
		this.isDMAX = isDMAX;
	}

	/**
	 * 是否DMAX
	 * 
	 * @return
	 */
	public boolean getisDMAX() {
		return isDMAX;
	}

	/**
	 * 是否IMAX3D
	 * 
	 * @param isIMAX3D
	 */
	public void setisIMAX3D(boolean isIMAX3D) {
		this.isIMAX3D = isIMAX3D;
	}

	/**
	 * 是否IMAX3D
	 * 
	 * @return
	 */
	public boolean getisIMAX3D() {
		return isIMAX3D;
	}

	/**
	 * 是否IMAX
	 * 
	 * @return
	 */
	public boolean getisIMAX() {
		return isIMAX;
	}

	/**
	 * 是否IMAX
	 * 
	 * @param isIMAX
	 */
	public void setisIMAX(boolean isIMAX) {
		this.isIMAX = isIMAX;
	}

	/**
	 * 取得导演
	 * 
	 * @return
	 */
	public V2_DirectorBean getV2_DirectorBean() {
		return director;
	}

	/**
	 * 设置导演
	 * 
	 * @param director
	 */
	public void setV2_DirectorBean(V2_DirectorBean director) {
		this.director = director;
	}

	/**
	 * 取得评分信息
	 * 
	 * @return
	 */
	public String getcr() {
		return cr;
	}

	/**
	 * 设置评分信息
	 * 
	 * @param criticRating
	 */
	public void setcr(String criticRating) {
		// Stored in cr unchanged; the rating text is not parsed here.
		this.cr = criticRating;
	}

	/**
	 * 取得上映倒计时
	 * 
	 * @return
	 */
	public String getshowDay() {
		return showDay;
	}

	/**
	 * 设置上映倒计时
	 * 
	 * @param showDay
	 */
	public void setshowDay(String showDay) {
		this.showDay = showDay;
	}

	/**
	 * 得到累计票房单位
	 * 
	 * @return
	 */
	public String gettotalBoxOfficeUnit() {
		return totalBoxOfficeUnit;
	}

	/**
	 * 设置累计票房单位
	 * 
	 * @param totalBoxOfficeUnit
	 */
	public void settotalBoxOfficeUnit(String totalBoxOfficeUnit) {
		this.totalBoxOfficeUnit = totalBoxOfficeUnit;
	}

	/**
	 * 取得演出时间行数
	 * 
	 * @return
	 */
	public int getshowtimeCount() {
		return showtimeCount;
	}

	/**
	 * 设置演出时间行数
	 * 
	 * @param showtimeCount
	 */
	public void setshowtimeCount(int showtimeCount) {
		this.showtimeCount = showtimeCount;
	}

	/**
	 * 设置图片行数
	 * 
	 * @param imageCount
	 */
	public void setimageCount(int imageCount) {
		this.imageCount = imageCount;
	}

	/**
	 * 取得图片行数
	 * 
	 * @return
	 */
	public int getimageCount() {
		return imageCount;
	}

	/**
	 * 取得上映影院数
	 * 
	 * @return
	 */
	public int getshowCinemaCount() {
		return showCinemaCount;
	}

	/**
	 * 设置上映影院
	 * 
	 * @param showCinemaCount
	 */
	public void setshowCinemaCount(int showCinemaCount) {
		this.showCinemaCount = showCinemaCount;
	}

	/**
	 * 取得是否可以在线订票
	 * 
	 * @return
	 */
	public boolean getisTicket() {
		return isTicket;
	}

	/**
	 * 设置是否可以在线订票
	 * 
	 * @param isTicket
	 */
	public void setisTicket(boolean isTicket) {
		this.isTicket = isTicket;
	}

	/**
	 * 取得明星数
	 * 
	 * @return
	 */
	public int getpersonCount() {
		return personCount;
	}

	/**
	 * 设置明星数
	 * 
	 * @param personCount
	 */
	public void setpersonCount(int personCount) {
		this.personCount = personCount;
	}

	/**
	 * 周票房单位
	 * 
	 * @return
	 */
	public String getweekBoxOfficeUnit() {
		return weekBoxOfficeUnit;
	}

	/**
	 * 设置周票房单位
	 * 
	 * @param weekBoxOfficeUnit
	 */
	public void setweekBoxOfficeUnit(String weekBoxOfficeUnit) {
		this.weekBoxOfficeUnit = weekBoxOfficeUnit;
	}

	/**
	 * 累计票房
	 * 
	 * @return
	 */
	public String gettotalBoxOffice() {
		return totalBoxOffice;
	}

	/**
	 * 累计票房
	 * 
	 * @param totalBoxOffice
	 */
	public void settotalBoxOffice(String totalBoxOffice) {
		this.totalBoxOffice = totalBoxOffice;
	}

	/**
	 * 周票房
	 * 
	 * @return
	 */
	public String getweekBoxOffice() {
		return weekBoxOffice;
	}

	/**
	 * 周票房
	 * 
	 * @param weekBoxOffice
	 */
	public void setweekBoxOffice(String weekBoxOffice) {
		this.weekBoxOffice = weekBoxOffice;
	}

	/**
	 * 热门影片排行
	 * 
	 * @return
	 */
	public int gethotRanking() {
		return hotRanking;
	}

	/**
	 * 热门影片排行
	 * 
	 * @param hotRanking
	 */
	public void sethotRanking(int hotRanking) {
		this.hotRanking = hotRanking;
	}

	/**
	 * 取得影片口碑
	 * 
	 * @return
	 */
	public String getcommonSpecial() {
		return commonSpecial;
	}

	/**
	 * 设置影片口碑
	 * 
	 * @param commonSpecial
	 */
	public void setcommonSpecial(String commonSpecial) {
		this.commonSpecial = commonSpecial;
	}

	/**
	 * 得到是否有彩蛋
	 * 
	 * @return
	 */
	public boolean getisEggHunt() {
		return isEggHunt;
	}

	/**
	 * 设置是否有彩蛋
	 * 
	 * @param isEggHunt
	 */
	public void setisEggHunt(boolean isEggHunt) {
		this.isEggHunt = isEggHunt;
	}

	/**
	 * 取数值时间
	 * 
	 * @return
	 */
	public long getRTime() {
		return rTime;
	}

	/**
	 * 设置数值时间
	 * 
	 * @param rTime
	 */
	public void setRTime(long rTime) {
		this.rTime = rTime;
	}

	/**
	 * 取得标题
	 * 
	 * @return
	 */
	public String getTitle() {
		return t;
	}

	/**
	 * 设置标题
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		this.t = title;
	}

	/**
	 * 取得英文标题
	 * 
	 * @return
	 */
	public String getTitleEn() {
		return tEn;
	}

	/**
	 * 设置英文标题
	 * 
	 * @param titleEn
	 */
	public void setTitleEn(String titleEn) {
		this.tEn = titleEn;
	}

	/**
	 * 取得评分
	 * 
	 * @return
	 */
	public double getRating() {
		return r;
	}

	/**
	 * 设置评分
	 * 
	 * @param rating
	 */
	public void setRating(double rating) {
		this.r = rating;
	}

	/**
	 * 取得评分人数
	 * 
	 * @return
	 */
	public String getRcount() {
		return rc;
	}

	/**
	 * 设置评分人数
	 * 
	 * @param ratingCount
	 */
	public void setRcount(String ratingCount) {
		// Rating count is text, not a number, and no conversion is done here.
		this.rc = ratingCount;
	}

	/**
	 * 取得年代
	 * 
	 * @return
	 */
	public String getYear() {
		return year;
	}

	/**
	 * 设置年代
	 * 
	 * @param year
	 */
	public void setYear(String year) {
		this.year = year;
	}

	/**
	 * 取得网站网址
	 * 
	 * @return
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * 设置网站网址
	 * 
	 * @param url
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * 取得wap网址
	 * 
	 * @return
	 */
	public String getWapUrl() {
		return wapUrl;
	}

	/**
	 * 设置wap网址
	 * 
	 * @param wapUrl
	 */
	public void setWapUrl(String wapUrl) {
		this.wapUrl = wapUrl;
	}

	/**
	 * 取得是否收藏
	 * 
	 * @return
	 */
	public String getIsFavorite() {
		return isFavorite;
	}

	/**
	 * 设置是否收藏
	 * 
	 * @param isFavorite
	 */
	public void setIsFavorite(String isFavorite) {
		this.isFavorite = isFavorite;
	}

	/**
	 * 取得剧照
	 * 
	 * @return
	 */
	public String getImg() {
		return img;
	}

	/**
	 * 设置剧照
	 * 
	 * @param img
	 */
	public void setImg(String img) {
		this.img = img;
	}

	/**
	 * 取得视频缩略展示地址
	 * 
	 * @return
	 */
	public String getVideo() {
		return video;
	}

	/**
	 * 设置视频缩略展示地址
	 * 
	 * @param video
	 */
	public void setVideo(String video) {
		this.video = video;
	}

	/**
	 * 取得视频ID
	 * 
	 * @return
	 */
	public String getVideoId() {
		return videoId;
	}

	/**
	 * 设置视频ID
	 * 
	 * @param videoId
	 */
	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	/**
	 * 取得导演
	 * 
	 * @return
	 */
	public String getDirectorName() {
		return dN;
	}

	/**
	 * 设置导演
	 * 
	 * @param directorName
	 */
	public void setDirectorName(String directorName) {
		this.dN = directorName;
	}

	/**
	 * 取得主演1
	 * 
	 * @return
	 */
	public String getActorName1() {
		return aN1;
	}

	/**
	 * 设置主演1
	 * 
	 * @param actorName1
	 */
	public void setActorName1(String actorName1) {
		this.aN1 = actorName1;
	}

	/**
	 * 取得主演2
	 * 
	 * @return
	 */
	public String getActorName2() {
		return aN2;
	}

	/**
	 * 设置主演2
	 * 
	 * @param actorName2
	 */
	public void setActorName2(String actorName2) {
		this.aN2 = actorName2;
	}

	/**
	 * 取得影片类型
	 * 
	 * @return
	 */
	public List<String> getPtypes() {
		return p;
	}

	/**
	 * 设置影片类型
	 * 
	 * @param types
	 */
	public void setPtypes(List<String> types) {
		// Stores the caller's list itself, so later changes to it show up in getTypeString.
		this.p = types;
	}

	/**
	 * 取得上映日期
	 * 
	 * @return
	 */
	public String getReleaseDate() {
		return rd;
	}

	/**
	 * 设置上映日期
	 * 
	 * @param releaseDate
	 */
	public void setReleaseDate(String releaseDate) {
		this.rd = releaseDate;
	}

	/**
	 * 取得上映地点
	 * 
	 * @return
	 */
	public String getReleaseLocation() {
		return rLocation;
	}

	/**
	 * 设置上映地点
	 * 
	 * @param rLocation
	 */
	public void setReleaseLocation(String rLocation) {
		this.rLocation = rLocation;
	}

	/**
	 * 取得片长
	 * 
	 * @return
	 */
	public String getDuration() {
		return d;
	}

	/**
	 * 设置片长
	 * 
	 * @param duration
	 */
	public void setDuration(String duration) {
		this.d = duration;
	}

	/**
	 * 取得简介
	 * 
	 * @return
	 */
	public String getContent() {
		return pt;
	}

	/**
	 * 设置简介
	 * 
	 * @param content
	 */
	public void setContent(String content) {
		this.pt = content;
	}

	/**
	 * 取得总共评论数
	 * 
	 * @return
	 */
	public int getTotalCommentCount() {
		return totalCommentCount;
	}

	/**
	 * 设置总共评论数
	 * 
	 * @param totalCommentCount
	 */
	public void setTotalCommentCount(int totalCommentCount) {
		this.totalCommentCount = totalCommentCount;
	}

	/**
	 * 取得评论
	 * 
	 * @return
	 */
	public List<DetailComment> getComments() {
		return cts;
	}

	/**
	 * 设置评论
	 * 
	 * @param comments
	 */
	public void setComments(List<DetailComment> comments) {
		this.cts = comments;
	}

	/**
	 * 取得演员剧照
	 * 
	 * @return
	 */
	public List<DetailActorImage> getActorImages() {
		return actorimg;
	}

	/**
	 * 设置演员剧照
	 * 
	 * @param actorimg
	 */
	public void setActorImages(List<DetailActorImage> actorimg) {
		this.actorimg = actorimg;
	}

	/**
	 * 取得电影剧照
	 * 
	 * @return
	 */
	public List<DetailMovieImage> getMovieImages() {
		return movieimg;
	}

	/**
	 * 设置电影剧照
	 * 
	 * @param movieimg
	 */
	public void setMovieImages(List<DetailMovieImage> movieimg) {
		this.movieimg = movieimg;
	}

	/**
	 * 取得导演
	 * 
	 * @return
	 */
	public V2_DirectorBean getdirector() {
		// Same field as getV2_DirectorBean.
		return director;
	}

	/**
	 * 设置导演
	 * 
	 * @param director
	 */
	public void setdirector(V2_DirectorBean director) {
		this.director = director;
	}

	/**
	 * 取得主要演员
	 * 
	 * @return
	 */
	public List<V2_ActorsBean> getactors() {
		return actors;
	}

	/**
	 * 设置主要演员
	 * 
	 * @param actors
	 */
	public void setactors(List<V2_ActorsBean> actors) {
		this.actors = actors;
	}

	/**
	 * 取得电影类别
	 * 
	 * @return
	 */
	public String getTypeString() {
		// Returns null, not an empty string, for a missing or empty type list, so callers must
		// null-check.
		if (p == null || p.size() == 0) {
			return null;
		} else {
			StringBuilder sb = new StringBuilder();
			// At most the first three types are used; any further ones are dropped.
			for (int i = 0; i < p.size() && i < 3; i++) {
				sb.append(p.get(i)).append(" / ");
			}
			// Removes the final " / ": ["A","B","C","D"] gives "A / B / C".
			if (sb.length() > 2)
				sb.setLength(sb.length() - 3);
			return sb.toString();
		}
	}

	/**
	 * 取得两个主要演员
	 * 
	 * @return
	 */
	public String getTwoActor() {
		// Fallback returned when there is no first actor.
		String as = "--";

		// Only null or an exactly empty string counts as missing; a name of only spaces passes
		// this check and is returned.
		if ((aN1 == null) || "".equals(aN1)) {
			return as;
		}

		StringBuilder sb = new StringBuilder(aN1);
		// aN2 is trimmed only for this test and is appended untrimmed; "X" and "Y" give "X Y".
		if ((aN2 != null) && !"".equals(aN2.trim())) {
			sb.append(" ").append(aN2);
		}
		as = sb.toString();

		return as;
	}

	/**
	 * 取得影片视频数量
	 * 
	 * @return
	 */
	public int getVideoCount() {
		return videoCount;
	}

	/**
	 * 设置影片视频数量
	 */
	public void setVideoCount(int videoCount) {
		this.videoCount = videoCount;
	}

}
