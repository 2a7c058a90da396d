package com.dravenix.event.entity;

import com.dravenix.bussiness.community.group.bean.GroupSubjectBean;

/**
 * 功能描述:组选中了一个Subject
 **/
public class SelectedGroupSubjectEvent implements com.helen.obfuscator.KeepMarker {
    /**
     * There is no constructor, so subject stays null until assigned.
     */
    public GroupSubjectBean subject;
}
