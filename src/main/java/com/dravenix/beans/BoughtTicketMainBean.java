/*
 * Holds the cinema list of bought tickets; the getter returns it as a List, but the setter accepts
 * only an ArrayList.
 */
package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 影票列表
 * 
 */
public class BoughtTicketMainBean extends MBaseBean {

	private ArrayList<BoughtTicketListBean> cinemas;

	public List<BoughtTicketListBean> getCinemas() {
		return cinemas;
	}

	public void setCinemas(ArrayList<BoughtTicketListBean> cinemas) {
		this.cinemas = cinemas;
	}

}
