/*
 * Serializable bag of public display settings for one bullet comment, filled by callers and read
 * by an engine's add methods. DanmakuEngine copies only text, padding, priority, time, textSize,
 * the three colors and tag from it.
 */
package com.dravenix.player.danmu.base;

import java.io.Serializable;

public class BaseDanMuOption implements Serializable {

    /**
     * 文本
     */
    public CharSequence text;
    public int textColor;
    public int textShadowColor;
    public int underlineColor = 0;
    public float textSize = -1f;
    // 描边颜色
    public int borderColor = 0;
    public int visibility;
    public long time;
    public long timeOffset;
    public int padding = 0;
    public byte priority = 0;
    public String[] lines;
    public boolean forceBuildCacheInSameThread;
    public Object tag;
    public float paintWidth = -1;
    public float paintHeight = -1;
    public Object obj;
    /**
     * 针对3D效果弹幕
     */
    public float rotationY;
    public float rotationZ;

    public int index;
    /**
     * 用户id
     */
    public int userId = 0;
    /**
     * 用户唯一标识
     */
    public String userHash;
    /**
     * 弹幕透明度
     */
    protected int alpha = 255;

    /**
     * 是否游客的
     */
    public boolean isGuest;

    /**
     * DanmakuEngine does not read this field; its add methods take the live flag as a separate
     * argument instead.
     */
    public boolean isLive;
}
