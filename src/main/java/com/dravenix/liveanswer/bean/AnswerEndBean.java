/*
 * Quiz-end summary: the winners list, live ID, per-winner prize in cents with its display text,
 * and the winner count with its text.
 */
package com.dravenix.liveanswer.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 答题结束信息
 */
public class AnswerEndBean extends MBaseBean {
    public List<LiveSimpleUserInfoBean> userList;
    public long liveId;//直播ID
    public long prizeMoney;//单奖金额（单位分）
    public String prizeMoneyDesc;//单奖金额
    public long winnerCount;//后台返回{整数}
    public String winnerCountDesc;//冠军数
}
