/*
 * Maps the numeric seat type from the data onto the drawing cases.
 */
package com.kotlin.android.film.widget.seat

/**
 * 座位类型（接口 type：0 普通座，2 情侣座左，3 情侣座右）
 */
enum class SeatType {
    AISLE,
    NORMAL,
    COUPLE_LEFT,
    COUPLE_RIGHT;

    companion object {
        /**
         * 2 and 3 are the only values that give couple seats; 0, 1 and any other number give
         * NORMAL, and AISLE is never returned here.
         */
        fun of(type: Long): SeatType = when (type) {
            2L -> COUPLE_LEFT
            3L -> COUPLE_RIGHT
            else -> NORMAL
        }
    }
}
