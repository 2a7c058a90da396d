/*
 * Caches the original-content feed on the device as a single LitePal row whose jsonStr column
 * holds the feed items serialised as JSON. saveNewFeed2Local filters and trims a mixed list on a
 * background thread and writes the first stored row, creating one only when none exists.
 * getLocalFeedHistoryDatas reads that same first row back and parses it through getRcmdFeedList.
 */
package com.dravenix.bussiness.home.original.dao;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.helen.obfuscator.b_2;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedItemBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class HomeOriginalFeedDao extends LitePalSupport implements b_2 {

    /**
     * LitePal uses this field as the row key; saveOrUpdate decides from it whether to insert or
     * update.
     */
    public long id;
    public String jsonStr;

    /**
     * Returns null either when no row is stored yet or when the stored JSON string is empty.
     */
    public static List<HomeOriginalFeedItemBean> getLocalFeedHistoryDatas() {
        HomeOriginalFeedDao item = LitePal.findFirst(HomeOriginalFeedDao.class);
        if (item != null) {
            return item.getRcmdFeedList();
        }
        return null;
    }

    public static void saveNewFeed2Local(final List<Object> feeds) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The check runs inside the thread, so an empty input starts a thread that writes
                // nothing and leaves the old cache intact.
                if (!feeds.isEmpty()) {
                    HomeOriginalFeedDao item = LitePal.findFirst(HomeOriginalFeedDao.class);
                    if (item == null) {
                        item = new HomeOriginalFeedDao();
                    }
                    // keep at most 24 feed items
                    List<HomeOriginalFeedItemBean> list = new ArrayList<>();
                    // Only kept beans are counted, so ads and non-bean objects don't use up the 24
                    // slots. For example, 30 beans with ads at indices 1 and 4 stop the loop at
                    // index 25, after 24 have been saved.
                    int currentCount = 0;
                    for (int i = 0; i < feeds.size(); i++) {
                        Object obj = feeds.get(i);
                        if (obj instanceof HomeOriginalFeedItemBean) {
                            HomeOriginalFeedItemBean item2Save = (HomeOriginalFeedItemBean) obj;
                            if (item2Save.contentType == 3) {//过滤广告
                                continue;
                            }
                            list.add(item2Save);
                            currentCount++;
                        }
                        if (currentCount == 24) {
                            break;
                        }
                    }
                    // If filtering leaves nothing, the previous cache is not overwritten.
                    if (!list.isEmpty()) {
                        MLogWriter.i("jdoe", "saveNewFeed2Local...list size=" + list.size());
                        item.setJsonStr(MJsonUtils.toString(list));
                        item.saveOrUpdate();
                    }
                }
            }
        }).start();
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
     * Rebuilds the list with a Gson TypeToken so the elements come back as
     * HomeOriginalFeedItemBean objects rather than generic maps.
     */
    public List<HomeOriginalFeedItemBean> getRcmdFeedList() {
        if (!TextUtils.isEmpty(jsonStr)) {
            Type type = new TypeToken<ArrayList<HomeOriginalFeedItemBean>>() {
            }.getType();
            return (List<HomeOriginalFeedItemBean>) MJsonUtils.parseString(this.jsonStr, type);
        }
        return null;
    }
}
