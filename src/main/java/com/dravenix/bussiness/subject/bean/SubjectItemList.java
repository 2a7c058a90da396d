/*
 * One page of subject items; when hasMore is false, the list marks that no further data exists.
 */
package com.dravenix.bussiness.subject.bean;

import com.helen.obfuscator.NoProguard;

import java.util.List;

public class SubjectItemList implements NoProguard {
    public boolean hasMore;
    public List<SubjectItem> list;

    public boolean hasDatas() {
        return list != null && !list.isEmpty();
    }
}
