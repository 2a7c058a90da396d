/*
 * Holds one featured entry: order number, title, subtitle, in-app jump data and image link.
 */
package com.dravenix.bussiness.home.recommend.bean;

import com.helen.obfuscator.ObfuscateKeep;

public class HomeRecommendFeaturedItemBean implements ObfuscateKeep {
    public int orderNo;//索引
    public String title;//标题
    public String subtitle;//子标题
    public String applinkData;//应用内跳转数据
    public String img;
}
