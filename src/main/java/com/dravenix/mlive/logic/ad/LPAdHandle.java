package com.dravenix.mlive.logic.ad;

/**
 * 广告直播后
 */
public interface LPAdHandle {

    /**
     * 广告播完了
     */
   public void adIsFinish();
    /**
     * 广告准备好了
     */
   public void adIsReady();
}
