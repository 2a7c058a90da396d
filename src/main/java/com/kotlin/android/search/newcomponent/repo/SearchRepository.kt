/*
 * Wraps each remote search and goods call in the base class's request helper as a suspend
 * function, and turns search entities into binders for a multi-type list. For suggestions, the
 * lambda given before the API block receives the response as it and builds the list here: the
 * first suggestion becomes a rich item binder chosen by its numeric type, and each later one
 * becomes a plain hint binder. The union searches by type, all and group pass a converter built
 * with this repository and the keyword. The module-visible create…Binder factories each turn one
 * result entity into a binder. Every mapper replaces a null field with 0, an empty string, 0.0 or
 * false.
 */
package com.kotlin.android.search.newcomponent.repo

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue

import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.search.Article
import com.kotlin.android.app.data.entity.search.Cinema
import com.kotlin.android.app.data.entity.search.Family
import com.kotlin.android.app.data.entity.search.FilmComment
import com.kotlin.android.app.data.entity.search.Log
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.app.data.entity.search.Person
import com.kotlin.android.app.data.entity.search.PersonMovie
import com.kotlin.android.app.data.entity.search.Post
import com.kotlin.android.app.data.entity.search.SearchSuggestItem
import com.kotlin.android.app.data.entity.search.User
import com.kotlin.android.search.newcomponent.adapter.binder.SearchHintBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.ArticleBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.CinemaBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.FamilyItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.FilmCommentItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.FilmListItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.MovieItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.PersonItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.PostItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.UserBinder
import com.kotlin.android.search.newcomponent.ui.result.bean.ArticleItem
import com.kotlin.android.search.newcomponent.ui.result.bean.CinemaItem
import com.kotlin.android.search.newcomponent.ui.result.bean.FamilyItem
import com.kotlin.android.search.newcomponent.ui.result.bean.FilmCommentItem
import com.kotlin.android.search.newcomponent.ui.result.bean.FilmListViewBean
import com.kotlin.android.search.newcomponent.ui.result.bean.MovieItem
import com.kotlin.android.search.newcomponent.ui.result.bean.PersonItem
import com.kotlin.android.search.newcomponent.ui.result.bean.PostItem
import com.kotlin.android.search.newcomponent.ui.result.bean.UserItem
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class SearchRepository : BaseRepository() {
    /**
     * 搜索
     */
    suspend fun getHotSearch() = request {
        api.hotSearch()
    }

    /**
     * 联想词
     */
    suspend fun searchSuggest(
        keyword: String,
        locationId: Long,
        longitude: Double,
        latitude: Double
    ) = request({
        // Suggestions are kept in response order, and a suggestion whose binder comes back null is
        // skipped. If suggestions is null, the result is an empty list.
        ArrayList<MultiTypeBinder<*>>().apply {
            it.suggestions?.forEachIndexed { index, searchSuggestItem ->
                val binder = if (index == 0) {
                    // Only index 0 gets the rich card; an unknown type there still falls back to a
                    // hint binder inside createSuggestBinder.
                    searchSuggestItem.createSuggestBinder(keyword)
                } else {
                    searchSuggestItem.createSuggestTitleBinder(keyword)
                }
                binder?.run {
                    add(this)
                }
            }
        }
    }) {
        api.searchSuggest(keyword, locationId, longitude, latitude)
    }

    /**
     * 联合搜索
     */
    suspend fun unionSearch(
        keyword: String,
        searchType: Long
    ) = request {
        api.unionSearch(keyword, type = searchType)
    }

    /**
     *  联合搜索分类
     */
    suspend fun unionSearchByType(
        keyword: String,
        pageIndex: Long,
        pageSize: Long,
        searchType: Long,
        locationId: Long,
        longitude: Double?,
        latitude: Double?,
        sortType: Long? = null
    ) = request(UnionSearchByTypeConverter(searchType, locationId, pageIndex, pageSize, this, keyword)) {
        // The optional sortType defaults to null and is passed on unchanged, as are nullable
        // coordinates.
        api.unionSearch(keyword, pageIndex, pageSize, searchType, locationId, longitude, latitude, sortType)
    }

    /**
     * 联合搜索(全部)
     */
    suspend fun unionSearchByAll(
        keyword: String,
        locationId: Long,
        longitude: Double?,
        latitude: Double?
    ) = request(UnionSearchByAllConverter(locationId, this, keyword)) {
        // This call fixes pageIndex at 1, so it always reads the first page, with only the
        // location fields passed by the caller.
        api.unionSearch(
            keyword,
            pageIndex = 1,
            itemCount = DEFAULT_PAGE_INDEX.toLong(),
            type = 3L,
            locationId = locationId,
            longitude = longitude,
            latitude = latitude
        )
    }

    /**
     * 联合搜索(按分组)
     */
    suspend fun unionSearchByGroupId(
        keyword: String,
        groupId: Long,
        pageIndex: Long,
        pageSize: Long,
        searchType: Long,
        locationId: Long,
        longitude: Double?,
        latitude: Double?,
        sortType: Long? = null
    ) = request(
        UnionSearchByGroupIdConverter(searchType, pageIndex, pageSize, this, keyword)
    ) {
        // Named arguments are used because groupId comes last here, while the caller's parameters
        // put it second.
        api.unionSearchByGroupId(
            key = keyword,
            pageIndex = pageIndex,
            itemCount = pageSize,
            type = searchType,
            locationId = locationId,
            longitude = longitude,
            latitude = latitude,
            sortType = sortType,
            groupId = groupId
        )
    }

    /**
     * 搜索商品
     *
     * */
    suspend fun searchGoods(keyword: String, page: Long, pageSize: Long) = request {
        api.searchGoods(keyword, page, pageSize)
    }

    /**
     * 热门搜索点击
     * */
    suspend fun searchPopularClick(pType: Long, sType: Long, keyword: String) = request {
        api.searchPopularClick(pType, sType, keyword)
    }

    //获取用户预约的商品列表
    suspend fun getFundingGoodsList(nextStamp: String? = null, pageSize: Long? = 10L) = request {
        // The user id is read from the UserManager singleton each time this runs, not when the
        // repository is created. nextStamp defaults to null and pageSize defaults to 10.
        api.getFundingGoodsList(
            UserManager.instance.getUserId(),
            true,
            nextStamp,
            pageSize
        )
    }

    //获取用户创作的商品列表
    suspend fun getWorksGoodsList(nextStamp: String? = null, pageSize: Long? = 10L) = request {
        // This builds the same argument list as getFundingGoodsList, including the current user id
        // and the constant true.
        api.getWorksGoodsList(
            UserManager.instance.getUserId(),
            true,
            nextStamp,
            pageSize
        )

    }

    /**
     * Builds the detailed card for one suggestion from its type code. Missing fields become 0, an
     * empty string or 0.0, so the item constructors never get nulls.
     */
    private fun SearchSuggestItem.createSuggestBinder(keyword: String): MultiTypeBinder<*>? {
        val binder: MultiTypeBinder<*>? = when (type) {
            0L -> {
                MovieItemBinder(
                    keyword,
                    MovieItem(
                        movieId ?: 0,
                        titleCn ?: "",
                        titleEn ?: "",
                        year ?: "",
                        cover ?: "",
                        rating ?: 0.0,
                        movieType ?: "",
                        locationName ?: "",
                        releaseStatus ?: 0,
                        canPlay ?: 0,
                        saleType ?: 0
                    )
                )
            }
            // The person's movie titles go through extractMovieTitles, so a null or empty
            // personMovies list yields an empty list.
            2L -> {
                PersonItemBinder(
                    keyword,
                    PersonItem(
                        personId ?: 0,
                        titleCn ?: "",
                        titleEn ?: "",
                        cover ?: "",
                        profession ?: "",
                        loveDeep ?: 0.0,
                        extractMovieTitles(personMovies)
                    )
                )
            }
            1L -> {
                CinemaBinder(
                    keyword,
                    CinemaItem(
                        cinemaId ?: 0,
                        name ?: "",
                        address ?: "",
                        featureInfos ?: "",
                        distance ?: 0.0
                    )
                )
            }
            // The last UserItem argument is false here, while createUserBinder passes true for
            // search results.
            6L -> {
                UserBinder(
                    keyword,
                    UserItem(
                        userId ?: 0,
                        nickName ?: "",
                        headUrl ?: "",
                        sign ?: "",
                        isAuth ?: 0,
                        authType ?: 0,
                        fansCount ?: 0,
                        isFocus ?: 0,
                        false
                    )
                )
            }
            // A suggested family always starts with join state 0L and false, because suggestions
            // carry no join data for mapJoinState to use.
            10L -> {
                FamilyItemBinder(
                    keyword,
                    FamilyItem(
                        familyId ?: 0,
                        name ?: "",
                        imageUrl ?: "",
                        summary ?: "",
                        memberNum ?: 0,
                        0L,
                        false
                    )
                )
            }
            11L -> {
                // The margins are converted from dp to pixels with the system display metrics, not
                // the app's context. At density 2.0 the Rect is (30, 14, 30, 16) px from 15, 7, 15
                // and 8 dp.
                FilmListItemBinder(
                    keyword,
                    FilmListViewBean(
                        id ?: 0,
                        title ?: "",
                        cover ?: "",
                        authorImg ?: "",
                        authorId ?: 0,
                        authorName ?: "",
                        films ?: "",
                        collectNum ?: 0,
                        authTag ?: 0
                    ),
                    position = 0,
                    rect = Rect(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            15f, Resources.getSystem().displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            7f, Resources.getSystem().displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            15f, Resources.getSystem().displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            8f, Resources.getSystem().displayMetrics
                        ).toInt()
                    )
                )
            }
            else -> {
                // Types with no card of their own, such as 5, 7, 8, 9, 12 and 13, get a hint row
                // instead, so they still show up in the first slot.
                createSuggestTitleBinder(keyword)
            }
        }

        return binder
    }



    /**
     * Chooses the display text field for the type and wraps it with the keyword in a
     * SearchHintBinder. It returns null when that text is null or empty, and the caller then drops
     * the suggestion.
     */
    private fun SearchSuggestItem.createSuggestTitleBinder(keyword: String): MultiTypeBinder<*>? {
        return when (type) {
            // The fallback to titleEn happens only when titleCn is null. For example, with titleCn
            // "" and titleEn "Up", the text stays "", takeIf rejects it and no binder is made.
            0L, 2L -> {
                titleCn ?: titleEn
            }
            1L, 10L -> {
                name
            }
            6L -> {
                nickName
            }
            8L -> {
                postTitle
            }
            5L -> {
                articleTitle
            }
            7L -> {
                filmCommentTitle
            }
            9L -> {
                logTitle
            }
            11L, 12L, 13L -> {
                title
            }
            else -> {
                // Unlisted types try name first and then title, so if both are null the result is
                // null.
                name ?: title
            }
        }?.takeIf { it.isNotEmpty() }?.let {
            SearchHintBinder(it, keyword)
        }
    }

    /**
     * Returns a new list, never null, and skips titles that are null or empty. For example, titles
     * ["A", null, ""] give ["A"].
     */
    private fun extractMovieTitles(list: List<PersonMovie>?): List<String> {
        return arrayListOf<String>().apply {
            list?.forEach {
                it.title?.takeIf { it.isNotEmpty() }?.let {
                    add(it)
                }
            }
        }
    }

    // 将接口返回的加入状态转换为列表展示用的状态
    private fun mapJoinState(joinState: Long): Long {
        // Several API values fold into one display value. For example, 2 and 3 both give 1, and 0,
        // 5 or any unknown value give 0.
        return when (joinState) {
            -1L -> {
                2L
            }
            1L, 2L, 3L -> {
                1L
            }
            4L -> {
                3L
            }
            else -> {
                0L
            }
        }
    }

    /**
     * Unlike the suggestion path, this passes highlighted = true and lets MovieItem.fromMovie do
     * the field mapping.
     */
    internal fun createMovieBinder(keyword: String, item: Movie) = MovieItemBinder(
        keyword,
        MovieItem.fromMovie(item),
        highlighted = true
    )

    /**
     * Null like flags become false and null counts become 0, so the item's like state always has a
     * value.
     */
    internal fun createFilmCommentBinder(keyword: String, item: FilmComment) = item.let { FilmCommentItemBinder(
        keyword,
        FilmCommentItem(
            filmCommentId = it.filmCommentId ?: 0,
            filmCommentTitle = it.filmCommentTitle ?: "",
            likeUp = it.likeUp ?: 0,
            likeDown = it.likeDown ?: 0,
            isLikeUp = it.isLikeUp ?: false,
            isLikeDown = it.isLikeDown ?: false
        )
    )
    }


    /**
     * Logs and posts share PostItemBinder and differ only by objType: 1L for logs here and 2L for
     * posts below.
     */
    internal fun createLogBinder(keyword: String, item: Log) = item.let { PostItemBinder(
        keyword,
        PostItem(
            objId = it.logId ?: 0,
            objTitle = it.logTitle ?: "",
            objType = 1L,
            commentCount = it.commentCount ?: 0,
            likeUp = it.likeUp ?: 0,
            isLikeUp = it.isLikeUp ?: false
        )
    )
    }

    internal fun createPostBinder(keyword: String, item: Post) = item.let { PostItemBinder(
        keyword,
        PostItem(
            objId = it.postId ?: 0,
            objTitle = it.postTitle ?: "",
            objType = 2L,
            commentCount = it.commentCount ?: 0,
            likeUp = it.likeUp ?: 0,
            isLikeUp = it.isLikeUp ?: false
        )
    )
    }

    /**
     * The UserItem headImage value comes from headImage, while the suggestion path fills it from
     * headUrl.
     */
    internal fun createUserBinder(keyword: String, item: User) = item.let { UserBinder(
        keyword,
        UserItem(
            userId = it.userId ?: 0,
            nickName = it.nickName ?: "",
            headImage = it.headImage ?: "",
            sign = it.sign ?: "",
            isAuth = it.isAuth ?: 0,
            authType = it.authType ?: 0,
            fansCount = it.fansCount ?: 0,
            isFocus = it.isFocus ?: 0,
            true
        )
    )
    }

    internal fun createPersonBinder(keyword: String, item: Person) = PersonItemBinder(
        keyword,
        PersonItem.fromPerson(item),
        highlighted = true
    )

    /**
     * A null isJoin is treated as 0 before mapping, so it shows join state 0.
     */
    internal fun createFamilyBinderFor(keyword: String, item: Family) = item.let { FamilyItemBinder(
        keyword,
        FamilyItem(
            it.familyId ?: 0,
            it.name ?: "",
            it.imageUrl ?: "",
            it.summary ?: "",
            it.memberNum ?: 0,
            mapJoinState(it.isJoin ?: 0),
            true
        )
    )
    }

    /**
     * The fields and defaults match the cinema case in createSuggestBinder, so a cinema looks the
     * same in suggestions and results.
     */
    internal fun createCinemaBinderFor(keyword: String, item: Cinema) = item.let { CinemaBinder(
        keyword,
        CinemaItem(
            it.cinemaId ?: 0,
            it.name ?: "",
            it.address ?: "",
            it.featureInfos ?: "",
            it.distance ?: 0.0
        )
    )
    }

    /**
     * The author nickname is read through a safe call, so a missing author or nickname both give
     * an empty string.
     */
    internal fun createArticleBinderFor(keyword: String, item: Article) = item.let { ArticleBinder(
        keyword,
        ArticleItem(
            it.articleId ?: 0,
            it.articleTitle ?: "",
            it.image ?: "",
            it.author?.nickName ?: "",
            it.publishTime ?: 0
        )
    )
    }

    companion object {
        /**
         * DEFAULT_PAGE_INDEX (3) is read by unionSearchByAll, where it is converted to Long for
         * the itemCount argument.
         */
        const val DEFAULT_PAGE_SIZE = 2
        const val DEFAULT_PAGE_INDEX = 3
        const val SEARCH_TYPE_MOVIE = 1L
        const val SEARCH_TYPE_PERSON = 3L
    }
}
