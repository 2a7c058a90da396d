/*
 * Serializable holder for a quiz competition summary: a title and subtitle, the entry count, a
 * ranked list of top users with its own heading, and a link URL, all exposed through plain getters
 * and setters.
 */
package com.dravenix.bussiness.ticket.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;
import java.util.List;

public class QuizGameBean extends MBaseBean implements Serializable {

	private String title;           // 竞赛标题	 String
	private String smallTitle;      // 小标题	 String
	private int count;              // 参赛条数	 int
	/**
	 * Kept by reference and null until set, so callers changing the list they passed or got back
	 * also change this bean; serializing the bean also serializes this list, which only works if
	 * its elements are serializable.
	 */
	private List<QuizGameUsersBean> topUsers;
	private String topMsg;          // 成绩榜标题	 String
	private String url;             // Url	 String

	public int getCount() {
		return count;
	}

	public String getSmallTitle() {
		return smallTitle;
	}

	public String getTitle() {
		return title;
	}

	public String getTopMsg() {
		return topMsg;
	}

	public List<QuizGameUsersBean> getTopUsers() {
		return topUsers;
	}

	public String getUrl() {
		return url;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setSmallTitle(String smallTitle) {
		this.smallTitle = smallTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTopMsg(String topMsg) {
		this.topMsg = topMsg;
	}

	public void setTopUsers(List<QuizGameUsersBean> topUsers) {
		this.topUsers = topUsers;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
