/*
 * Carries today's check-in flag for the home page.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 今天的签到状态：isSignIn 0 未签到
 */
public class GSignShareInfo extends MBaseBean {
    public int isSignIn;
}
