/*
 * One nav tab entry: type picks its fragment, name is its title.
 */
package com.dravenix.bussiness.videotab.bean;

import com.helen.obfuscator.KeepMarker;

public class VideoNavItemBean implements KeepMarker {
    public int type;

    public String name;

    /**
     * 名称颜色
     */
    public String nameColor;
}
