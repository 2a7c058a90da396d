/*
 * Wraps a list of MallAddressBean entries in list, with a plain getter and setter; the list is
 * null until set.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.order.bean.MallAddressBean;

import java.util.List;

public class PickupSelfBean {
	private List<MallAddressBean> list;

	public List<MallAddressBean> getList() {
		return list;
	}

	public void setList(List<MallAddressBean> list) {
		this.list = list;
	}

}
