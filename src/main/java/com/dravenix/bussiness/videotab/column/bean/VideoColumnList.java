/*
 * Holds one page of video items plus a refresh flag; filter removes every item whose contentType
 * is not 2, and hasDatas is true only for a non-null, non-empty list.
 */
package com.dravenix.bussiness.videotab.column.bean;

import com.helen.obfuscator.b_2;
import com.dravenix.bussiness.videotab.videorecommend.bean.VideoRecommendBean;

import java.util.Iterator;
import java.util.List;

public class VideoColumnList implements b_2 {
    public List<VideoRecommendBean.VideoItem> list;
    public boolean isRefresh;

    public void filter() {
        if (hasDatas()) {
            Iterator<VideoRecommendBean.VideoItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                VideoRecommendBean.VideoItem item = iterator.next();
                // Removing through the iterator lets the list shrink during the loop without a
                // ConcurrentModificationException; a null or empty list is left untouched.
                if (item.contentType != 2) {
                    iterator.remove();
                }
            }
        }
    }

    public boolean hasDatas() {
        return list != null && !list.isEmpty();
    }
}
