/*
 * Full-width staggered-grid row that shows up to five recommended themes as chips and highlights
 * the one equal to viewBean.currentTheme. Tapping a chip stores it as currentTheme and calls
 * notifyChanged, so the row is rebound with the new highlight. viewBean is the shared state: chip
 * clicks write currentTheme, while bindTheme and togglePraise read it. Other handlers route user
 * and content clicks to providers found through ServiceLocator.
 */
package com.kotlin.android.derivative.ui.family.binder

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.derivative.R
import com.kotlin.android.derivative.databinding.ItemFamilyHotPostRecommendThemeBinding
import com.kotlin.android.derivative.ui.family.viewBean.RecommendTheme
import com.kotlin.android.derivative.ui.family.viewBean.RecommendThemeItem
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import provider.ServiceLocator

/**
 * 猜你喜欢的主题
 */
class HotPostRecommendThemeBinder(val viewBean: RecommendTheme) :
    ItemBinder<ItemFamilyHotPostRecommendThemeBinding>() {

    /** 布局与页面读取的名字 */
    val recommendTheme: RecommendTheme get() = viewBean

    override fun getLayoutRes(): Int = R.layout.item_family_hot_post_recommend_theme

    /**
     * Hands the clicked view to the base ItemBinder click handling.
     */
    fun onPraiseClick(view: View) {
        super.onClick(view)
    }

    override fun onBind(binding: ItemFamilyHotPostRecommendThemeBinding, position: Int) {
        super.onBind(binding, position)
        binding.apply {
            (root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
                isFullSpan = true
            }
            // A null list binds no chips, and items past the fifth are never shown; with three
            // themes only itemText1 to itemText3 are set.
            viewBean.themeList?.let { themes ->
                val size = themes.size
                if (size >= 1) {
                    bindTheme(itemText1, themes[0])
                }
                if (size >= 2) {
                    bindTheme(itemText2, themes[1])
                }
                if (size >= 3) {
                    bindTheme(itemText3, themes[2])
                }

                if (size >= 4) {
                    bindTheme(itemText4, themes[3])
                }

                if (size >= 5) {
                    bindTheme(itemText5, themes[4])
                }
            }
        }
    }

    private fun bindTheme(view: AppCompatTextView, theme: RecommendThemeItem) {
        view.run {
            text = theme.date
            // The match uses equals on RecommendThemeItem, so it depends on how that type defines
            // equality.
            if (theme == viewBean.currentTheme) {
                setTextColor(getColor(R.color.color_ffffff))
                setShapeBackground(R.color.color_20a0da)
                // Paints the selected chip blue with a 10 dp corner radius converted to pixels.
                setShapeBackground(R.color.color_20a0da, cornerRadius =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        Resources.getSystem().displayMetrics
                    )
                )
            } else {
                // Unselected chips get grey text and a light background, with no corner radius
                // passed.
                setTextColor(getColor(R.color.color_8398B1))
                setShapeBackground(R.color.color_f2f3f6)
            }
        }

        // Each bind replaces the listener, and the listener captures this row's theme; after the
        // tap, notifyChanged rebinds every chip against the new currentTheme.
        view.setOnClickListener {
            viewBean.currentTheme = theme
            notifyChanged()
        }
    }

    fun onUserClick(userId: Long? = 0) {
        // startPerson runs inside the block passed to getProvider and takes the id forced to
        // non-null.
        ServiceLocator.getProvider(ICommunityPersonProvider::class.java) {
            startPerson(userId!!)
        }
    }

    fun onContentClick(contentId: Long?,type: Long?) {
        ServiceLocator.getProvider(IUgcProvider::class.java) {
            // Missing values fall back to content id 0 and type 1.
            launchDetail(contentId ?: 0L, type ?: 1)
        }
    }

    fun togglePraise() {
        // Flips the praise state and then moves the count one step the same way; for example,
        // false with 10 becomes true with 11, and pressing again returns to false with 10.
        viewBean.currentTheme.isPraise = !viewBean.currentTheme.isPraise
        if (viewBean.currentTheme.isPraise)
            viewBean.currentTheme.praiseCount++
        else viewBean.currentTheme.praiseCount--
        notifyChanged()
    }

    /**
     * Content sameness is decided by type only, as in the other binders.
     */
    override fun isContentSame(other: ItemBinder<*>): Boolean {
        return other is HotPostRecommendThemeBinder
    }
}
