package com.dravenix.event.entity;

import com.dravenix.bussiness.community.group.bean.GroupDetailBean;

/**
 * 功能描述:选中组事件
 **/
public class SelectedMyGroupEvent implements com.helen.obfuscator.KeepMarker {
    /**
     * There is no constructor, so the field stays null until assigned.
     */
    public GroupDetailBean groupDetailBean;
}
