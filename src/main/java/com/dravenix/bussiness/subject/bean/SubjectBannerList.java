/*
 * Banner list response whose hasDatas is true only for a non-null, non-empty list.
 */
package com.dravenix.bussiness.subject.bean;

import com.helen.obfuscator.NoProguard;

import java.util.List;

public class SubjectBannerList implements NoProguard {

    public List<SubjectBannnerBean> list;

    public boolean hasDatas() {
        return list!=null  && !list.isEmpty();
    }
}
