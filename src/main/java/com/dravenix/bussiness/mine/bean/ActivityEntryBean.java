/*
 * Wraps a single activity entry item, with one getter and one setter for it.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

public class ActivityEntryBean extends MBaseBean {
	private ActivityEntryItem entry;

	public ActivityEntryItem getEntry() {
		return entry;
	}

	public void setEntry(ActivityEntryItem entry) {
		this.entry = entry;
	}

}
