/*
 * Binds one related-movie row of a multi-type list to its layout; the row counts as unchanged
 * while id and name match, and an attached view with the delete icon's id removes the row from the
 * adapter.
 */
package publish.binder

import android.view.View
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.bean.RelateMovieViewBean
import com.kotlin.android.publish.component.databinding.ItemVideoPublishRelatedMovieBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class RelatedMovieBinder(var bean: RelateMovieViewBean) :
    MultiTypeBinder<ItemVideoPublishRelatedMovieBinding>() {

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is RelatedMovieBinder
                && other.bean.id == bean.id
                && other.bean.name == bean.name
    }

    override fun getLayoutRes(): Int = R.layout.item_video_publish_related_movie

    override fun dispatchAttach(view: View) {
        // Only the delete icon detaches the row; every view, including that one, is still passed
        // on to the base dispatchAttach afterwards.
        if (view.id == R.id.deleteIv) {
            detachFromAdapter()
        }
        super.dispatchAttach(view)
    }

}
