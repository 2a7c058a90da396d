/*
 * Exercises MultiTypeAdapter with ViewBindingItemDelegate subclasses laid out in a real
 * RecyclerView. Each delegate binds one item class into a view-binding layout through its Holder's
 * onBind. register maps a class either to one delegate, or to several delegates plus a linkByItem
 * function that picks one per item.
 */
package com.kotlin.android.bind.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import action.Action
import app.recycler.ViewBindingItemDelegate
import com.kotlin.android.bind.holder.ItemViewBindingHolder
import com.kotlin.android.widget.databinding.LayoutStateEmptyBinding
import com.kotlin.android.widget.databinding.LayoutStateErrorBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The type-keyed adapter behind the view-binding delegates (e.g. the comment title rows): each
 * item is shown by the delegate registered for its class, two delegates of one class are chosen
 * by the link, and a click on a wired child reaches the delegate's click listener.
 */
@RunWith(RobolectricTestRunner::class)
class MultiTypeAdapterTest {

    /**
     * Binds a String into the empty-state layout and wires emptyTv, so a click reaches the
     * listener given by withClick.
     */
    class TextDelegate : ViewBindingItemDelegate<String, LayoutStateEmptyBinding, TextDelegate.Holder>() {
        class Holder(binding: LayoutStateEmptyBinding) : ItemViewBindingHolder<String, LayoutStateEmptyBinding>(binding) {
            override fun onBind(binding: LayoutStateEmptyBinding, position: Int, item: String) {
                binding.emptyTv.text = item
                attachClickListener(binding.emptyTv)
            }
        }
    }

    /**
     * Binds an Int into the error layout as "#" plus the number; no click is wired.
     */
    class NumberDelegate : ViewBindingItemDelegate<Int, LayoutStateErrorBinding, NumberDelegate.Holder>() {
        class Holder(binding: LayoutStateErrorBinding) : ItemViewBindingHolder<Int, LayoutStateErrorBinding>(binding) {
            override fun onBind(binding: LayoutStateErrorBinding, position: Int, item: Int) {
                binding.errorTv.text = "#$item"
            }
        }
    }

    /**
     * A second Int delegate, on the empty-state layout, that prefixes "odd ".
     */
    class OddDelegate : ViewBindingItemDelegate<Int, LayoutStateEmptyBinding, OddDelegate.Holder>() {
        class Holder(binding: LayoutStateEmptyBinding) : ItemViewBindingHolder<Int, LayoutStateEmptyBinding>(binding) {
            override fun onBind(binding: LayoutStateEmptyBinding, position: Int, item: Int) {
                binding.emptyTv.text = "odd $item"
            }
        }
    }

    /**
     * A fixed 1080x1920 measure and layout makes RecyclerView create and bind its children at
     * once, so the tests can read them through getChildAt without waiting.
     */
    private fun layout(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(ApplicationProvider.getApplicationContext())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun eachItemIsShownByItsDelegateAndClicksReachTheListener() {
        val clicked = ArrayList<Any?>()
        // The list holds two Strings with an Int between them, so neighbouring positions need
        // different delegates.
        val adapter = MultiTypeAdapter(listOf("热门", 2, "最新"))
        adapter.register(String::class.java, TextDelegate().withClick { action: Action<TextDelegate.Holder> ->
            clicked.add(action.holder.item)
        })
        // javaObjectType gives java.lang.Integer, the class of the boxed items in the list;
        // Int::class.java would be the primitive int class.
        adapter.register(Int::class.javaObjectType, NumberDelegate())

        val list = layout(adapter)

        assertEquals(3, list.childCount)
        assertEquals("热门", list.getChildAt(0).findViewById<TextView>(com.kotlin.android.widget.R.id.emptyTv).text.toString())
        assertEquals("#2", list.getChildAt(1).findViewById<TextView>(com.kotlin.android.widget.R.id.errorTv).text.toString())
        // The third row is "最新", a String, so its click arrives with that item as the holder's
        // item.
        list.getChildAt(2).findViewById<TextView>(com.kotlin.android.widget.R.id.emptyTv).performClick()
        assertEquals(listOf<Any?>("最新"), clicked)
    }

    @Test
    fun twoDelegatesOfOneClassAreChosenByTheLink() {
        val adapter = MultiTypeAdapter(listOf(1, 2, 3))
        // linkByItem returns an index into the bindWith list. For 1, 1 % 2 == 1 picks OddDelegate
        // at index 1 and gives "odd 1"; for 2 it picks NumberDelegate at index 0 and gives "#2".
        adapter.register(Int::class.javaObjectType)
            .bindWith(NumberDelegate(), OddDelegate())
            .linkByItem { if (this % 2 == 1) 1 else 0 }

        val list = layout(adapter)

        assertEquals("odd 1", list.getChildAt(0).findViewById<TextView>(com.kotlin.android.widget.R.id.emptyTv).text.toString())
        assertEquals("#2", list.getChildAt(1).findViewById<TextView>(com.kotlin.android.widget.R.id.errorTv).text.toString())
        assertEquals("odd 3", list.getChildAt(2).findViewById<TextView>(com.kotlin.android.widget.R.id.emptyTv).text.toString())
    }
}
