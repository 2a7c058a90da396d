/*
 * Caches up to ten hot topics for the topic home page as one JSON string in a LitePal row.
 * saveNewTopic2Local writes on a new background thread and reuses the first stored row if there is
 * one. getLocalHistoryDatas reads that first row on the caller's thread and parses it through
 * getHotTopicList. Because the write runs asynchronously, a read right after a save can still
 * return the previous list.
 */
package com.dravenix.bussiness.community.topic.dao;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.helen.obfuscator.NoProguard;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.community.topic.bean.TopicHomeHotBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class TopicHomeDao extends LitePalSupport implements NoProguard {
    public long id;
    public String jsonStr;

    /**
     * Returns null when no row exists or its JSON is empty.
     */
    public static List<TopicHomeHotBean> getLocalHistoryDatas() {
        TopicHomeDao entity = LitePal.findFirst(TopicHomeDao.class);
        if (entity != null) {
            return entity.getHotTopicList();
        }
        return null;
    }

    /**
     * Null or empty input leaves the cache untouched rather than clearing it.
     */
    public static void saveNewTopic2Local(final List<TopicHomeHotBean> topicHotBeans) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (CollectionUtils.isNotEmpty(topicHotBeans)) {
                    TopicHomeDao entity = LitePal.findFirst(TopicHomeDao.class);
                    // Reusing the first row keeps one cached entry instead of adding a row per
                    // save.
                    if (entity == null) {
                        entity = new TopicHomeDao();
                    }
                    final List<TopicHomeHotBean> list = new ArrayList<>();
                    // Example: 25 topics in gives 10 saved, while 4 topics in saves all 4.
                    int size = Math.min(10, topicHotBeans.size());
                    for (int i = 0; i < size; ++i) {
                        list.add(topicHotBeans.get(i));
                    }
                    if (CollectionUtils.isNotEmpty(list)) {
                        MLogWriter.i("topichomedao", "saveNewTopic2Local...list size=" + list.size());
                        // Replaces the whole previous list; old and new topics are not merged.
                        entity.setJsonStr(MJsonUtils.toString(list));
                        entity.saveOrUpdate();
                    }
                }

            }
        }).start();
    }

    public List<TopicHomeHotBean> getHotTopicList() {
        if (!TextUtils.isEmpty(jsonStr)) {
            // The type token keeps the element type through erasure, so Gson builds
            // TopicHomeHotBean objects rather than generic maps.
            Type rootType = new TypeToken<ArrayList<TopicHomeHotBean>>() {
            }.getType();
            return (List<TopicHomeHotBean>) MJsonUtils.parseString(jsonStr, rootType);
        }
        return null;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }
}
