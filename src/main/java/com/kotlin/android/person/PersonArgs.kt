/*
 * Holds constant String keys for a person's id, name, movie count and order type, plus three Long
 * order-type values.
 */
package com.kotlin.android.person

class PersonArgs {
    companion object {

        const val personIdKey = "key_person_id"
        const val personNameKey = "key_person_name"
        const val personMovieCountKey = "key_person_movie_count"
        const val personOrderTypeKey = "key_person_order_type"

        /**
         * These values are Longs starting at 2, not String keys like those above.
         */
        const val orderTypeFirst = 2L
        const val orderTypeSecond = 3L
        const val orderTypeThird = 4L

    }
}
