/*
 * Carries the gold total after a share reward and whether to play the coin animation.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 分享得金币的结果：现有金币，是否显示得币动画
 */
public class GShareGetGoldBean extends MBaseBean {
    public long totalGold;
    public boolean canShow;
}
