/*
 * Holds the page label, referrer, three region labels each with a mark, extra business key/value
 * pairs and two id and parameter strings that describe one statistics event, and renders them all
 * into one readable string.
 */
package com.dravenix.mlive.model;

import com.dravenix.mlive.base.LPBaseModel;

import java.util.Map;

public class LPStatisticModel extends LPBaseModel {
    public String refer;
    public String pageLabel;
    public String firstRegion;
    public String secRegion;
    public String thrRegion;
    public String firstRegionMark;
    public String secRegionMark;
    public String thrRegionMark;
    public Map<String, String> businessParam;

    public String baidu_id = "10119";
    public String baidu_params;

    @Override
    public String toString() {
        // Lists each region next to its mark (first, first mark, second, second mark, and so on)
        // rather than in declaration order. A null string prints as the word null inside quotes,
        // so an unset refer gives refer='null'. The map prints through its own toString.
        return "LPStatisticModel{" +
                "refer='" + refer + '\'' +
                ", pageLabel='" + pageLabel + '\'' +
                ", firstRegion='" + firstRegion + '\'' +
                ", firstRegionMark='" + firstRegionMark + '\'' +
                ", secRegion='" + secRegion + '\'' +
                ", secRegionMark='" + secRegionMark + '\'' +
                ", thrRegion='" + thrRegion + '\'' +
                ", thrRegionMark='" + thrRegionMark + '\'' +
                ", businessParam=" + businessParam +
                ", baidu_id='" + baidu_id + '\'' +
                ", baidu_params='" + baidu_params + '\'' +
                '}';
    }
}
