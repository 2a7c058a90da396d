/*
 * Carries a group's long id and an int user type as public fields.
 */
package com.dravenix.event.entity;

/**
 * 功能描述:加入或退出小组事件
 **/
public class GroupJoinStatusChangedEvent implements com.helen.obfuscator.KeepMarker {
    public long groupId;
    public int userType;
}
