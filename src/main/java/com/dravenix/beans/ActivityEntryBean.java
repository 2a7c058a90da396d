/*
 * Data holder wrapping a single ActivityEntryItem behind one getter and setter pair.
 */
package com.dravenix.beans;

public class ActivityEntryBean {

    private ActivityEntryItem entry;

    public ActivityEntryItem getEntry() {
        return entry;
    }

    public void setEntry(ActivityEntryItem entry) {
        this.entry = entry;
    }
}
