/*
 * Shared top-list constants: three type ids, argument keys for type and id, a span count and a
 * page size.
 */
package toplist

class TopListConstants {
    companion object {
        //类型
        const val TOPLIST_TYPE_ONE = 1L
        const val TOPLIST_TYPE_TWO = 2L
        const val TOPLIST_TYPE_THREE = 3L
        const val TOPLIST_TYPE_KEY = "toplist_type"
        const val TOPLIST_ID_KEY = "toplist_id"
        const val TOPLIST_SPAN_COUNT = 7
        const val TOPLIST_PAGE_SIZE = 4
        /**
         * Same value as the page size, 4.
         */
        const val TOPLIST_LIST_SIZE = TOPLIST_PAGE_SIZE
    }

}
