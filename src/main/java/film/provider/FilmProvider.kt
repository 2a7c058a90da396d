/*
 * Registered with ARouter under "/film/provider", this class serves the film provider interface by
 * packing the seat-selection arguments into a Bundle and routing to "/film/SeatActivity". No state
 * is kept between calls.
 */
package film.provider

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.film.IFilmProvider
import com.kotlin.android.router.RouterManager

@Route(path = "/film/provider")
class FilmProvider : IFilmProvider {

    override fun startSeatActivity(
        dId: String,
        lastOrderId: String?,
        movieId: String?,
        cinemaId: String?,
        time: String?
    ) {
        val bundle = Bundle()
        // The bundle keys must match the ones the seat screen reads; a null optional argument is
        // still stored, as a null entry under its key.
        bundle.putString("seating_did", dId)
        bundle.putString("seating_last_order_id",lastOrderId)
        bundle.putString("movie_id",movieId)
        bundle.putString("cinema_id",cinemaId)
        bundle.putString("showtime_date",time)
        RouterManager.getInstance().navigate("/film/SeatActivity", bundle)
    }

    /**
     * 初始化方法
     */
    override fun init(context: Context?) {
        super.init(context)
    }
}
