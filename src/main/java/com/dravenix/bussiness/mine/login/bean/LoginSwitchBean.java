/*
 * Holds one login-switch entry as three plain fields: an app id, a default flag and a name. Each
 * field is read and written only through its getter and setter.
 */
package com.dravenix.bussiness.mine.login.bean;

import com.dravenix.base.bean.MBaseBean;

public class LoginSwitchBean extends MBaseBean {
	private int appId;
	private boolean isDefault;
	private String name;

	public int getAppId() {
		return appId;
	}

	/**
	 * Named getDefault rather than isDefault, so bean-style tooling sees a property called default
	 * backed by the isDefault field.
	 */
	public boolean getDefault() {
		return isDefault;
	}

	public String getName() {
		return name;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setDefault(boolean aDefault) {
		isDefault = aDefault;
	}

	public void setName(String name) {
		this.name = name;
	}
}
