/*
 * Holds a type number and a list of group details for the community page.
 */
package com.dravenix.bussiness.community.bean;

import com.helen.obfuscator.ObfuscateKeep;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;

import java.util.List;

public class CommunityGroupListBean implements ObfuscateKeep {
    public int type;
    public List<GroupDetailBean> list;
}
