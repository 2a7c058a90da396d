/*
 * Source-retained int constants for vertical placement against a target view, taking the distinct
 * values 0 through 4.
 */
package com.kotlin.android.popup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface YGravity {

    int CENTER = 0;                     //居中
    int ABOVE = 1;                      //在上边
    /**
     * The shift yields 2.
     */
    int BELOW = 1 << 1;                 //在下边
    int ALIGN_TOP = 3;                  //顶部对齐
    int ALIGN_BOTTOM = 4;               //底部对齐

}
