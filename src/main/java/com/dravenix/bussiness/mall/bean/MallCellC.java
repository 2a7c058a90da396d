/*
 * Wraps the link-and-image pairs shown in the home page C cell; the list is null until setList is
 * called.
 */
package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 
 * 商城首页 C
 *
 */
public class MallCellC extends MBaseBean {
	
	private List<MallUrlAndImgBean> list;//cellC [ { redirectUrl, imgUrl }, { redirectUrl, imgUrl }, ...]

	public List<MallUrlAndImgBean> getList() {
		return list;
	}

	public void setList(List<MallUrlAndImgBean> list) {
		this.list = list;
	}
}
