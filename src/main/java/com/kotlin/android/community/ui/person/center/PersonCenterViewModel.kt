/*
 * Loads the paged lists shown on a person center screen: the user's own film lists, collected
 * cinemas, collected posts, collected people and collected movies, and the user's own posts, all
 * as lists of ItemBinder. Each public load method hands the shared call helper its own
 * BinderUIModel and five lambdas: an empty check, a has-more check, a next-page stamp, an
 * item-to-binder mapping and the repository request. Each list has its own model, so paging stamps
 * and page sizes for different lists never mix. Private helpers turn raw collection entities into
 * view beans, falling back to empty strings, zero ids or false when fields are missing.
 */
package com.kotlin.android.community.ui.person.center

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.app.data.entity.community.person.CollectionContentList
import com.kotlin.android.app.data.entity.community.person.ContentList
import com.kotlin.android.app.data.entity.filmlist.MyCreateFilmListResult
import com.kotlin.android.app.data.entity.mine.CollectionCinema
import com.kotlin.android.app.data.entity.mine.CollectionMovie
import com.kotlin.android.app.data.entity.mine.CollectionPerson
import com.kotlin.android.community.R
import com.kotlin.android.community.post.component.item.adapter.CommunityCenterAudioBinder
import com.kotlin.android.community.post.component.item.adapter.CommunityCenterContentBinder
import com.kotlin.android.community.post.component.item.adapter.CommunityCenterFilmCommentBinder
import com.kotlin.android.community.post.component.item.adapter.CommunityCenterVideoBinder
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem
import com.kotlin.android.community.repository.PersonContentRepository
import com.kotlin.android.community.ui.person.bean.CollectionCinemaViewBean
import com.kotlin.android.community.ui.person.bean.CollectionMovieViewBean
import com.kotlin.android.community.ui.person.bean.CollectionPersonViewBean
import com.kotlin.android.community.ui.person.binder.CinemaCollectionBinder
import com.kotlin.android.community.ui.person.binder.MovieCollectionBinder
import com.kotlin.android.community.ui.person.binder.PersonCollectionBinder
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.tablet.ui.mine.binder.MineMyCreateBinder
import java.text.DecimalFormat

/**
 * ViewModel whose list items are ItemBinder instances, so a single multi-type adapter can render
 * every list it produces.
 */
class PersonCenterViewModel : CommViewModel<ItemBinder<*>>() {

    /**
     * Created lazily, so the repository is only built when the first request lambda runs.
     */
    private val repo: PersonContentRepository by lazy { PersonContentRepository() }

    private val baseUiModel: BaseUIModel<MutableList<ItemBinder<*>>> =
        BaseUIModel()
     /**
      * Publishes the live data of the private baseUiModel, so observers cannot replace the model
      * itself.
      */
     val uiState: MutableLiveData<out BaseUIModel<MutableList<ItemBinder<*>>>> =
        baseUiModel.uiState

    /**
     * Holds the paging state and results for the user's own posts. The stamp and size read in the
     * request lambdas come from these models.
     */
    val contentModel: BinderUIModel<ContentList, MutableList<ItemBinder<*>>> = BinderUIModel()

    val collectionContentModel: BinderUIModel<CollectionContentList, MutableList<ItemBinder<*>>> =
        BinderUIModel()
    val collectionCinemaModel: BinderUIModel<CollectionCinema, MutableList<ItemBinder<*>>> =
        BinderUIModel()
    val collectionPersonModel: BinderUIModel<CollectionPerson, MutableList<ItemBinder<*>>> =
        BinderUIModel()
    val collectionMovieModel: BinderUIModel<CollectionMovie, MutableList<ItemBinder<*>>> =
        BinderUIModel()
    val filmListModel: BinderUIModel<MyCreateFilmListResult, MutableList<ItemBinder<*>>> =
        BinderUIModel()

    /**
     * Loads one page of film lists created by userId; refresh is passed straight through to call.
     */
    fun loadFilmList(refresh: Boolean, userId: Long) {
        call(
            filmListModel,
            false,
            refresh,
            // empty check
            {
                // True only for a non-null empty list. A null myCreates gives null == 0, which is
                // false, so a missing list is not reported as empty.
                it.myCreates?.size == 0
            },
            // has more pages
            {
                // A missing hasNext counts as no more pages, which stops further loading.
                it.hasNext ?: false
            },
            // next page stamp
            {
                it.nextStamp
            },
            // item binders
            {
                mutableListOf<ItemBinder<*>>().apply {
                    it.myCreates?.forEach {
                        add(MineMyCreateBinder(it))
                    }
                }
            },
            // request
            {
                // Reads pageStamp and pageSize when the request runs, so it picks up whatever
                // stamp the model holds at that moment.
                repo.loadFilmList(userId, filmListModel.pageStamp, filmListModel.pageSize)
            }
        )
    }

    /**
     * Loads a page of collected cinemas. It follows the same empty and paging rules as
     * loadFilmList, except that hasNext is passed through as it is.
     */
    fun loadCollectionCinema(refresh: Boolean) {
        call(
            collectionCinemaModel,
            false,
            refresh,
            {
                it.items?.size == 0
            },
            {
                it.hasNext
            },
            {
                it.nextStamp
            },
            {
                mutableListOf<ItemBinder<*>>().apply {
                    it.items?.forEach { item ->
                        add(buildCinemaBinder(item))
                    }
                }
            },
            {
                repo.loadCollectionCinema(collectionCinemaModel.pageStamp, collectionCinemaModel.pageSize)
            }
        )
    }

    /**
     * Loads a page of collected posts of the given type. contentType defaults to 2 here, while
     * loadContent defaults to 1, and it is forwarded into every CommunityPostItem.
     */
    fun loadCollectionContent(refresh: Boolean, type: Long, userId: Long, contentType: Long = 2) {
        call(
            collectionContentModel,
            false,
            refresh,
            {
                it.items?.size == 0
            },
            {
                it.hasNext
            },
            {
                it.nextStamp
            },
            {
                mutableListOf<ItemBinder<*>>().apply {
                    it.items?.forEach { item ->
                        add(
                            when (type) {
                                // Type 3 uses the film comment layout, 5 the video layout, 6 the
                                // audio layout, and any other value the general content binder.
                                // Each collected item wraps the post in obj, and the !! throws if
                                // CommunityPostItem.from returns null for it.
                                3L -> {
                                    CommunityCenterFilmCommentBinder(
                                        CommunityPostItem.from(item.obj, contentType = contentType)!!
                                    )
                                }
                                5L -> {
                                    CommunityCenterVideoBinder(
                                        CommunityPostItem.from(item.obj, contentType = contentType)!!
                                    )
                                }
                                6L -> {
                                    CommunityCenterAudioBinder(
                                        CommunityPostItem.from(item.obj, contentType = contentType)!!
                                    )
                                }
                                else -> {
                                    CommunityCenterContentBinder(
                                        CommunityPostItem.from(item.obj, contentType = contentType)!!
                                    )
                                }
                            }
                        )
                    }
                }
            },
            {
                // Unlike the other collection requests, this one also sends the content type and
                // userId.
                repo.loadCollectContent(type, userId, collectionContentModel.pageStamp, collectionContentModel.pageSize)
            }
        )

    }

    /**
     * Loads a page of collected people, mapped through buildPersonBinder.
     */
    fun loadCollectionPerson(refresh: Boolean) {
        call(
            collectionPersonModel,
            false,
            refresh,
            {
                it.items?.size == 0
            },
            {
                it.hasNext
            },
            {
                it.nextStamp
            },
            {
                mutableListOf<ItemBinder<*>>().apply {
                    it.items?.forEach { item ->
                        add(buildPersonBinder(item))
                    }
                }
            },
            {
                repo.loadCollectionPerson(collectionPersonModel.pageStamp, collectionPersonModel.pageSize)
            }
        )
    }

    /**
     * Loads a page of collected movies, mapped through buildMovieBinder.
     */
    fun loadCollectionMovie(refresh: Boolean) {
        call(
            collectionMovieModel,
            false,
            refresh,
            {
                it.items?.size == 0
            },
            {
                it.hasNext
            },
            {
                it.nextStamp
            },
            {
                mutableListOf<ItemBinder<*>>().apply {
                    it.items?.forEach { item ->
                        add(buildMovieBinder(item))
                    }
                }
            },
            {
                repo.loadCollectionMovie(collectionMovieModel.pageStamp, collectionMovieModel.pageSize)
            }
        )
    }

    /**
     * Loads a page of the user's own posts. Items are converted directly rather than through an
     * obj wrapper, and binder selection by type matches loadCollectionContent.
     */
    fun loadContent(refresh: Boolean,type: Long, userId: Long, contentType: Long = 1) {
        call(
            contentModel,
            false,
            refresh,
            {
                it.items?.size == 0
            },
            {
                it.hasNext
            },
            {
                it.nextStamp
            },
            {
                mutableListOf<ItemBinder<*>>().apply {
                    it.items?.forEach { item ->
                        add(when (type) {
                            3L -> {
                                CommunityCenterFilmCommentBinder(CommunityPostItem.from(item, contentType = contentType)!!)
                            }
                            5L -> {
                                CommunityCenterVideoBinder(CommunityPostItem.from(item, contentType = contentType)!!)
                            }
                            6L -> {
                                CommunityCenterAudioBinder(CommunityPostItem.from(item, contentType = contentType)!!)
                            }
                            else -> {
                                CommunityCenterContentBinder(CommunityPostItem.from(item, contentType = contentType)!!)
                            }
                        })
                    }
                }
            },
            {
                repo.loadContent(type, userId, contentModel.pageStamp, contentModel.pageSize)
            }
        )
    }

    /**
     * An item with no obj yields a bean with id 0 and an empty name and address.
     */
    private fun buildCinemaBinder(item: CollectionCinema.Item): ItemBinder<*> {
        val name = item.obj?.name ?: ""
        val address = item.obj?.address ?: ""
        val id = item.obj?.id ?: 0L
        val bean = CollectionCinemaViewBean(id, name, address)
        return CinemaCollectionBinder(bean)
    }

    /**
     * Flattens a collected movie into the display bean. Text fields default to an empty string and
     * the flags default to false.
     */
    private fun buildMovieBinder(item: CollectionMovie.Item): ItemBinder<*> {
        val score = parseScore(item.obj?.rating ?: "")
        val id = item.obj?.id ?: 0L
        // Uses the English name when the Chinese name is null or empty.
        val name = if (!TextUtils.isEmpty(item.obj?.name)) item.obj?.name ?: "" else (item.obj?.nameEn
            ?: "")
        val img = item.obj?.imgUrl ?: ""
        val type = item.obj?.genreTypes ?: ""
        val actors = joinActors(item.obj?.mainActors)
        val directors = joinDirectors(item.obj?.mainDirectors)
        val showTime = item.obj?.year
        // A release date of "X" with area "Y" becomes "X(Y)". A missing area gives "X()", and a
        // missing or empty date gives an empty string.
        val releaseDate = if ((item.obj?.earliestReleaseDate ?: "").isNotEmpty()) "${item.obj?.earliestReleaseDate ?: ""}(${item.obj?.releaseArea ?: ""})" else ""
        // The bean gets the raw rating string, not the parsed number.
        val score2 = if (!TextUtils.isEmpty(item.obj?.rating)) item.obj?.rating ?: "" else ""
        val nameEn = item.obj?.nameEn ?: ""
        // Ticket flags compare against 1 and 3. A null obj or field makes the comparison false.
        val hasTicket = item.obj?.play == 1L
        val sellTicket = item.obj?.btnShow == 3L
        val bean = CollectionMovieViewBean(
            id,
            name,
            img,
            type,
            actors,
            showTime,
            releaseDate,
            score2,
            nameEn,
            directors,
            hasTicket,
            sellTicket
        )
        return MovieCollectionBinder(bean)
    }

    /**
     * Flattens a collected person into the display bean. The name falls back to English, and works
     * are joined into a single string.
     */
    private fun buildPersonBinder(item: CollectionPerson.Item): ItemBinder<*> {
        val id = item.obj?.id ?: 0L
        // Shows the English name in the Chinese-name slot when the Chinese name is null or empty.
        val nameCn = if (TextUtils.isEmpty(item.obj?.nameCn ?: "")) item.obj?.nameEn ?: "" else (item.obj?.nameCn ?: "")
        val nameEn = item.obj?.nameEn ?: ""
        val img = item.obj?.imgUrl ?: ""
        val profession = item.obj?.profession ?: ""
        val score = formatRating(item.obj?.rating ?: "")
        val birthDay = item.obj?.birthDate ?: ""
        val worksOf = joinMovieTitles(item.obj?.mainMovies)
        val bean = CollectionPersonViewBean(
            id,
            nameCn,
            nameEn,
            img,
            profession,
            worksOf
        )
        return PersonCollectionBinder(bean)
    }

    /**
     * Joins actor names with "/ " after the localized actor prefix. For example, [A, B] gives
     * prefix + "A/ B". Each name prefers personNameCn and falls back to personNameEn.
     */
    private fun joinActors(list: java.util.ArrayList<CollectionMovie.Person>?): String {
        var actorStr = ""
        // The prefix is looked up only for a non-empty list, so an empty list returns "" rather
        // than a bare label.
        val prefix = if (!list.isNullOrEmpty()) getString(R.string.actor) else ""
        list?.forEachIndexed { index, actor ->
            val name = if (actor.personNameCn.isNullOrEmpty()) actor.personNameEn else actor.personNameCn
            actorStr = if (index == 0) {
                "$actorStr$name"
            } else {
                "$actorStr/ ${name}"
            }
        }
        // A null list skips the prefix and returns "". An empty list returns "" as well, because
        // both the prefix and the names are empty.
        if (list != null) {
            actorStr = "$prefix$actorStr"
        }
        return actorStr
    }

    /**
     * Same joining rules as joinActors, using the director prefix.
     */
    private fun joinDirectors(list: java.util.ArrayList<CollectionMovie.Person>?): String {
        var directorStr = ""
        val prefix = if (!list.isNullOrEmpty()) getString(R.string.director) else ""
        list?.forEachIndexed { index, person ->
            val name = if (person.personNameCn.isNullOrEmpty()) person.personNameEn else person.personNameCn
            directorStr = if (index == 0) {
                "$directorStr$name"
            } else {
                "$directorStr/ $name"
            }
        }
        if (list != null) {
            directorStr = "$prefix$directorStr"
        }
        return directorStr
    }

    /**
     * Turns a decimal rating into a whole-number percentage. For example, "8.56" becomes 85.6,
     * which DecimalFormat "#0" rounds to "86%".
     */
    private fun formatRating(rating: String): String {
        if (TextUtils.isEmpty(rating)) return ""
        val score = parseScore(rating)
        // Empty, unparseable, zero or negative ratings all display as nothing instead of "0%".
        if (score <= 0.0) return ""
        val finalScore = score * 10
        val df = DecimalFormat("#0")
        return df.format(finalScore).toString() + "%"
    }

    /**
     * Converts a rating string to a number and never throws. Empty text or any parse failure gives
     * 0.0.
     */
    private fun parseScore(score: String): Double {
        if (TextUtils.isEmpty(score)) return 0.0
        return try {
            score.toDouble()
        } catch (_: Exception) {
            0.0
        }
    }

    /**
     * Wraps each title in 《》 with no separator, so ["A", "B"] gives "《A》《B》". A null or empty list
     * gives "", and each title prefers name over nameEn.
     */
    private fun joinMovieTitles(list: java.util.ArrayList<CollectionPerson.MovieItem>?): String {
        var worksOf = ""
        list?.forEach { movie ->
            val title = if (movie.name.isNullOrEmpty()) movie.nameEn else movie.name
            worksOf = "$worksOf《$title》"
        }
        return worksOf
    }
}
