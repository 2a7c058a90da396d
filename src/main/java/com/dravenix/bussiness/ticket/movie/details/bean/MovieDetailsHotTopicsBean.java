/*
 * Holds a movie's hot-topic block: the movie's id and name, a numeric count with its display text,
 * and the topic list, which hasDatas checks before the list is shown.
 */
package com.dravenix.bussiness.ticket.movie.details.bean;

import com.helen.obfuscator.KeepBean;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;

import java.util.List;

public class MovieDetailsHotTopicsBean implements KeepBean {
    /**
     * 电影ID
     */
    public long movieId;

    /**
     * 电影名称
     */
    public String movieName;

    /**
     * 数量
     */
    public int countCount;

    /**
     * 数量显示
     */
    public String countCountShow;

    /**
     * 热门话题列表
     */
    public List<HotTopicBean> list;

    /**
     * 是否有数据
     */
    public boolean hasDatas() {
        // The result depends only on list, so a positive countCount with an empty list still
        // reports no data.
        return !CollectionUtils.isEmpty(list);
    }
}
