package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

/**
 * Holds only beanType for BeanTypeInterface. It is 0 until set.
 */
public class APIStackBean extends MBaseBean implements BeanTypeInterface {
	private int beanType;

	public int getBeanType() {
		return this.beanType;
	}

	public void setBeanType(int beanType) {
		this.beanType = beanType;
	}

	/** For kind 8: true offers the low-traffic mode, false the normal one. */
	private boolean switchLowMode;

	public boolean isSwitchLowMode() {
		return switchLowMode;
	}

	public void setSwitchLowMode(boolean switchLowMode) {
		this.switchLowMode = switchLowMode;
	}
}
