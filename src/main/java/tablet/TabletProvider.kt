/*
 * ARouter provider registered at its Route path; each method navigates through RouterManager to a
 * tablet page, passing arguments in a Bundle under the companion's keys. Several methods only
 * forward to others. A null id or tab is stored as 0, so the target page cannot tell null from 0.
 */
package tablet

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.router.RouterManager

/**
 * 片单模块的路由服务
 */
@Route(path = "/tablet/provider")
class TabletProvider : ITabletProvider {

    /**
     * Also reached through exitTablet, openFilmListRank and openFilmListShare.
     */
    override fun openFilmListHome() {
        RouterManager.instance.navigation("/tablet/TabletMainActivity")
    }

    /**
     * 投稿页顶部"历史活动"调用：打开往期活动
     */
    override fun openTabletHome() {
        RouterManager.instance.navigation("/tablet/ContributeHistoryActivity")
    }

    override fun exitTablet() = openFilmListHome()

    override fun openFilmListRank() = openFilmListHome()

    /**
     * A null info is still put under the key, as null.
     */
    override fun openFilmListInfo(info: FilmListCreateResult.SimpleFilmListInfo?) {
        val bundle = Bundle().apply { putParcelable(KEY_FILM_LIST_INFO, info) }
        RouterManager.instance.navigation("/tablet/FilmListCreateSuccessActivity", bundle)
    }

    override fun openFilmListShare() = openFilmListHome()

    /**
     * 投稿页"从我的创建中选择"传入活动 id：打开我创建的片单，选一个投稿到该活动
     */
    override fun openFilmList(filmListId: Long?) = openActivityPage(filmListId)

    /**
     * Argument order differs from the callee: from, widened to Long, becomes the source.
     */
    override fun openFilmListFrom(filmListId: Long?, from: Int) {
        startFilmListDetailsActivity(from.toLong(), filmListId)
    }

    /**
     * Also reached through openMovieList.
     */
    override fun openFilmListSearch() {
        RouterManager.instance.navigation("/tablet/FilmListSearchActivity")
    }

    override fun openMovieList() = openFilmListSearch()

    override fun startFilmListDetailsActivity(source: Long?, filmListId: Long?) {
        val bundle = Bundle().apply {
            putLong(KEY_FILM_LIST_ID, filmListId ?: 0L)
            putLong(KEY_FILM_LIST_SOURCE, source ?: 0L)
        }
        RouterManager.instance.navigation("/tablet/FilmListDetailsActivity", bundle)
    }

    /**
     * 投稿到活动 [activityId]：选择我创建的片单
     */
    override fun openActivityPage(activityId: Long?) {
        val bundle = Bundle().apply { putLong(KEY_CONTRIBUTE_ACTIVITY_ID, activityId ?: 0L) }
        RouterManager.instance.navigation("/tablet/MyCreateActivity", bundle)
    }

    /**
     * 投稿片单列表
     */
    override fun showFilmListHome() {
        RouterManager.instance.navigation("/tablet/ContributeActivity")
    }

    /**
     * createFilm is put as a Serializable, null included, next to the edit flag and the id.
     */
    override fun startFilmListCreateActivity(isEdit: Boolean, filmListId: Long?, createFilm: Movie?) {
        val bundle = Bundle().apply {
            putBoolean(KEY_FILM_LIST_EDIT, isEdit)
            putLong(KEY_FILM_LIST_ID, filmListId ?: 0L)
            putSerializable(KEY_FILM_LIST_MOVIE, createFilm)
        }
        RouterManager.instance.navigation("/tablet/FilmListCreateActivity", bundle)
    }

    override fun startFilmListEditActivity(id: Long?) {
        // Passes no movie argument, so the default declared for createFilm applies.
        startFilmListCreateActivity(true, id)
    }

    override fun startFilmListMineActivity(tab: Int?) {
        val bundle = Bundle().apply { putInt(KEY_FILM_LIST_MINE_TAB, tab ?: 0) }
        RouterManager.instance.navigation("/tablet/FilmListMineActivity", bundle)
    }

    /**
     * Bundle keys written by the methods above; KEY_FILM_LIST_ID is shared by the details and
     * create pages.
     */
    companion object {
        const val KEY_FILM_LIST_ID = "key_film_list_id"
        const val KEY_FILM_LIST_SOURCE = "key_film_list_source"
        const val KEY_FILM_LIST_EDIT = "key_film_list_edit"
        const val KEY_FILM_LIST_MOVIE = "key_film_list_movie"
        const val KEY_FILM_LIST_INFO = "key_film_list_info"
        const val KEY_FILM_LIST_MINE_TAB = "key_film_list_mine_tab"
        const val KEY_CONTRIBUTE_ACTIVITY_ID = "key_contribute_activity_id"
    }
}
