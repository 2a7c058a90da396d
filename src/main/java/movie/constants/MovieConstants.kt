/*
 * Collects compile-time constants for movie screens in a companion object, so they are read as
 * MovieConstants.NAME: filter and sort codes, grid span, retry limit, page sizes, cache duration,
 * status codes and string keys.
 */
package movie.constants

class MovieConstants {

    companion object {
        const val FILTER_ALL = 1L
        const val FILTER_NEW = 2L

        const val SORT_ASC = 1L
        const val SORT_DESC = 2L

        const val SPAN_COUNT = 3

        const val MAX_RETRY = 5

        const val DEFAULT_PAGE_SIZE = 10L
        const val MAX_PAGE_SIZE = 10L

        const val CACHE_DURATION = 20L

        const val STATUS_IDLE = 1
        const val STATUS_LOADING = 2

        const val MOVIE_ID_KEY = "movie_id"
        const val ORDER_TYPE_KEY = "order_type"
        const val MOVIE_TITLE_KEY = "movie_title"

    }


}
