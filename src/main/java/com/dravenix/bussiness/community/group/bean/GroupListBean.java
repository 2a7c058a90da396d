package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

import java.util.List;

/** A page of groups (recommended or found by a search). */
public class GroupListBean implements ObfuscatorKeep {
    public List<GroupDetailBean> list;
}
