/*
 * Subclasses BaseVMActivity with a bare view model and the empty-state layout binding, and
 * overrides every hook to append its name to calls. After setup has run the activity through its
 * lifecycle, the test checks three things: the binding's root is the first child of the content
 * frame, a view model exists, and the hooks ran in the exact order given. initView also records
 * whether binding and view model were already set when it ran.
 */
package com.kotlin.android.core

import android.view.ViewGroup
import com.kotlin.android.widget.databinding.LayoutStateEmptyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The skeleton every Kotlin screen stands on: from its type arguments the base activity inflates
 * the binding and shows it, makes the view model, and runs the screen's hooks in a fixed order.
 */
@RunWith(RobolectricTestRunner::class)
class BaseVMActivityTest {

    /**
     * An empty subclass is enough, since only its creation from the type argument is checked.
     */
    class ListViewModel : BaseViewModel()

    class ListActivity : BaseVMActivity<ListViewModel, LayoutStateEmptyBinding>() {
        val calls = ArrayList<String>()
        override fun handleIntent(intent: android.content.Intent?) { calls.add("handleIntent") }
        override fun initTheme() { calls.add("initTheme") }
        override fun initCommonTitleView() { calls.add("initCommonTitleView") }
        override fun initData() { calls.add("initData") }
        override fun initListener() { calls.add("initListener") }
        /**
         * Records true only if binding and viewModel both exist before initView, so
         * "initView:true" fails if either is made later.
         */
        override fun initView() { calls.add("initView:" + (binding != null && viewModel != null)) }
        override fun startObserve() { calls.add("startObserve") }
        fun currentBinding() = binding
        fun currentViewModel() = viewModel
    }

    @Test
    fun bindingAndViewModelComeFromTheTypeArgumentsAndHooksRunInOrder() {
        val activity = Robolectric.buildActivity(ListActivity::class.java).setup().get()

        val binding = activity.currentBinding()
        assertNotNull(binding)
        // assertSame checks identity: the shown root must be this binding's own view, not another
        // inflation of the same layout.
        assertSame(binding!!.root, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertNotNull(activity.currentViewModel())
        assertEquals(
            listOf("handleIntent", "initTheme", "initCommonTitleView", "initData", "initListener", "initView:true", "startObserve"),
            activity.calls
        )
    }
}
