/*
 * Channel id and display name, used for pager titles and for creating fragments.
 */
package com.dravenix.bussiness.subject.bean;

import com.helen.obfuscator.NoProguard;

public class SubjectChannel implements NoProguard {
    public int channelId;
    public String channelName;
}
