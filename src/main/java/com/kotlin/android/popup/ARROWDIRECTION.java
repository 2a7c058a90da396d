/*
 * Source-retained int constants naming the four arrow sides, valued 12 through 15.
 */
package com.kotlin.android.popup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ARROWDIRECTION {

    int TOP = 12;
    int BOTTOM = 13;
    int LEFT = 14;
    int RIGHT = 15;
}
