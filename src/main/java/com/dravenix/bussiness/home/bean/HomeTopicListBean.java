/*
 * Wraps the hot topic list that HomeMainFragment passes whole to its content holder when it
 * arrives.
 */
package com.dravenix.bussiness.home.bean;

import com.helen.obfuscator.b_2;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;

import java.util.List;

/**
 * FileName: HomeTopicListBean.java
 * Description: 首页话题列表模块。
 */
public class HomeTopicListBean implements b_2 {

    /**
     * 话题列表
     */
    public List<HotTopicBean> list;

    /**
     * False for both a null list and an empty one.
     */
    public boolean hasDatas() {
        return list != null && !list.isEmpty();
    }
}
