/*
 * Enumerates the five card kinds an article item can hold: image, movie, goods, text and video.
 */
package com.kotlin.android.publish.component.widget.article.view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ItemType {

    /**
     * 图片卡片
     */
    IMAGE_CARD,

    /**
     * 影视卡片
     */
    MOVIE_CARD,

    /**
     * 商品卡片
     */
    GOODS_CARD,

    /**
     * 文字卡片
     */
    TEXT_CARD,

    /**
     * 视频卡片
     */
    VIDEO_CARD;

    /**
     * Computed once at class load, with entries in declaration order, so IMAGE_CARD is entry 0 and
     * VIDEO_CARD is entry 4.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ItemType> getEntries() {
        return $ENTRIES;
    }
}
