package com.dravenix.event.entity;

/**
 * 功能描述:用户登录事件 (posted on the default EventBus once the user has logged in)
 **/
public class LoginEvent implements com.helen.obfuscator.KeepMarker {
}
