/*
 * One subject row; hasCollected sets the collectState value in the share and collect reports.
 */
package com.dravenix.bussiness.subject.bean;

import com.helen.obfuscator.NoProguard;

public class SubjectItem implements NoProguard {
    public long articleId;
    public String title;
    public int movieCount ;
    public String movieImg;
    public String personImg;
    public boolean hasCollected;
}
