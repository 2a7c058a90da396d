/*
 * One banner entry; it is Serializable so it can travel in a Bundle with the holder event.
 */
package com.dravenix.bussiness.subject.bean;

import com.helen.obfuscator.NoProguard;

import java.io.Serializable;

public class SubjectBannnerBean implements NoProguard, Serializable{
    public int articleId;
    public String title;
    public String img;
}
