/*
 * Checks that a BaseBindingAdapter subclass can inflate its row binding without a parent view.
 */
package viewbinding

import com.kotlin.android.widget.adapter.bindingadapter.BaseBindingAdapter
import com.kotlin.android.widget.databinding.LayoutStateEmptyBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A binding adapter's row binding, inflated by the binding class its adapter names.
 */
@RunWith(RobolectricTestRunner::class)
class ViewBindingInflaterTest {

    /**
     * bindItem is empty; the adapter exists only to name LayoutStateEmptyBinding as its binding
     * type.
     */
    class EmptyStateAdapter : BaseBindingAdapter<String, LayoutStateEmptyBinding>() {
        override fun bindItem(binding: LayoutStateEmptyBinding?, item: String, position: Int) {}
    }

    @Test
    fun withoutAParentTheRowBindingIsStillInflated() {
        // A non-null emptyTv shows that the layout's views were inflated into the binding.
        assertNotNull(EmptyStateAdapter().inflateViewBinding()?.emptyTv)
    }
}
