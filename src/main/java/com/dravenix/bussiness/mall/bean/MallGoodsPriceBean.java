/*
 * Price response wrapper for a goods detail page, holding a list of price results and a success
 * flag that stay null and false until set.
 */
package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 
 * 二手市场商品详情页 - 价格
 *
 */
public class MallGoodsPriceBean extends MBaseBean {

	private List<MallPriceResultBean> result;
	private boolean success;
	
	public List<MallPriceResultBean> getResult() {
		return result;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setResult(List<MallPriceResultBean> result) {
		this.result = result;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
}
