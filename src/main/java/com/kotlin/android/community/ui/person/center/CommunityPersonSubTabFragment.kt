/*
 * Builds a row of content tabs for one user's page, with one CommunityCenterContentFragment per
 * content type. onCreate reads the user id, the per-type counts and two visibility flags from the
 * arguments. initView then turns those into pager items whose titles include the formatted counts.
 * TabViewProvider inflates each tab, and a page listener recolours the tabs so that only the
 * selected one is highlighted. contentTypes, tabTilteIds and countList are read by the same index,
 * so their order must stay aligned.
 */
package com.kotlin.android.community.ui.person.center

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.community.R as CommunityR
import com.kotlin.android.community.databinding.FragCommunityPersonSubTabBinding
import com.kotlin.android.community.ui.person.center.content.article.CommunityCenterContentFragment
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.ogaclejapan.smarttablayout.SmartTabLayout

class CommunityPersonSubTabFragment : BaseVMFragment<BaseViewModel, FragCommunityPersonSubTabBinding>() {

    /**
     * Passed with each tab's type into the bundle of every content fragment. Bundle.getLong gives
     * 0 when the key is absent.
     */
    private var userId: Long = 0
    private var pageType: Long = 0
    private var showArticle = false
    private var showAudio = false

    private var mPagerAdapter: FragPagerItemAdapter? = null

    /**
     * Must hold at least six entries before initView runs, because initView reads countList[index]
     * for every index of contentTypes.
     */
    private val countList: MutableList<Long> = mutableListOf()

    /**
     * Slot i pairs with tabTilteIds[i] and countList[i]. For example, slot 0 is type 4 with the
     * article title and the first count.
     */
    private val contentTypes: Array<Long> = arrayOf(
        4L,
        3L,
        2L,
        5L,
        1L,
        6L
    );

    private val tabTilteIds: Array<Int> = arrayOf(
        CommunityR.string.community_article,
        CommunityR.string.community_film_coment,
        CommunityR.string.community_post,
        CommunityR.string.community_video,
        CommunityR.string.community_diary,
        CommunityR.string.community_brodcast
    )

    override fun initView() {
        val adapter = FragPagerItemAdapter(
            childFragmentManager,
            FragPagerItems(requireContext()).apply {
                contentTypes.forEachIndexed { index, type ->
                    // Types 4 and 6 are shown only when their flags are set; all other types are always shown
                    if ((type == 4L && showArticle) ||
                        (type == 6L && showAudio) ||
                        (type != 4L &&
                                type != 6L)
                        ) {
                        // The count is formatted by the activity and passed as the format argument
                        // of the title string, so each title resource needs a placeholder.
                        add(
                            title = getString(
                                tabTilteIds[index],
                                CommunityPersonActivity.formatCount(countList[index])
                            ),
                            clazz = CommunityCenterContentFragment::class.java,
                            args = CommunityCenterContentFragment().bundler(
                                userId,
                                type
                            )
                        )
                    }
                }
            }
        )

        // Its item count is 4 to 6, depending on the two flags.
        mPagerAdapter = adapter

        mBinding?.apply {
            val provider = TabViewProvider(
                context = requireContext(),
                layoutResId = CommunityR.layout.item_community_person_sub_tab,
                titleViewId = CommunityR.id.mSubTabTv,
            )
            tabLayout.setCustomTabView(provider)

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Here index is used as a tab position, not as a contentTypes slot. Positions
                    // that have no tab return null and are skipped.
                    contentTypes.forEachIndexed { index, type ->
                        tabLayout.getTabAt(index)?.run {
                            // Every tab layout must contain mSubTabTv, or this throws
                            // NullPointerException.
                            findViewById<AppCompatTextView>(CommunityR.id.mSubTabTv)!!.apply {
                                setBackgroundResource(if (index == position) CommunityR.color.color_20a0da_alpha_8 else CommunityR.color.color_f2f3f6)
                                setPadding(TabViewProvider.sidePadding.toInt(), paddingTop, paddingRight, paddingBottom)
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            viewPager.adapter = mPagerAdapter

            // Every page stays alive, so switching tabs never recreates a content fragment.
            viewPager.offscreenPageLimit = mPagerAdapter?.count ?: 0
            // SmartTabLayout builds its tabs from the pager's adapter when this is called. The
            // adapter and the custom tab provider must therefore be set first.
            tabLayout.setViewPager(viewPager)
        }
    }

    override fun initListener() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 在onCreate()方法中使用getArguments()方法获取参数
        arguments?.let {
            userId = it.getLong("user_id")
            pageType = it.getLong("type")
            it.getLongArray("key_count_array")?.also { countArray ->
                for (l in countArray) {
                    countList.add(l)
                }
            }
            // Appends six zeros when the array is missing or too short. For example, a three-count
            // array becomes [a,b,c,0,0,0,0,0,0], and indices 0 to 5 read a,b,c,0,0,0.
            if (countList.isNullOrEmpty() || countList.size < contentTypes.size) {
                for (i in 1..contentTypes.size) {
                    countList.add(0)
                }
            }
            // A missing flag reads as false, which hides the article tab (type 4) or the audio tab
            // (type 6).
            showArticle = it.getBoolean("key_show_article")
            showAudio = it.getBoolean("key_show_audio")
        }
    }

    private class TabViewProvider(
        context: Context,
        private val layoutResId: Int,
        private val titleViewId: Int
    ) : SmartTabLayout.TabProvider {
        private val inflater = LayoutInflater.from(context)

        companion object {
            // 12dp converted with the system display metrics. At a density of 3.0 this is 36f,
            // which becomes 36 px through toInt.
            val sidePadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                Resources.getSystem().displayMetrics
            )
        }

        override fun createTabView(container: ViewGroup?, position: Int, adapter: PagerAdapter): View? {
            // A value of -1 means no custom layout. In that case no view is inflated and null is
            // returned.
            val hasCustomLayout = layoutResId != -1
            val rootView: View? = if (hasCustomLayout) inflater.inflate(layoutResId, container, false)
            else null

            val tabTitleView: TextView? = if (hasCustomLayout && titleViewId != -1 && rootView != null) {
                rootView.findViewById<View?>(titleViewId) as TextView
            }
            else {
                null
            }
            // When titleViewId is -1, the inflated root itself is used as the title if it is a
            // TextView.
            val tvToApply: TextView? = if (hasCustomLayout && tabTitleView == null && rootView is TextView) {
                rootView
            }
            else {
                tabTitleView
            }

            val pageTitle: CharSequence? = adapter.getPageTitle(position)
            tvToApply?.apply {
                text = pageTitle
                // Position 0 starts highlighted because the pager opens on the first page.
                // onPageSelected keeps the same two colours afterwards.
                setBackgroundResource(if (position == 0) CommunityR.color.color_20a0da_alpha_8 else CommunityR.color.color_f2f3f6)
                setPadding(sidePadding.toInt(), paddingTop, paddingRight, paddingBottom)
            }

            return rootView

        }
    }


}
