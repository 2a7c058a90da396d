/*
 * Source-retained int constants for horizontal placement against a target view, taking the
 * distinct values 0 through 4.
 */
package com.kotlin.android.popup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface XGravity {

    int CENTER = 0;                     //居中
    int LEFT = 1;                       //左边，与目标View左边对齐
    /**
     * The shift gives 2, which sits between LEFT and ALIGN_LEFT.
     */
    int RIGHT = 1 << 1;                 //右边，与目标View右边对齐
    int ALIGN_LEFT = 3;                 //靠左，即在目标View的左侧
    int ALIGN_RIGHT = 4;                //靠右，即在目标View的右侧
}
