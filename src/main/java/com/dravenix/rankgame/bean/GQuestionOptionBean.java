/*
 * Holds one answer option: its number and its display text.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 题目的一个选项
 */
public class GQuestionOptionBean extends MBaseBean {
    public String optionNo;
    public String itemName;
}
