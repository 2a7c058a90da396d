/*
 * Binds a movie reminder row from a MovieRemindViewBean into message_item_movie_remind and offers
 * two navigation actions that hand the row's context to MessageCenterJumper.
 */
package app.message.remind

import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageItemMovieRemindBinding
import com.kotlin.android.message.tools.MessageCenterJumper
import com.kotlin.android.message.ui.movieRemind.viewBean.MovieRemindViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class MovieRemindBinder(
    val bean: MovieRemindViewBean
) : MultiTypeBinder<MessageItemMovieRemindBinding>() {

    override fun getLayoutRes(): Int = R.layout.message_item_movie_remind

    /**
     * Two MovieRemindBinder instances count as the same content when their beans are equal.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is MovieRemindBinder && other.bean == bean

    fun openMessageById(messageId: Long) {
        // The context comes from the bound root view, so it is null if no binding exists yet. The
        // given messageId goes to jumpToMovieDetail.
        MessageCenterJumper.jumpToMovieDetail(context = getBinding()?.root?.context, messageId)
    }

    fun openMovieDetail() {
        // The bean's numeric movieId is sent as a string to jumpToMovieTime.
        MessageCenterJumper.jumpToMovieTime(
            context = getBinding()?.root?.context, movieId =
            bean.movieId.toString()
        )
    }
}
