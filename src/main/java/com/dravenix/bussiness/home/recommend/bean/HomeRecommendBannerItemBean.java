/*
 * Holds one banner entry as read from the response: image link, in-app jump data and ad tag.
 */
package com.dravenix.bussiness.home.recommend.bean;

import com.helen.obfuscator.ObfuscateKeep;

public class HomeRecommendBannerItemBean implements ObfuscateKeep {
    public String img;//图片链接
    public String applinkData;//应用内跳转数据
    public String advTag;//广告标签
}
