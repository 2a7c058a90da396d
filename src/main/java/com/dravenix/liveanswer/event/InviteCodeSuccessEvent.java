package com.dravenix.liveanswer.event;

/**
 * 好友邀请码填写成功
 */
public class InviteCodeSuccessEvent {
}
