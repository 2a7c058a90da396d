/*
 * Single-row LitePal table that caches the feed as one JSON string. saveNewFeed2Local filters the
 * shown items and writes them on a background thread. getLocalFeedHistoryDatas reads the first row
 * back and parses it through getRcmdFeedList.
 */
package com.dravenix.bussiness.home.mtimepublic.dao;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.helen.obfuscator.b_2;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.home.bean.HomeFeedItemBean;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedItemBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class HomeMtimePublicFeedDao extends LitePalSupport implements b_2 {
    public long id;
    public String jsonStr;

    public long getId() {
        return id;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    /**
     * Returns null when jsonStr is null or empty. Otherwise it parses through a TypeToken, because
     * erasure leaves ArrayList<HomeMtimePublicFeedItemBean>.class unavailable and Gson needs the
     * full generic Type to build items of the right class.
     */
    public List<HomeMtimePublicFeedItemBean> getRcmdFeedList() {
        if (!TextUtils.isEmpty(jsonStr)) {
            final Type collectionType = new TypeToken<ArrayList<HomeMtimePublicFeedItemBean>>() {
            }.getType();
            return MJsonUtils.parseString(jsonStr, collectionType);
        }
        return null;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    /**
     * Reads only the first row. Returns null when nothing has been saved yet.
     */
    public static List<HomeMtimePublicFeedItemBean> getLocalFeedHistoryDatas() {
        HomeMtimePublicFeedDao feedDao = LitePal.findFirst(HomeMtimePublicFeedDao.class);
        if (feedDao != null) {
            return feedDao.getRcmdFeedList();
        }
        return null;
    }

    /**
     * Each call starts its own thread, so the write never blocks the caller. The first existing
     * row is reused, which keeps the table at one record that later saves overwrite.
     */
    public static void saveNewFeed2Local(final List<Object> feedItems) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!feedItems.isEmpty()) {
                    final int NEW_EXPOSURE_MAX_SIZE = 24;
                    HomeMtimePublicFeedDao feedDao = LitePal.findFirst(HomeMtimePublicFeedDao.class);
                    if (feedDao == null) {
                        feedDao = new HomeMtimePublicFeedDao();
                    }
                    List<HomeFeedItemBean> list = new ArrayList<>();
                    int count = 0;
                    // Stops after 24 kept items. Objects of other classes, such as the header list
                    // bean, are skipped and do not count toward the limit.
                    for (int i = 0; i < feedItems.size() && count != NEW_EXPOSURE_MAX_SIZE; ++i) {
                        Object item = feedItems.get(i);
                        if (item instanceof HomeMtimePublicFeedItemBean) {
                            HomeMtimePublicFeedItemBean detail = (HomeMtimePublicFeedItemBean) item;
                            // content type 3 (ads) is not cached
                            if (detail.contentType != 3) {
                                list.add(detail);
                                ++count;
                            }
                        }
                    }
                    // When no item qualifies, the previous cached JSON is left untouched rather
                    // than cleared.
                    if (!list.isEmpty()) {
                        MLogWriter.i("zsq", "saveNewFeed2Local...list size=" + list.size());
                        feedDao.jsonStr = MJsonUtils.toString(list);
                        // Inserts a new row the first time and updates the same row afterwards.
                        feedDao.saveOrUpdate();
                    }
                }
            }
        }).start();
    }
}
