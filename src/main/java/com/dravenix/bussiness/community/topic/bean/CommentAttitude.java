/*
 * Holds one attitude's switch, numeric count and display count text, used for both sides of
 * CommentAttitudeResultBean.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.b_2;

public class CommentAttitude implements b_2 {
    /**
     * 点赞开关
     */
    public boolean supported;

    /**
     * 点赞数
     */
    public int count;

    /**
     * 点赞数
     */
    public String countShow;
}
