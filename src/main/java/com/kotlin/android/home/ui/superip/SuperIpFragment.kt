/*
 * Binds the sections of a super IP page. A top-level helper fills one topic card: its margins, a
 * cover image with a placeholder and fallback, a glass title mask tinted from the cover, and a
 * jump button. A fixed list of four categories drives a row of tabs. The fragment binds the
 * banner, category and local-state section bindings passed to it, and sends every jump through
 * handleJump, which picks a provider or router by jump type. The view model's current IP type is
 * the shared state that decides which tab is drawn as selected.
 */
package com.kotlin.android.home.ui.superip

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity
import com.kotlin.android.app.router.provider.sdk.IJsSDKProvider
import com.kotlin.android.app.router.provider.youzan.IYouZanProvider
import com.kotlin.android.app.router.provider.zhongcao_post.IZhongcaoPostProvider
import com.kotlin.android.home.databinding.ItemSuperIpBannerSectionBinding
import com.kotlin.android.home.databinding.ItemSuperIpCategorySectionBinding
import com.kotlin.android.home.databinding.ItemSuperIpLocalStateSectionBinding
import com.kotlin.android.home.repository.SuperIpRequestType
import com.kotlin.android.home.ui.FeatureAdjustingActivity
import com.kotlin.android.home.ui.banner.BannerItem2
import com.kotlin.android.home.ui.banner.bindTopBanner
import com.kotlin.android.router.RouterManager
import com.kotlin.android.widget.banner.Banner
import com.kotlin.android.widget.state.MtimeStateBlock
import provider.getProvider
import com.kotlin.android.app.data.entity.home.HomeJumpVo
import com.kotlin.android.app.data.entity.home.HomeSuperIpTopicVo
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemSuperIpTopicBinding
import com.kotlin.android.image.coil.ext.cancelDeferredFallback
import com.kotlin.android.image.coil.ext.loadImageWithDeferredFallback
import com.kotlin.android.image.coil.ext.showFallback
import com.kotlin.android.image.coil.ext.showPlaceholder
import com.kotlin.android.widget.blur.extractTintColor
import com.kotlin.android.widget.blur.resetGlass

/**
 * Each branch below writes every margin, visibility, listener and click flag it touches, so a
 * binding filled earlier for another item keeps none of that state.
 */
private fun bindSuperIpTopicCard(
    binding: ItemSuperIpTopicBinding,
    item: HomeSuperIpTopicVo,
    useExternalCardMargins: Boolean,
    useTopResource: Boolean,
    topMarginExternalPx: Int,
    topMarginSelfPx: Int,
    topMaskWidthPx: Int,
    topMaskHeightPx: Int,
    onItemClick: (HomeJumpVo?) -> Unit
) {
    // The cast throws if the root's layout params are not MarginLayoutParams. For example,
    // useExternalCardMargins false and useTopResource true give 0 for both margins.
    val rootLp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
    val topMargin = if (useExternalCardMargins) topMarginExternalPx else 0
    val bottomMargin = if (useTopResource) 0 else topMarginSelfPx
    rootLp.topMargin = topMargin
    rootLp.bottomMargin = bottomMargin
    // Assigning the params back is what applies the changed margins to the view.
    binding.root.layoutParams = rootLp
    // Clears any tint from a previous cover before the new load starts.
    binding.titleMask.resetGlass()
    binding.coverPlaceholder.setBackgroundColor(Color.parseColor("#91A6F5"))
    binding.coverPlaceholder.showPlaceholder()

    // Null, empty and whitespace-only URLs all take the else branch.
    if (!item.coverUrl.isNullOrBlank()) {
        // Hardware bitmaps are turned off, so the drawable passed to onSuccess is not a hardware
        // bitmap, whose pixels cannot be read directly for the tint.
        binding.coverPlaceholder.loadImageWithDeferredFallback(
            data = item.coverUrl,
            width = topMaskWidthPx,
            height = topMaskHeightPx,
            allowHardware = false,
            requestKey = item.coverUrl,
            onPrepareLoading = {
                binding.coverPlaceholder.showPlaceholder()
            },
            onShowFallback = {
                binding.coverFallback.showFallback()
            },
            onHideFallback = {
                binding.coverFallback.visibility = View.GONE
            },
            onSuccess = { drawable ->
                binding.coverFallback.visibility = View.GONE
                // Tint the title mask with a color taken from the loaded cover
                val tint = extractTintColor(drawable)
                if (tint != null) {
                    binding.titleMask.setGlassTintColor(tint)
                } else {
                    // If no tint colour comes back, the mask falls back to its default glass
                    // instead of keeping an older tint.
                    binding.titleMask.resetGlass()
                }
                binding.titleMask.refreshGlassOnce()
            },
            onFinalError = {
                binding.coverFallback.showFallback()
                binding.titleMask.resetGlass()
                binding.titleMask.refreshGlassOnce()
            }
        )
    } else {
        // With no URL, any fallback still pending from an earlier load on this view is cancelled,
        // and the fallback is shown at once.
        binding.coverPlaceholder.cancelDeferredFallback()
        binding.coverFallback.showFallback()
        binding.titleMask.resetGlass()
        binding.titleMask.refreshGlassOnce()
    }

    // orEmpty makes a null field clear the text left from an earlier item instead of leaving it.
    binding.titleView.text = item.title.orEmpty()
    binding.subtitleView.text = item.subtitle.orEmpty()
    binding.summaryView.text = item.summary.orEmpty()

    // A jump counts only when its type is non-blank and not "NONE". A null type gives false,
    // "NONE" gives false, and any other non-blank type gives true.
    val hasValidJump = !item.jump?.type.isNullOrBlank() && item.jump?.type != "NONE"
    binding.jumpButton.visibility = if (hasValidJump) View.VISIBLE else View.GONE
    if (hasValidJump) {
        binding.jumpButton.text = "进入专题 >"
        binding.root.isClickable = true
        binding.root.isFocusable = true
        binding.root.setOnClickListener {
            onItemClick(item.jump)
        }
    } else {
        // Removing the listener and the click flags stops a reused card from opening the previous
        // item's jump.
        binding.root.setOnClickListener(null)
        binding.root.isClickable = false
        binding.root.isFocusable = false
    }
}

/**
 * Builds a new list on each call, always in the order STAR, GAME, MOVIE, TRENDY_TOY. That order is
 * the order the tabs appear in.
 */
private fun createCategories(): List<SuperIpCategory> = listOf(
    SuperIpCategory(
        type = SuperIpCategoryType.STAR,
        titleRes = R.string.home_super_ip_star,
        subtitleRes = R.string.home_super_live_ball_film_list,
        iconSelectedRes = R.drawable.ic_super_ip_star,
        iconUnselectedRes = R.drawable.ic_super_ip_star_unselected,
        secondSceneActiveIconRes = R.drawable.ic_super_live_second_scene_active,
        secondSceneDefaultIconRes = R.drawable.ic_super_live_second_scene_default,
        backgroundRes = R.drawable.bg_super_ip_tab_star,
        summaryBackgroundRes = R.drawable.bg_super_live_tab_film_pick
    ),
    SuperIpCategory(
        type = SuperIpCategoryType.GAME,
        titleRes = R.string.home_super_ip_game,
        subtitleRes = R.string.home_super_live_film_pick,
        iconSelectedRes = R.drawable.ic_super_ip_game,
        iconUnselectedRes = R.drawable.ic_super_ip_game_unselected,
        secondSceneActiveIconRes = R.drawable.ic_super_live_group_booking_active,
        secondSceneDefaultIconRes = R.drawable.ic_super_live_group_booking_default,
        backgroundRes = R.drawable.bg_super_ip_tab_game,
        summaryBackgroundRes = R.drawable.bg_super_live_tab_film_pick
    ),
    SuperIpCategory(
        type = SuperIpCategoryType.MOVIE,
        titleRes = R.string.home_super_ip_movie,
        subtitleRes = R.string.home_super_live_theme_cinema,
        iconSelectedRes = R.drawable.ic_super_ip_movie,
        iconUnselectedRes = R.drawable.ic_super_ip_movie_unselected,
        secondSceneActiveIconRes = R.drawable.ic_super_live_themed_cinema_active,
        secondSceneDefaultIconRes = R.drawable.ic_super_live_themed_cinema_default,
        backgroundRes = R.drawable.bg_super_ip_tab_movie,
        summaryBackgroundRes = R.drawable.bg_super_live_tab_theme_cinema
    ),
    SuperIpCategory(
        type = SuperIpCategoryType.TRENDY_TOY,
        titleRes = R.string.home_super_ip_toy,
        subtitleRes = R.string.home_super_live_flash_booking,
        iconSelectedRes = R.drawable.ic_super_ip_toy,
        iconUnselectedRes = R.drawable.ic_super_ip_toy_unselected,
        secondSceneActiveIconRes = R.drawable.ic_super_live_pop_up_booking_active,
        secondSceneDefaultIconRes = R.drawable.ic_super_live_pop_up_booking_default,
        backgroundRes = R.drawable.bg_super_ip_tab_toy,
        summaryBackgroundRes = R.drawable.bg_super_live_tab_flash_booking
    )
)

/**
 * 超级IP 页：横幅、分类、本地状态各段的绑定与跳转（各段经 [BannerSectionBindRef] 等交到这里）
 */
class SuperIpFragment : Fragment() {

    // Scoped to this fragment. Its currentIpType decides which category tab is shown as selected.
    private val viewModel by viewModels<SuperIpViewModel>()

    fun bindBannerSection(binding: ItemSuperIpBannerSectionBinding, items: List<BannerItem2>) {
        // Auto-play is off. A click on a banner item passes that item's jump to handleJump.
        binding.root.findViewById<Banner>(R.id.mTimeBannerView).bindTopBanner(items, { handleJump(it.jump) }, autoPlay = false)
    }

    fun onBannerSectionDetached(binding: ItemSuperIpBannerSectionBinding) {
        // Stops the banner from polling once its section leaves the screen.
        binding.root.findViewById<Banner>(R.id.mTimeBannerView).setPolling(false)
    }

    fun bindCategorySection(binding: ItemSuperIpCategorySectionBinding) {
        // Clearing first keeps repeated rebinds from stacking duplicate tabs, so there are always
        // exactly four TextViews.
        binding.root.removeAllViews()
        createCategories().forEach { category ->
            val selected = category.type.ipType == viewModel.currentIpType
            binding.root.addView(TextView(binding.root.context).apply {
                setText(category.titleRes)
                // The selected icon is used only when the category's ipType equals the view
                // model's current type. Every other tab gets its unselected icon.
                setCompoundDrawablesWithIntrinsicBounds(0, if (selected) category.iconSelectedRes else category.iconUnselectedRes, 0, 0)
                setOnClickListener {
                    // The selection must change before the rebind so the rebuilt row reads the new
                    // type. For example, tapping GAME rebuilds the row with only GAME showing its
                    // selected icon.
                    viewModel.selectIpType(SuperIpRequestType.SUPER_IP, category.type.ipType)
                    bindCategorySection(binding)
                }
            })
        }
    }

    internal fun bindLocalStateSection(binding: ItemSuperIpLocalStateSectionBinding, state: PageState) {
        val stateBlock = binding.root.findViewById<MtimeStateBlock>(R.id.stateBlock)
        // The block is hidden only in CONTENT. Every other state shows it.
        stateBlock.isVisible = state != PageState.CONTENT
        stateBlock.setState(
            when (state) {
                PageState.LOADING -> MtimeStateBlock.State.LOADING
                // Any state other than LOADING and LOAD_FAILED maps to EMPTY, including CONTENT,
                // where the block is hidden anyway.
                PageState.LOAD_FAILED -> MtimeStateBlock.State.LOAD_FAILED
                else -> MtimeStateBlock.State.EMPTY
            }
        )
    }

    fun handleJump(jumpVo: HomeJumpVo?) {
        // Returns without doing anything if the jump is null or its target is null or blank.
        val target = jumpVo?.target?.takeIf(String::isNotBlank) ?: return
        // A type matching none of the branches does nothing.
        when (jumpVo.type) {
            // For an error jump, the target string is shown as the message text.
            HomeJumpVo.TYPE_ERROR -> FeatureAdjustingActivity.startWithMessage(requireContext(), target)
            // If getProvider returns null, the jump is silently skipped.
            HomeJumpVo.TYPE_MALL_URL -> getProvider(IYouZanProvider::class.java)?.openYouZanUrl(target)
            HomeJumpVo.TYPE_H5 -> getProvider(IJsSDKProvider::class.java)?.openBrowser(BrowserEntity(url = target))
            // The target must parse as a Long post id. A value such as "abc" gives null, so
            // nothing opens.
            HomeJumpVo.TYPE_POST -> target.toLongOrNull()?.let { getProvider(IZhongcaoPostProvider::class.java)?.openZhongcaoPost(it) }
            // The target is passed to the router as a route.
            HomeJumpVo.TYPE_ACTIVE_NAME -> RouterManager.instance.navigate(target, context = requireContext())
        }
    }

    // The element kinds of a section list. Banner, spacer and local state have no data, so they
    // are single objects. TopicItem carries the topic that a card is bound from.
    sealed class SectionItem {
        object BannerItem : SectionItem()
        object SpacerItem : SectionItem()
        object LocalStateItem : SectionItem()
        data class TopicItem(val topic: HomeSuperIpTopicVo) : SectionItem()
    }
}
