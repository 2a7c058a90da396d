package com.dravenix.event.entity;

/**
 * 功能描述:已经发表过小组评论事件
 **/
public class PublishedGroupPostEvent implements com.helen.obfuscator.KeepMarker {
}
