/*
 * Caches recommended feed items on the device as one JSON string in a LitePal table row.
 * saveNewFeed2Local serializes up to 24 items into jsonStr on a background thread.
 * getLocalFeedHistoryDatas reads the first row back and parses it through getRcmdFeedList. Both
 * paths use findFirst, so an existing row is updated in place.
 */
package com.dravenix.bussiness.home.recommend.dao;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.helen.obfuscator.ObfuscateKeep;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedItemBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * @desc 信息流的本地缓存
 */
public class HomeRecommendFeedDao extends LitePalSupport implements ObfuscateKeep {

    public long id;
    public String jsonStr;

    /**
     * Returns null when no row exists, when jsonStr is empty, or when the query or parse throws;
     * the exception is only printed.
     */
    public static List<HomeRecommendFeedItemBean> getLocalFeedHistoryDatas() {
        try {
            HomeRecommendFeedDao localFeedHistoryDatas = LitePal.findFirst(HomeRecommendFeedDao.class);
            if (localFeedHistoryDatas != null) {
                return localFeedHistoryDatas.getRcmdFeedList();
            }
        } catch (Exception e) {
            e.printStackTrace();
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

    /**
     * Null or empty jsonStr gives null, not an empty list, so callers must check for null.
     */
    public List<HomeRecommendFeedItemBean> getRcmdFeedList() {
        if (!TextUtils.isEmpty(jsonStr)) {
            // The anonymous TypeToken subclass keeps the generic type ArrayList of
            // HomeRecommendFeedItemBean, so the parser builds feed items rather than plain maps.
            Type type = new TypeToken<ArrayList<HomeRecommendFeedItemBean>>() {
            }.getType();
            return MJsonUtils.parseString(jsonStr, type);
        } else {
            return null;
        }
    }

    /**
     * Runs on a new thread, so the call returns before anything is written. Scanning starts at
     * firstTopicPosition plus firstFeedPosition; the holder passes 0 and its sticky count, so with
     * 2 sticky feeds it starts at index 2.
     */
    public static void saveNewFeed2Local(List<Object> datas, int firstTopicPosition, int firstFeedPosition) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!datas.isEmpty()) {
                    // Reusing the first row keeps the cache to the one row that
                    // getLocalFeedHistoryDatas reads.
                    HomeRecommendFeedDao dao = LitePal.findFirst(HomeRecommendFeedDao.class);
                    if (dao == null) {
                        dao = new HomeRecommendFeedDao();
                    }
                    List<HomeRecommendFeedItemBean> list = new ArrayList<>();
                    int count = 0;
                    // 最多缓存24条
                    for (int i = firstTopicPosition + firstFeedPosition; i < datas.size() && count != 24; i++) {
                        Object o = datas.get(i);
                        // Items of other types, and feeds with contentType 3, are skipped and do
                        // not count toward the 24.
                        if (o instanceof HomeRecommendFeedItemBean) {
                            HomeRecommendFeedItemBean feed = (HomeRecommendFeedItemBean) o;
                            if (feed.contentType != 3) {
                                list.add((HomeRecommendFeedItemBean) o);
                                count++;
                            }
                        }
                    }
                    // When no item qualifies, the stored cache is left as it was rather than
                    // overwritten with an empty list.
                    if (!list.isEmpty()) {
                        MLogWriter.i("dev", "saveNewFeed2Local...list size=" + list.size());
                        dao.jsonStr = MJsonUtils.toString(list);
                        dao.saveOrUpdate();
                    }
                }
            }
        }).start();
    }
}
