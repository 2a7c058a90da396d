/*
 * Wraps a newly published comment so it travels as a single event object.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

public class PublishPostCommentEventBean implements ObfuscatorKeep {
    public GroupCommentBean bean;
}
