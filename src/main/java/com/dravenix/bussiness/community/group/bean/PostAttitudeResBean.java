/*
 * Result of a like toggle: the resulting count and like state.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

/**
 * 点赞 or 取消点赞
 */

public class PostAttitudeResBean implements ObfuscatorKeep {
    public int count;
    public boolean like;
}
