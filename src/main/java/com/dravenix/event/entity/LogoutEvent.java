package com.dravenix.event.entity;

/**
 * 功能描述:用户退出登录事件 (posted on the default EventBus once the user has logged out)
 **/
public class LogoutEvent implements com.helen.obfuscator.KeepMarker {
}
