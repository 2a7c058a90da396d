/*
 * Holds the result of a follow request as a public integer status code and its message text.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.ObfuscateKeep;

public class TopicFollowResultBean implements ObfuscateKeep {
    public int status;
    public String statusMsg;
}
