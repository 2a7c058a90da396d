/*
 * Plain serializable data holder for one danmu item, with fields written directly. DanmakuEngine
 * reads only text, padding, priority, time, textSize, textColor, textShadowColor, borderColor and
 * tag, and takes isLive from its own parameter instead.
 */
package com.dravenix.player.danmu;

import java.io.Serializable;

public class BaseDanMuOption implements Serializable {
    public int index;
    public int visibility;
    public String[] lines;
    /**
     * obj and tag are typed Object, so Java serialization of this class also needs whatever they
     * hold to be serializable.
     */
    public Object obj;

    /**
     * 文本
     */
    public CharSequence text;
    /**
     * 底线颜色
     */
    public int underlineColor = 0;
    /**
     * 文本绘制大小
     * 单位：像素
     */
    public float textSize = -1;
    /**
     * 文本色彩
     */
    public int textColor;
    /**
     * 文本描边颜色
     */
    public int borderColor = 0;
    /**
     * 文本阴影色彩
     */
    public int textShadowColor;
    /**
     * 弹幕padding
     */
    public int padding = 0;
    /**
     * 优先级
     */
    public byte priority = 0;
    /**
     * 弹幕是否直播弹幕，不同展示模式
     */
    public boolean isLive;
    /**
     * 弹幕对应的时间，单位：毫秒
     */
    public long time;
    public long timeOffset;
    /**
     * 文本实际绘制宽度
     * 单位：像素
     */
    public float paintWidth = -1;
    /**
     * 文本实际绘制高度
     * 单位：像素
     */
    public float paintHeight = -1;
    /**
     * 用户自定义标记
     */
    public Object tag;
    /**
     * 是否强制在相同线程构建缓存
     */
    public boolean forceBuildCacheInSameThread;


    public boolean isGuest;
    public int userId = 0;
    public float rotationY;
    public float rotationZ;
    public String userHash;
    /**
     * The only non-public field; it starts at 255.
     */
    protected int alpha = 255;
}
