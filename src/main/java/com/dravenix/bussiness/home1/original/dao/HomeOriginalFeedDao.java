package com.dravenix.bussiness.home1.original.dao;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.bussiness.home1.original.bean.HomeOriginalFeedItemBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 原创信息流Dao类
 */
public class HomeOriginalFeedDao extends DataSupport {
    public long id;
    public String jsonStr; //json字符串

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
     * 取本地历史信息流数据
     */
    public List<HomeOriginalFeedItemBean> getRcmdFeedList() {
        List<HomeOriginalFeedItemBean> rcmdFeedList = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            Type type = new TypeToken<ArrayList<HomeOriginalFeedItemBean>>() {
            }.getType();
            rcmdFeedList = MJsonUtils.parseString(jsonStr, type);
        }
        return rcmdFeedList;
    }

    /**
     * 加载本地信息流历史数据
     */
    public static List<HomeOriginalFeedItemBean> getLocalFeedHistoryDatas() {
        List<HomeOriginalFeedItemBean> historyDatas = null;
        HomeOriginalFeedDao feedDao = findFirst(HomeOriginalFeedDao.class);
        if (feedDao != null) {
            historyDatas = feedDao.getRcmdFeedList();
        }
        return historyDatas;
    }

    /**
     * 存储信息流数据, (最多保存24条视频和文章，不保存广告)
     */
    public static void saveNewFeed2Local(final List<Object> feedDatas) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!feedDatas.isEmpty()) {
                    HomeOriginalFeedDao feedDao = findFirst(HomeOriginalFeedDao.class);
                    if (feedDao == null) {
                        feedDao = new HomeOriginalFeedDao();
                    }
                    List<HomeOriginalFeedItemBean> dataList = new ArrayList<>();
                    int dataSize = 0;
                    for (int i=0; i<feedDatas.size() && dataSize!=24; i++) {
                        Object item = feedDatas.get(i);
                        if (item instanceof HomeOriginalFeedItemBean) {
                            HomeOriginalFeedItemBean feedItem = (HomeOriginalFeedItemBean) item;
                            if (feedItem.contentType != 3) {// 忽略广告
                                dataList.add(feedItem);
                                dataSize++;
                            }
                        }
                    }
                    if (!dataList.isEmpty()) {
                        MLogWriter.i("", "saveNewFeed2Local...list size=" + dataList.size());
                        feedDao.jsonStr = MJsonUtils.toString(dataList);
                        feedDao.saveOrUpdate();
                    }
                }
            }
        }).start();
    }
}
