/*
 * Callback that receives the platform of a share and its result, where code 0 means success.
 */
package com.dravenix.base.share;

/**
 * 分享结果回调：平台与结果（code 0 为成功）
 */
public interface ShareListener {
    void onShareResult(SharePlatform platform, MErrorModel errorModel);
}
