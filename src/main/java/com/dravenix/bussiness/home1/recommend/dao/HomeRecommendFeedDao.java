/*
 * Caches one batch of recommend feed items offline as a single LitePal row that holds the list as
 * JSON. saveNewFeed2Local copies feed beans from the live list on a new thread and writes them
 * with saveOrUpdate into the first stored row, creating that row when none exists.
 * getLocalFeedHistoryDatas reads that same first row back and parses its JSON into feed beans.
 */
package com.dravenix.bussiness.home1.recommend.dao;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.home1.recommend.bean.HomeRecommendFeedItemBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 首页推荐流——缓存离线文章。
 */
public class HomeRecommendFeedDao extends DataSupport {

    public long id;
    public String jsonStr;   //缓存的json格式的bean对象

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

    /**
     * 获取离线json存储数据
     */
    public List<HomeRecommendFeedItemBean> getRcmdFeedList() {
        // Returns null, not an empty list, when no JSON is stored; the TypeToken carries the
        // ArrayList element type so the parser builds HomeRecommendFeedItemBean objects.
        List<HomeRecommendFeedItemBean> list = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            Type type = new TypeToken<ArrayList<HomeRecommendFeedItemBean>>() {
            }.getType();
            list = MJsonUtils.parseString(jsonStr, type);
        }
        return list;
    }

    /**
     * Reads whichever row findFirst returns, the same row saveNewFeed2Local updates, and yields
     * null when the table is empty.
     */
    public static List<HomeRecommendFeedItemBean> getLocalFeedHistoryDatas() {
        HomeRecommendFeedDao recommendFeedBeen = findFirst(HomeRecommendFeedDao.class);
        if (recommendFeedBeen != null) {
            return recommendFeedBeen.getRcmdFeedList();
        }
        return null;
    }

    /**
     * 保存最新的数据到本地
     *
     * @param items       当前页面全部数据
     * @param headerCount 头部不需要存储到本地的数量
     * @param top         置顶数据数量
     */
    public static void saveNewFeed2Local(final List<Object> items, final int headerCount, final int top) {
        new Thread(new Runnable() {//用线程处理
            @Override
            public void run() {
                if (!items.isEmpty()) {
                    HomeRecommendFeedDao recommendFeedBeen = findFirst(HomeRecommendFeedDao.class);
                    if (recommendFeedBeen == null) {
                        recommendFeedBeen = new HomeRecommendFeedDao();
                    }
                    List<HomeRecommendFeedItemBean> list = new ArrayList<HomeRecommendFeedItemBean>();
                    int loop = 0;
                    // Skips header rows and pinned top rows: headerCount 2 and top 3 start the
                    // copy at index 5. Rows that are not feed beans are passed over.
                    for (int i = headerCount + top; i < items.size(); i++) {
                        Object item = items.get(i);
                        if (item instanceof HomeRecommendFeedItemBean) {
                            HomeRecommendFeedItemBean recommendFeedItemBean = (HomeRecommendFeedItemBean) item;
                            // Beans whose contentType is 3 are not stored; marker beans with
                            // isPreviousRefresh are stored but not counted toward the limit of 24.
                            if (recommendFeedItemBean.contentType != 3) {
                                list.add(recommendFeedItemBean);
                                if (!recommendFeedItemBean.isPreviousRefresh) {
                                    loop++;
                                }
                            }
                        }
                        if (loop == 24) {
                            break;
                        }
                    }

                    // An empty result leaves the stored row as it was rather than clearing it.
                    if (!list.isEmpty()) {
                        MLogWriter.i("feed_dev", "saveNewFeed2Local...list size=" + list.size());
                        recommendFeedBeen.setJsonStr(MJsonUtils.toString(list));
                        recommendFeedBeen.saveOrUpdate();
                    }
                }
            }
        }).start();
    }
}
