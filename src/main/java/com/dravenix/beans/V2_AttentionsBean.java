/*
 * Holds one followed movie or person with its display fields and its video list. It derives a
 * single playable address from that list by choosing the longest video.
 */
package com.dravenix.beans;

import java.util.List;

/*
 * V2接口：关注的影片和影人列表
 */

/**
 * @see  类用来处理关注影人列表
 *
 */
public class V2_AttentionsBean {
	private int id;// 电影id、影人id

	private String title;// 电影题目、影人名称

	private String image;// 海报图片，MD5格式，详见图片处理方式说明

	private String releaseDate;// 上映时间

	private int wantedCount;// 想看的人数（仅电影才具备的属性）

	private int videoCount;// 视频（预告片）个数（仅电影才具备的属性）

	private String type;// 类型 如 剧情/爱情/家庭（仅电影才具备的属性）

	private String director;// 导演（仅id类型为1时才存在）

	private String actor1;// 演员1

	private String actor2;// 演员2

	private List<VideoBean> videos;
	
	public List<VideoBean> getVideos(){
		return videos;
	}
	
	// 返回时长最长的视频地址
	public String getVideoUrl(){
		// Scans the list once and keeps the index of the first video whose length is strictly
		// greater than every earlier one; for example, lengths 30, 90, 90 pick index 1, so ties go
		// to the earlier video.
		if(videos!=null){
			int videoLength=0;
			int i=-1;
			for(int j=0;j<videos.size();j++){
				if(videos.get(j).getLength()>videoLength){
					videoLength=videos.get(j).getLength();
					i=j;
				}
			}
			// i stays -1 when the list is empty or no length exceeds 0, and the method then
			// returns null, as it does for a null list.
			if(i!=-1)
				return videos.get(i).getUrl();
		}
	    
		return null;
	}
	
	/**
	 * Accessor names here keep lower-case forms such as setvideoCount and getactor1, so callers
	 * must use these exact spellings.
	 */
	public void setvideoCount(int count) {
		this.videoCount = count;
	}

	public int getvideoCount() {
		return videoCount;
	}


	public void setwantedCount(int count) {
		this.wantedCount = count;
	}

	public int getwantedCount() {
		return wantedCount;
	}

	public void setactor2(String p) {
		this.actor2 = p;
	}

	public String getactor2() {
		return actor2;
	}

	public void setactor1(String p) {
		this.actor1 = p;
	}

	public String getactor1() {
		return actor1;
	}


	public void setId(int p) {
		this.id = p;
	}

	public int getId() {
		return id;
	}

	public void setTitle(String t) {
		this.title = t;
	}

	public String getTitle() {
		return title;
	}
	
	public void setImage(String pic) {
		this.image = pic;
	}

	public String getImage() {
		return image;
	}

	public void setreleaseDate(String date) {
		this.releaseDate = date;
	}

	public String getreleaseDate() {
		return releaseDate;
	}

	public void settype(String a) {
		this.type = a;
	}

	public String gettype() {
		return type;
	}
	
	public void setdirector(String a) {
		this.director = a;
	}

	public String getdirector() {
		return director;
	}
}
