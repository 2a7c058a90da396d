/*
 * Holds one pinned feed entry as a type number next to a group-post field and a topic-post field.
 */
package com.dravenix.bussiness.community.bean;

import com.helen.obfuscator.ObfuscateKeep;
import com.dravenix.bussiness.community.group.bean.GroupPostBean;
import com.dravenix.bussiness.community.topic.bean.TopicPostBean;

public class CommunityFeedTopPostBean implements ObfuscateKeep {
    public int postType;
    public GroupPostBean commonPost;
    public TopicPostBean topicPost;
}
