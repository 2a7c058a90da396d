/*
 * Carries the subject recommendations for one movie, identified by its id and name, with getCount
 * reporting how many recommended items are held.
 */
package com.dravenix.bussiness.ticket.movie.details.bean;

import com.helen.obfuscator.KeepBean;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.subject.bean.SubjectItem;

import java.util.List;

/**
 * 影片详情页 : 专题推荐bean
 */
public class MovieDetailsSubjectRecommends implements KeepBean {
    /**
     * 电影ID
     */
    public long movieId;
    /**
     * 电影名称
     */
    public String movieName;
    /**
     * 推荐列表
     */
    public List<SubjectItem> recommends;

    /**
     * 获取数量
     */
    public int getCount() {
        // Returns 0 whenever CollectionUtils treats recommends as empty, and otherwise the list's
        // own size.
        if (CollectionUtils.isEmpty(recommends)) {
            return 0;
        } else {
            return recommends.size();
        }
    }
}
