/*
 * Channel list response whose hasDatas is true only for a non-null, non-empty list.
 */
package com.dravenix.bussiness.subject.bean;

import com.helen.obfuscator.NoProguard;

import java.util.List;

public class SubjectChannelList implements NoProguard {

    public List<SubjectChannel> list;

    public boolean hasDatas() {
        return list != null && !list.isEmpty();
    }
}
