/*
 * Holds region data as a list of coded groups, each with key/value maps in items, plus a separate
 * list of codes; hasItems reports whether the first group has any items.
 */
package com.dravenix.bussiness.common.bean;

import com.dravenix.applink.PushInfoContract;

import java.util.List;
import java.util.Map;

public class CommonRegionPusblish implements PushInfoContract {
    public List<RegionListBean> regionList;
    public List<String> codes;
    public boolean hasItems() {
        // Only the first region is checked, so items in later regions do not count.
        return regionList != null && !regionList.isEmpty() && regionList.get(0).items != null && !regionList.get(0).items.isEmpty();
    }
    public static class RegionListBean implements PushInfoContract {
        public String code;
        public List<Map<String, String>> items;
    }
}
