package com.dravenix.liveanswer.share;

import com.dravenix.base.share.ShareListener;

/**
 * 分享结果的监听，由分享框交给答题页
 */
public interface ShareEventListener extends ShareListener {
}
