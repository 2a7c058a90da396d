/*
 * Implements the home provider by turning each call into a RouterManager navigation to a fixed
 * route path, sometimes with one Bundle extra. The class is registered under its own route path so
 * the router can look it up, and because init does nothing, no setup call is needed first.
 */
package home.router

import android.content.Context
import android.os.Bundle
import app.routing.putValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.home.IHomeProvider
import com.kotlin.android.router.RouterManager

@Route(path = "/home/provider")
class HomeProvider : IHomeProvider {
    override fun init(context: Context?) {

    }

    /**
     * The destination must read the id under the key "toplist_id".
     */
    override fun selectHomeTab(toplistId: Long) {
        RouterManager.instance.navigate(
            "/home/ToplistDetailActivity",
            Bundle().putValue("toplist_id", toplistId)
        )
    }

    override fun refreshHome() {
        RouterManager.instance.navigate("/home/TopListActivity")
    }

    override fun resetHome() {
        RouterManager.instance.navigate("/home/FindMovieActivity")
    }

    /**
     * The id travels as a String under "key_movie_id".
     */
    override fun openHomeUrl(movieId: String) {
        RouterManager.instance.navigate(
            "/home/MovieOriginalActivity",
            Bundle().putValue("key_movie_id", movieId)
        )
    }

}
