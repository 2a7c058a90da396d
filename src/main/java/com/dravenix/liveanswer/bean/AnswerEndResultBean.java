/*
 * The current user's quiz-end result: their correct-answer count as a string and whether they won.
 */
package com.dravenix.liveanswer.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 答题结束本人结果
 */
public class AnswerEndResultBean extends MBaseBean {
    public String rightQuestionNum;//后台返回{整数}
    public boolean win;//是否获奖
}
