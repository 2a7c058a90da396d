/*
 * Media category constants: four int codes and matching wildcard MIME strings, reachable as static
 * fields, through the INSTANCE singleton or through getters.
 */
package com.kotlin.android.publish.component.widget.selector;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Desc: 资源类型定义
 *
 */
public final class MediaTypes {
    /**
     * The codes are plain sequential ints, not bit flags: TYPE_AUDIO (0x3) equals TYPE_IMAGE |
     * TYPE_VIDEO, so test them by equality only.
     */
    public final static int TYPE_ALL = 0x0;
    
    public final static int TYPE_IMAGE = 0x1;
    
    public final static int TYPE_VIDEO = 0x2;
    
    public final static int TYPE_AUDIO = 0x3;
    
    /**
     * A comma-separated pair of wildcard types that matches either an image or a video.
     */
    @NotNull
    public final static String MIME_IMAGE_AND_VIDEO = "image/*,video/*";
    
    @NotNull
    public final static String MIME_IMAGE = "image/*";
    
    @NotNull
    public final static String MIME_VIDEO = "video/*";
    
    @NotNull
    public final static String MIME_AUDIO = "audio/*";
    
    @NotNull
    public final static MediaTypes INSTANCE = new MediaTypes();
    
    private MediaTypes() {
    }
    
    @JvmStatic
    public static final int getImageType() {
      return TYPE_IMAGE;
    }
    
    @JvmStatic
    public static final int getVideoType() {
      return TYPE_VIDEO;
    }
    
    @JvmStatic
    public static final int getAudioType() {
      return TYPE_AUDIO;
    }
    
    /**
     * This getter is not static, unlike the other three, so callers reach it through INSTANCE.
     */
    public final int getAllType() {
      return TYPE_ALL;
    }
}
