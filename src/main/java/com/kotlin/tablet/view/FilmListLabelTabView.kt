/*
 * Shows a row of category labels as custom tabs in a TabLayout, with an expand button next to
 * them. setData stores the category list and adds one text tab per category. The tab listener
 * registered in init keeps each Category's isSelect flag in step with the tapped tab and reports
 * the chosen id and name through labelSelectedListener. selectLabel and resetLabel copy the flags
 * back onto the tab views, so both directions read and write the same list passed to setData.
 */
package com.kotlin.tablet.view

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.kotlin.android.app.data.entity.filmlist.Category
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.core.inflate
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.FilmListLabelTabBinding
import selector.getColorSelector
import selector.getDrawableSelector

class FilmListLabelTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Stays null if context.inflate() yields null; every later binding access is then skipped
     * through the safe calls.
     */
    var mBinding: FilmListLabelTabBinding? = null

    /**
     * Indexed the same as the tab positions; updateData and resetLabel change its isSelect fields
     * in place.
     */
    var mData: List<Category>? = null

    init {
        mBinding = context.inflate()?.let { FilmListLabelTabBinding.inflate(it) }
        addView(mBinding?.root)
        // Must run after the binding exists, because it attaches listeners to the binding's
        // tabLayout and ivExpand.
        initView()
    }

    var expandClickListener : (() -> Unit)? = null

    var labelSelectedListener: ((Long?, String?) -> Unit)? = null

    fun setData(data: List<Category>?) {
        // Tabs are only appended here; existing tabs are not removed before the new ones are
        // added.
        mData = data
        createLabels()
    }

    private fun createLabels() {
        mData?.forEachIndexed { _, category ->
            mBinding?.tabLayout?.apply {
                val tab = newTab().setCustomView(getTabItem(category))
                // Passing false stops addTab from selecting the tab, so no label starts selected
                // and no selection callback fires while the tabs are built.
                addTab(tab, false)
            }
        }
    }

    private fun getTabItem(category: Category): View {
        // Sizes are converted from dp with the system display metrics, e.g. 26dp at density 2.0
        // gives a height of 52px.
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 26f, Resources.getSystem().displayMetrics
            ).toInt()
        )
        // Margins are given as left, top, right, bottom: 6, 14, 6 and 13 dp.
        lp.setMargins(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 13f, Resources.getSystem().displayMetrics
            ).toInt()
        )
        val tvTabName = TextView(context).apply {
            layoutParams = lp
            setPadding(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 9f, Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 9f, Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
                ).toInt()
            )
            gravity = Gravity.CENTER
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
            textSize = 13F
            background = getDrawableSelector(
                normal = getShapeDrawable(
                    solidColorResource = R.color.color_f2f2f2,
                    radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
                    )
                ),
                pressed = getShapeDrawable(
                    solidColorResource = R.color.color_20a0da,
                    radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
                    )
                ),
                selected = getShapeDrawable(
                    solidColorResource = R.color.color_20a0da,
                    radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
                    )
                )
            )
            setTextColor(
                getColorSelector(
                    normalColorResource = R.color.common_black,
                    noneStateColorResource = R.color.white,
                    selectedColorResource = R.color.white
                )
            )
            text = category.categoryName
        }
        return tvTabName
    }

    private fun initView() {
        mBinding?.apply {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // tapping the current label again toggles its selection
                    tab?.view?.isSelected = !(tab?.view?.isSelected == true)
                    tab?.let {
                        // Passes the new state, so a second tap on the active label clears its
                        // flag and reports a null id and name.
                        updateData(it.position, tab.view.isSelected)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // A first tap always selects the label; updateData then clears the flag on
                        // every other category.
                        updateData(it.position, true)
                    }
                }
            })

            ivExpand.click {
                expandClickListener?.invoke()
            }
        }

    }

    /**
     * Visits every category: the one at position gets select and all others get false. The id and
     * name are reported only when select is true. For example, position 2 with select false
     * reports (null, null) and leaves every flag false.
     */
    private fun updateData(position: Int, select: Boolean) {
        var labelId: Long? = null
        var labelName: String? = null
        mData?.forEachIndexed { index, category ->
            if (index == position) {
                if (select) {
                    labelId = category.categoryId
                    labelName = category.categoryName
                }
                category.isSelect = select
            } else {
                category.isSelect = false
            }
        }
        labelSelectedListener?.invoke(labelId, labelName)
    }

    /**
     * position must lie within mData, because get throws when it is out of range. A set flag calls
     * selectTab, which goes through onTabSelected and updateData again. An unset flag only clears
     * the view's state and leaves TabLayout's own selected tab unchanged.
     */
    fun selectLabel(position: Int) {
        mBinding?.apply {
            tabLayout.apply {

                mData?.get(position)?.let {
                    if (it.isSelect) {
                        selectTab(tabLayout.getTabAt(position))
                    } else {
                        tabLayout.getTabAt(position)?.view?.isSelected = false
                    }
                }

            }
        }

    }

    /**
     * Clears the flags and view states but not TabLayout's current tab. Tapping that tab next
     * therefore fires onTabReselected, whose toggle turns its state from false back to true.
     */
    fun resetLabel() {
        mData?.forEachIndexed { index, category ->
            category.isSelect = false
            mBinding?.tabLayout?.getTabAt(index)?.view?.isSelected = false
        }
    }
}
