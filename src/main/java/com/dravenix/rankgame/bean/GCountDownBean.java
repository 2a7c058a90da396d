/*
 * Carries the answer countdown in seconds as sent by the server.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 服务端的答题倒计时（秒）
 */
public class GCountDownBean extends MBaseBean {
    public int countDown;
}
