/*
 * Caches the latest feed items as one JSON string in a LitePal row. saveNewFeed2Local filters and
 * serializes the items on a new background thread, then saves or updates the first row found.
 * getLocalFeedHistoryDatas reads that first row back and parses it into item beans.
 */
package com.dravenix.bussiness.home1.mtimepublic.dao;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.home1.mtimepublic.bean.HomeMtimePublicFeedItemBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 首页信息流 本地缓存数据
 */
public class HomeMtimePublicFeedDao extends DataSupport {

    public long id;
    /**
     * JSON of an ArrayList of HomeMtimePublicFeedItemBean, written by saveNewFeed2Local.
     */
    public String jsonStr;


    public HomeMtimePublicFeedDao() {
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

    public List<HomeMtimePublicFeedItemBean> getRcmdFeedList() {
        // A null or empty jsonStr yields null rather than an empty list.
        if (!TextUtils.isEmpty(jsonStr)) {
            // The TypeToken passes the full generic type ArrayList<HomeMtimePublicFeedItemBean> to
            // the parser, so elements come back as item beans.
            Type type = new TypeToken<ArrayList<HomeMtimePublicFeedItemBean>>() {
            }.getType();
            return MJsonUtils.parseString(jsonStr, type);
        }
        return null;
    }

    /**
     * 获取本地缓存的推荐数据
     */
    public static List<HomeMtimePublicFeedItemBean> getLocalFeedHistoryDatas() {
        HomeMtimePublicFeedDao dao = DataSupport.findFirst(HomeMtimePublicFeedDao.class);
        // Returns null both when no row exists and when the row holds no JSON.
        return dao == null ? null : dao.getRcmdFeedList();
    }

    /**
     * 在后台线程保存最新数据到本地（最多24条）
     */
    public static void saveNewFeed2Local(final List<Object> list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (list.isEmpty()) {
                    return;
                }

                // The first row is reused when present, so each save overwrites it rather than
                // adding another row.
                HomeMtimePublicFeedDao dao = DataSupport.findFirst(HomeMtimePublicFeedDao.class);
                if (dao == null) {
                    dao = new HomeMtimePublicFeedDao();
                }

                List<HomeMtimePublicFeedItemBean> temp = new ArrayList<HomeMtimePublicFeedItemBean>();
                int count = 0;
                // Only HomeMtimePublicFeedItemBean entries are kept, so hint strings and the
                // public-list bean from the holder's items are skipped. Entries with contentType 3
                // are also left out, and the loop stops after 24 kept items.
                for (int i = 0; i < list.size(); i++) {
                    if (count == 24) {
                        break;
                    }
                    Object o = list.get(i);
                    if (o instanceof HomeMtimePublicFeedItemBean) {
                        HomeMtimePublicFeedItemBean item = (HomeMtimePublicFeedItemBean) o;
                        if (item.contentType != 3) {
                            temp.add(item);
                            count++;
                        }
                    }
                }

                // When nothing qualifies, the stored JSON is left unchanged.
                if (!temp.isEmpty()) {
                    MLogWriter.i("zsq", "saveNewFeed2Local...list size=" + temp.size());
                    dao.jsonStr = MJsonUtils.toString(temp);
                    dao.saveOrUpdate();
                }
            }
        }).start();
    }
}
