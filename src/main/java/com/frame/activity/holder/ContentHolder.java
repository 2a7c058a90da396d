package com.frame.activity.holder;

import android.content.Context;

import com.kk.taurus.uiframe.v.BaseContentHolder;

/** The content part of the pages of this framework, which holds the page's own view. */
public class ContentHolder extends BaseContentHolder {

    public ContentHolder(Context context, com.kk.taurus.uiframe.c.c observer) {
        super(context, observer);
    }
}
