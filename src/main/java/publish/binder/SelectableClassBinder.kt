/*
 * Binds one selectable class row of a multi-type list to its layout and keeps the selection state
 * on the bean. Because content equality compares id and isSelected, a change of selection makes
 * the list treat the row as changed.
 */
package publish.binder

import android.view.View
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.bean.RelateMovieViewBean
import com.kotlin.android.publish.component.databinding.ItemVideoPublishClassBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * desc   : 带选择功能 Binder
 */
class SelectableClassBinder(var bean: RelateMovieViewBean) :
    MultiTypeBinder<ItemVideoPublishClassBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_video_publish_class

    override fun dispatchAttach(view: View) {
        super.dispatchAttach(view)
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is SelectableClassBinder
                && other.bean.id == bean.id
                && other.bean.isSelected == bean.isSelected
    }

    fun updateSelected(selected: Boolean) {
        // Writes and notifies only on a real change, so passing true to an already selected row
        // triggers no refresh.
        if (bean.isSelected != selected) {
            bean.isSelected = selected
            notifyChanged()
        }
    }


}
