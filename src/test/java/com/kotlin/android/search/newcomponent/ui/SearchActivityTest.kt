/*
 * Drives the search screen and its repository against a local HTTP server that records every
 * decoded request and answers hot search, union search, follow and suggest with canned JSON, and
 * any other path with empty data. The union answer is a replaceable function of the searched
 * keyword, so a test swaps it before searching to shape the result sections. Most tests build
 * SearchActivity, enter or select a keyword and poll the main looper until the all tab's list has
 * rows. They then lay the list out to reach a row by its binder type and check what its tap
 * starts. History is read back from preferences under sp_key_search_history.
 */
package com.kotlin.android.search.newcomponent.ui

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.ui.result.SearchResultSubTabFragment
import com.kotlin.android.search.newcomponent.ui.result.SearchResultTypeFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.search.SearchEditText
import com.kotlin.android.api.config.AppConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import debug.SearchApp
import com.kotlin.android.core.ext.get
import com.kotlin.android.router.RouterReset
import com.kotlin.android.app.data.entity.user.User
import com.kotlin.android.retrofit.cookie.CookieManager
import com.kotlin.android.user.UserManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.kotlin.android.search.newcomponent.repo.SearchRepository
import com.kotlin.android.search.newcomponent.ui.result.adapter.AllTypeCountBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.AllTypeTitleBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.CinemaBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.FamilyItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.FilmListItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.MovieItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultDesignerItemBinder
import com.kotlin.android.search.newcomponent.ui.result.adapter.UserBinder
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import org.robolectric.RuntimeEnvironment
import com.kotlin.android.api.ApiResult
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Search against a local back end: a searched keyword shows its results in the "all" tab; the combined
 * result keeps two rows a section and counts the rest; the search screen's history keeps the seven newest keywords, each once.
 * A film list row opens that list, a cinema row the cinema's page. The count of a sub-type (posts) opens its tab on that sub-type; a family's join label is part of its join button;
 * the history's delete icon clears it; the hot search's recommended review shows. A followed user's button marks its own
 * label; the page's cancel shows and closes it; a search without results says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SearchApp::class)
class SearchActivityTest {

    private lateinit var server: HttpServer
    /**
     * Each entry is the path, a question mark and the URL-decoded query, so checks can match
     * keywords containing spaces, such as keyword=Hero Sequel.
     */
    private val queries = CopyOnWriteArrayList<String>()

    /** answer of /search/union_search.api, by keyword */
    private var unionAnswer: (String) -> String = { keyword ->
        """{"code":0,"data":{"movies":[${movie(1, "$keyword One")},${movie(2, "$keyword Two")},${movie(3, "$keyword Three")}],"moviesCount":3,
           "cinemas":[{"cinemaId":9,"name":"$keyword Cinema","address":"Road 1"}],"cinemaCount":1,
           "locationCinemas":[{"cinemaId":8,"name":"Near Cinema"}],"locationCinemasCount":1}}"""
    }

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; it is read back below to build the base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val query = URLDecoder.decode(exchange.requestURI.rawQuery.orEmpty(), "UTF-8")
            val path = exchange.requestURI.path
            queries.add("$path?$query")
            // For the union path the keyword is the text between keyword= and the next ampersand;
            // a query keyword=Hero&searchType=3 gives unionAnswer Hero.
            val body = when (path) {
                "/search/hot_search.api" ->
                    """{"code":0,"data":{"hotMovies":[{"name":"Hot Film","rating":"8.0","compare":1,"relateId":5}],
                       "hotFcRcmds":[{"id":11,"title":"Hot Review","content":"Good","movieId":5,"movieName":"Hot Film","userId":3,"userName":"Ann"}]}}"""
                "/search/union_search.api" -> unionAnswer(query.substringAfter("keyword=").substringBefore("&"))
                "/community/follow_user.api" -> """{"code":0,"data":{"bizCode":0}}"""
                "/search/suggest.api" ->
                    """{"code":0,"data":{"suggestions":[{"type":0,"movieId":1,"titleCn":"Hero One"},{"type":0,"titleCn":"Hero Sequel"}]}}"""
                else -> """{"code":0,"data":{}}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The trailing slash lets Retrofit resolve the relative API paths under the server root.
        AppConfig.instance.api = "http://127.0.0.1:${server.address.port}/"
        RetrofitClient.instance.init()
        RouterReset.reinit(CoreApp.instance)
    }

    @After
    fun tearDown() {
        server.stop(0)
        // the signed-in user and its session cookie must not outlive this test in the JVM
        UserManager.instance.logout()
        CookieManager.instance.clearCookies()
    }

    @Test
    fun theCombinedResultShowsTwoRowsASectionAndCountsTheRest() = runBlocking {
        // The repository is called directly in runBlocking, with no activity on screen. The second
        // argument 0 gives the general cinema list, while 290 below gives the location list.
        val result = SearchRepository().unionSearchByAll("Hero", 0L, null, null)
        val binders = (result as ApiResult.Success).data.list
        // movies: a title, two rows and the count of all three; cinemas: the general list (no location)
        assertEquals(listOf(AllTypeTitleBinder::class, MovieItemBinder::class, MovieItemBinder::class, AllTypeCountBinder::class,
            AllTypeTitleBinder::class, CinemaBinder::class), binders.map { it::class })
        // Index 5 is the cinema row: movie title, two movies, movie count, cinema title, then the
        // cinema.
        assertEquals("Hero Cinema", (binders[5] as CinemaBinder).item.name)
        // hasMore stays false although the third movie is left out; that movie shows only in the
        // count row.
        assertFalse(result.data.hasMore)

        // with a city, the cinemas near it are shown instead
        val near = (SearchRepository().unionSearchByAll("Hero", 290L, null, null) as ApiResult.Success).data.list
        // With 290 the last row is the location cinema, Near Cinema, instead of the general one.
        assertEquals("Near Cinema", (near.last() as CinemaBinder).item.name)
    }

    @Test
    fun theHistoryKeepsTheSevenNewestKeywordsOnce() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        fun select(keyword: String) {
            // Idling after each selection runs the work it posted before the next keyword comes.
            activity.onKeywordSelected(keyword)
            shadowOf(Looper.getMainLooper()).idle()
        }
        listOf("a", "b", "c", "d", "e", "f", "g", "h").forEach { select(it) }
        // Eight keywords a to h leave seven, newest first: a, the oldest, drops out.
        assertEquals("[\"h\",\"g\",\"f\",\"e\",\"d\",\"c\",\"b\"]", get("sp_key_search_history", ""))

        // a keyword searched again moves to the front and is kept once
        select("c")
        val history = get("sp_key_search_history", "")
        // indexOf from position 2 skips the leading c, so any second c later in the list would
        // give a nonnegative index and fail the check.
        assertTrue(history, history.startsWith("[\"c\",\"h\",") && history.indexOf("\"c\"", 2) < 0)
    }

    @Test
    fun aKeywordPickedFromTheMiddleOfAFullHistoryKeepsSeven() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        listOf("a", "b", "c", "d", "e", "f", "g", "h", "c").forEach {
            activity.onKeywordSelected(it)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Reselecting c from the middle moves it to the front without dropping b. The history
        // stays at seven, and a has been gone since the eighth keyword.
        assertEquals("[\"c\",\"h\",\"g\",\"f\",\"e\",\"d\",\"b\"]", get("sp_key_search_history", ""))
    }

    @Test
    fun searchingAKeywordShowsTheResultsOfTheBackEnd() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val searchView = activity.findViewById<SearchEditText>(R.id.searchView)
        searchView.text = "Hero"
        // search() starts the union search; the results arrive asynchronously, hence the poll
        // below.
        searchView.search()

        waitFor { resultNames(activity).isNotEmpty() }
        // searchType=3 matches the tab that resultList reads, the fragment with search type 3.
        assertTrue(queries.any { it.startsWith("/search/union_search.api?") && it.contains("keyword=Hero") && it.contains("searchType=3") })
        // Only two of the three movies show, because the combined result keeps two rows a section.
        assertEquals(listOf("Hero One", "Hero Two"), resultNames(activity))

        // a row shows the movie's year in its format
        val list = resultList(activity)!!
        // Exact 1080 by 1920 specs give the list a size so it binds its visible rows; findViewById
        // then finds the first row's year view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val year = list.findViewById<TextView>(R.id.mItemSearchResultMovieYearTv).text.toString()
        // Checked with contains, so any formatting around 2020 in the row does not matter.
        assertTrue(year, year.contains("2020"))
    }

    @Test
    fun theResultsTakeThePageAndTheirRowsOpenWhatTheyShow() {
        // This answer adds users, designers, film lists and cinemas, so each row type tapped below
        // has one entry.
        unionAnswer = { keyword ->
            """{"code":0,"data":{"movies":[${movie(1, "$keyword One")},${movie(2, "$keyword Two")},${movie(3, "$keyword Three")}],"moviesCount":3,
               "userInfos":[{"userId":4,"nickName":"Fan","fansCount":9,"isFocus":0}],"userInfosCount":1,
               "designerList":[{"userId":6,"nickName":"Maker"}],"designerCount":1,
               "filmList":[{"id":12,"title":"$keyword List","collectNum":3}],"filmListCount":1,
               "cinemas":[{"cinemaId":9,"name":"$keyword Cinema"}],"cinemaCount":1,
               "locationCinemas":[{"cinemaId":9,"name":"$keyword Cinema"}],"locationCinemasCount":1}}"""
        }
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val searchView = activity.findViewById<SearchEditText>(R.id.searchView)
        searchView.text = "Hero"
        searchView.search()
        waitFor { resultNames(activity).isNotEmpty() }

        // the result list gets the page's height (no filler view takes it)
        val list = resultList(activity)!!
        // Waits for a laid-out height and at least one child; a list of zero height binds no rows.
        waitFor { list.height > 0 && list.childCount > 0 }
        fun row(binder: Class<*>): View {
            // Takes the first binder of the given class in the adapter's current list. If none
            // matches, indexOfFirst gives -1 and the !! below fails.
            val position = (list.adapter as MultiTypeAdapter).getCurrentBinders().indexOfFirst { binder.isInstance(it) }
            // Scrolling, then measuring and laying out again, makes the row at that position bound
            // and reachable as a view holder.
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun opened(): Intent {
            var intent: Intent? = null
            // Takes whatever activity was started next, of any class; the callers check the class
            // themselves.
            waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
            return intent!!
        }
        fun started(): String = opened().component!!.className

        // a movie row opens the movie; its count opens the movie tab
        row(MovieItemBinder::class.java).performClick()
        assertTrue(started().endsWith("MovieDetailsActivity"))
        row(AllTypeCountBinder::class.java).performClick()
        val pager = activity.findViewById<ViewPager>(R.id.m_frag_search_result_view_pager)
        // The movie count row switches the result pager to page 1.
        waitFor { pager.currentItem == 1 }

        // following a user asks for the login first; a designer opens the person's page
        row(UserBinder::class.java).findViewById<View>(R.id.mItemSearchResultUserFollowLayout).performClick()
        // No user is signed in during this test, so the follow tap opens the login screen.
        assertTrue(started().endsWith("LoginActivity"))
        row(SearchResultDesignerItemBinder::class.java).performClick()
        assertTrue(started().endsWith("CommunityPersonActivity"))

        // a film list opens that list; a cinema opens the cinema's page
        row(FilmListItemBinder::class.java).performClick()
        val filmList = opened()
        assertTrue(filmList.component!!.className.endsWith("FilmListDetailsActivity"))
        // The film list id 12 from the answer travels as a long extra.
        assertEquals(12L, filmList.getLongExtra("key_film_list_id", 0L))
        row(CinemaBinder::class.java).performClick()
        val cinema = opened()
        assertTrue(cinema.component!!.className.endsWith("NewCinemaShowtimeActivity"))
        // The cinema id 9 from the answer travels as a string extra, not a number.
        assertEquals("9", cinema.getStringExtra("cinema_id"))
    }

    @Test
    fun aHotSearchShowsItsTitleAndOpensItsMovie() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        var hot: View? = null
        // The hot search list loads from the server after start, so its root view is polled for.
        waitFor { activity.findViewById<View>(R.id.mHotSearchListItemRoot)?.also { hot = it } != null }
        assertTrue(texts(hot!!).contains("Hot Film"))
        // the recommended review below it shows its title
        assertTrue(texts(activity.findViewById(R.id.m_search_history_rv)).contains("Hot Review"))

        // the review's author opens the author's page (tapped first: the hot search's tap adds a history
        // section above the list, which may push the review below the screen)
        activity.findViewById<View>(R.id.m_search_history_rv).findViewById<View>(com.kotlin.android.review.component.R.id.mReviewUserNameTv).performClick()
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertTrue(intent!!.component!!.className.endsWith("CommunityPersonActivity"))

        hot!!.performClick()
        intent = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        // The hot movie's relateId, 5, becomes the movie_id extra.
        assertEquals(5L, intent!!.getLongExtra("movie_id", 0L))
    }

    @Test
    fun aTappedSuggestionIsSearched() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val searchView = activity.findViewById<SearchEditText>(R.id.searchView)
        (0 until searchView.childCount).map { searchView.getChildAt(it) }.filterIsInstance<android.widget.EditText>().first().setText("Hero")

        // the suggestions after the first show as titles; a tapped title is searched
        var title: View? = null
        // Typing fires the suggest request; since only suggestions after the first show as titles,
        // the hint_tv found holds Hero Sequel, the second one.
        waitFor { activity.findViewById<View>(R.id.hint_tv)?.also { title = it } != null }
        assertEquals("Hero Sequel", (title as TextView).text.toString())
        (title!!.parent as View).performClick()
        // The tap counts as searched once a union search for the tapped title reaches the server,
        // matched on the decoded query.
        waitFor { queries.any { it.startsWith("/search/union_search.api?") && it.contains("keyword=Hero Sequel") } }
    }

    @Test
    fun theCountOfPostsOpensTheContentTabOnPosts() {
        unionAnswer = { keyword ->
            """{"code":0,"data":{"posts":[${post(1, keyword)},${post(2, keyword)},${post(3, keyword)}],"postsCount":3}}"""
        }
        val activity = searchHero()
        row(activity, AllTypeCountBinder::class.java).performClick()
        val pager = activity.findViewById<ViewPager>(R.id.m_frag_search_result_view_pager)
        // The posts count row switches the pager to page 4, the content tab.
        waitFor { pager.currentItem == 4 }
        shadowOf(Looper.getMainLooper()).idle()

        // the content tab shows its posts, not its first sub-type (articles)
        val content = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is SearchResultSubTabFragment && it.arguments?.getLong("key_union_search_type") == 5L }
        // Only non-hidden child pages count; the single shown one must have search type 8, the
        // posts page, not the articles.
        val shown = content.childFragmentManager.fragments.filter { !it.isHidden }
        assertEquals(listOf(8L), shown.map { (it as SearchResultTypeFragment).searchType })
    }

    @Test
    fun theSubTabResultPageShowsAgainAfterARestore() {
        unionAnswer = { keyword ->
            """{"code":0,"data":{"posts":[${post(1, keyword)},${post(2, keyword)},${post(3, keyword)}],"postsCount":3}}"""
        }
        // The controller is kept, not just the activity, so recreate can rebuild the screen below;
        // screen.get() then returns the new activity.
        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val searchView = screen.get().findViewById<SearchEditText>(R.id.searchView)
        searchView.text = "Hero"
        searchView.search()
        waitFor { (resultList(screen.get())?.adapter?.itemCount ?: 0) > 0 }
        row(screen.get(), AllTypeCountBinder::class.java).performClick()
        waitFor { screen.get().findViewById<ViewPager>(R.id.m_frag_search_result_view_pager).currentItem == 4 }
        shadowOf(Looper.getMainLooper()).idle()

        // recreate saves the state, destroys the activity and builds it again, so the fragments
        // come back from saved state.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // the content tab's posts page is back inside the tab's view, not left without a place on the screen
        val content = screen.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is SearchResultSubTabFragment && it.arguments?.getLong("key_union_search_type") == 5L }
        val shown = content.childFragmentManager.fragments.single { !it.isHidden }
        assertEquals(8L, (shown as SearchResultTypeFragment).searchType)
        // Walks up from the posts page's view through its parents; the content tab's view must be
        // one of them.
        assertTrue("the posts page is inside the content tab", generateSequence(shown.view) { it.parent as? View }.contains(content.view))
    }

    @Test
    fun aTapOnTheJoinLabelOfAFamilyIsATapOnItsJoinButton() {
        unionAnswer = { keyword ->
            """{"code":0,"data":{"families":[{"familyId":8,"name":"$keyword Club","memberNum":3,"isJoin":0}],"familiesCount":1}}"""
        }
        val family = row(searchHero(), FamilyItemBinder::class.java)
        var label: View = family.findViewById(R.id.mItemSearchResultFamilyJoinTv)
        var x = label.width / 2f
        var y = label.height / 2f
        // Adds each view's offset up to the row, turning the label's centre into row coordinates.
        // For example, a label 100 wide at left 20 inside a child at left 30 gives x = 50 + 20 +
        // 30 = 100.
        while (label !== family) {
            x += label.left
            y += label.top
            label = label.parent as View
        }
        // A down and an up at that point go through the row's own touch dispatch, so whichever
        // view takes a touch at the label's centre handles it, as a real tap would.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { family.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }

        // joining asks for the login first
        var intent: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertTrue(intent!!.component!!.className.endsWith("LoginActivity"))
    }

    @Test
    fun theDeleteIconOfTheHistoryClearsIt() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.mHotSearchListItemRoot) != null }
        activity.onKeywordSelected("Hero")
        shadowOf(Looper.getMainLooper()).idle()

        // back to an empty input, the history shows with its delete icon
        val searchView = activity.findViewById<SearchEditText>(R.id.searchView)
        (0 until searchView.childCount).map { searchView.getChildAt(it) }.filterIsInstance<android.widget.EditText>().first().setText("")
        var delete: View? = null
        waitFor { activity.findViewById<View>(R.id.mSearchHistoryDelIv)?.also { delete = it } != null }
        delete!!.performClick()
        waitFor { activity.findViewById<View>(R.id.mSearchHistoryDelIv) == null }
        assertEquals("", get("sp_key_search_history", ""))
    }

    @Test
    fun followingAUserMarksTheLabelOfItsFollowButton() {
        unionAnswer = { keyword ->
            """{"code":0,"data":{"userInfos":[{"userId":4,"nickName":"$keyword Fan","fansCount":9,"isFocus":0}],"userInfosCount":1}}"""
        }
        // A saved user 7 and a session cookie give the screen a signed-in session for the follow
        // request.
        UserManager.instance.setUserAndSave(User(userId = 7L))
        CookieManager.instance.saveCookieString("http://127.0.0.1/".toHttpUrl(), "_mi_=s42; Max-Age=3600")
        try {
            val activity = searchHero()
            // Looks the row up again on each call, since rebinding after the follow may give a new
            // view.
            fun button() = row(activity, UserBinder::class.java).findViewById<View>(R.id.mItemSearchResultUserFollowLayout)
            button().performClick()
            // the follow label is the button's own, so the button shows the user followed
            waitFor { button().findViewById<View>(R.id.mItemSearchResultUserFollowTv)?.isSelected == true }
        } finally {
            // Also logged out in finally, so a failed assertion still removes the user.
            UserManager.instance.logout()
        }
    }

    @Test
    fun theCancelOfTheSearchPageShowsAndClosesIt() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val cancel = activity.findViewById<TextView>(R.id.mSearchCancelTv)
        assertTrue(cancel.text.isNotEmpty())
        cancel.performClick()
        // isFinishing is checked right after the click, with no looper idling in between.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSearchWithoutResultsSaysSo() {
        // Empty data has no sections, so the all tab has nothing to list.
        unionAnswer = { """{"code":0,"data":{}}""" }
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val searchView = activity.findViewById<SearchEditText>(R.id.searchView)
        searchView.text = "Nothing"
        searchView.search()
        fun empty() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { it is SearchResultTypeFragment && it.searchType == 3L }?.view?.findViewById<View>(R.id.empty_view)
        // The empty view lives in the all tab's fragment and becomes visible once the empty answer
        // arrives.
        waitFor { empty()?.visibility == View.VISIBLE }
        // Laying out the whole window gives real heights; a visible view that was never laid out
        // still has height 0.
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // A positive height shows the empty view takes up space on the page.
        assertTrue(empty()!!.height > 0)
    }

    private fun searchHero(): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val searchView = activity.findViewById<SearchEditText>(R.id.searchView)
        searchView.text = "Hero"
        searchView.search()
        // Waits until the all tab's adapter has any item; resultList gives null until that tab and
        // its view exist.
        waitFor { (resultList(activity)?.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    private fun row(activity: SearchActivity, binder: Class<*>): View {
        val list = resultList(activity)!!
        // Same lookup as the local row() in the row-opening test, taking the activity as a
        // parameter.
        val position = (list.adapter as MultiTypeAdapter).getCurrentBinders().indexOfFirst { binder.isInstance(it) }
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun post(id: Long, keyword: String) = """{"postId":$id,"postTitle":"$keyword Post $id"}"""

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The all tab is the SearchResultTypeFragment with search type 3, found one level down among
     * the top-level fragments' children.
     */
    private fun resultList(activity: SearchActivity): RecyclerView? {
        val tab = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { it is SearchResultTypeFragment && it.searchType == 3L }
        return tab?.view?.findViewById(R.id.recyclerView)
    }

    private fun resultNames(activity: SearchActivity): List<String> {
        val binders = (resultList(activity)?.adapter as? MultiTypeAdapter)?.getCurrentBinders()
        // Only movie rows give names; rows of other binders are skipped.
        return binders.orEmpty().filterIsInstance<MovieItemBinder>().map { it.movie.name }
    }

    /**
     * Unlike the waitFor in the review tests, this one checks before idling and throws "timed out"
     * after ten seconds instead of returning silently.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Every movie carries year 2020, which the year check on the first row looks for.
     */
    private fun movie(id: Long, name: String) = """{"movieId":$id,"name":"$name","year":"2020"}"""
}
