/*
 * Builds the personal "mine" page. The page has a header with avatar, name, level and role badges,
 * follow and fans counts, and three swipeable banners of menu tiles. Each onResume calls
 * refreshData. When logged in, refreshData asks the view model for account detail and statistics,
 * and the LiveData observers in startObserve feed the results into bindUserInfo and
 * bindAccountStatistics. The last statistics object is cached so that FollowUserState events can
 * adjust follow and fans counts in place. The three time-space counts are kept as preformatted
 * strings, and every change to them rebuilds the time-space banner through its SectionAdapter.
 * Each tile is a MenuItem: either a gradient-coloured count with a label, or an icon with a label.
 */
package com.kotlin.android.mine.ui.home

import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.ext.VariateExt
import com.kotlin.android.app.router.liveevent.event.FollowUserState
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.digital_collectibles.IDigitalCollectiblesProvider
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.app.router.provider.ticket_order.ITicketOrderProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.app.router.provider.user.IAppUserProvider
import com.kotlin.android.app.router.provider.youzan.IYouZanProvider
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.clickThrottle
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.setTextStyle
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.AccountStatisticsInfoViewBean
import com.kotlin.android.mine.bean.UserViewBean
import com.kotlin.android.mine.databinding.MineV2Binding
import com.kotlin.android.mtime.ktx.setUserAuthType
import com.kotlin.android.mtime.ktx.toCountText
import com.kotlin.android.router.bus.LiveEventBusManager
import com.kotlin.android.user.UserManager
import com.kotlin.android.user.UserSession
import com.kotlin.android.widget.background.BackgroundFactory
import com.kotlin.android.widget.banner.BannerIndicator
import com.kotlin.android.youzan.YouZanUrls
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import router.BundleHelper
import router.LoginHelper
import router.ServiceLocator

/**
 * Every binder reads mBinding through ?. or ?.let, so a call made while the binding is null
 * changes nothing instead of failing.
 */
class MineV2Fragment : BaseVMFragment<MineVMViewModel, MineV2Binding>() {

    /**
     * Each provider is looked up once, when the fragment is constructed, and may be null. Every
     * call goes through ?., so a missing provider turns the matching tile or click into a no-op.
     */
    private val mineProvider: IMineProvider? = ServiceLocator.get(IMineProvider::class.java)
    private val appUserProvider: IAppUserProvider? = ServiceLocator.get(IAppUserProvider::class.java)
    private val communityPersonProvider: ICommunityPersonProvider? = ServiceLocator.get(ICommunityPersonProvider::class.java)
    private val ticketOrderProvider: ITicketOrderProvider? = ServiceLocator.get(ITicketOrderProvider::class.java)
    private val digitalCollectiblesProvider: IDigitalCollectiblesProvider? = ServiceLocator.get(IDigitalCollectiblesProvider::class.java)
    private val ugcProvider: IUgcProvider? = ServiceLocator.get(IUgcProvider::class.java)
    private val tabletProvider: ITabletProvider? = ServiceLocator.get(ITabletProvider::class.java)
    private val mainProvider: IMainProvider? = ServiceLocator.get(IMainProvider::class.java)
    private val youZanProvider: IYouZanProvider? = ServiceLocator.get(IYouZanProvider::class.java)
    /**
     * Is 7dp converted with the system display metrics rather than the fragment's own resources;
     * at density 3.0 this is 21px. It is only used as the horizontal padding of the level badge in
     * bindLevel.
     */
    private val gapPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        7f,
        Resources.getSystem().displayMetrics
    )

    /**
     * One adapter backs each banner: the appointment banner has one page, time-space has three and
     * service has two. Each page is a list of up to three nullable MenuItems.
     */
    private val appointmentAdapter = SectionAdapter()
    private val timeSpaceAdapter = SectionAdapter()
    private val serviceAdapter = SectionAdapter()

    /**
     * The same three gradients are used by the appointment page and the first time-space page, so
     * a column gets the same count colouring in both banners.
     */
    private val wantSeeGradient = TextGradient(
        startColor = Color.parseColor("#FFADAD"),
        endColor = Color.parseColor("#FF7B7B"),
        angle = 130.6f
    )
    private val watchedGradient = TextGradient(
        startColor = Color.parseColor("#A0C4FF"),
        endColor = Color.parseColor("#80B3FF"),
        angle = 139.7f
    )
    private val favoriteGradient = TextGradient(
        startColor = Color.parseColor("#FFCBA4"),
        endColor = Color.parseColor("#FFB380"),
        angle = 139.7f
    )

    /**
     * Holds the statistics object last passed to bindAccountStatistics. onFollowUserState mutates
     * this same instance and rebinds it, and ignores events while it is still null.
     */
    private var statistics: AccountStatisticsInfoViewBean? = null
    /**
     * Are already formatted by formatCount, and refreshTimeSpacePages reads them when it builds
     * the first page. Each assignment therefore has to come before that rebuild to show up.
     */
    private var wantSeeCount: String = "0"
    private var watchedCount: String = "0"
    private var favoriteCount: String = "0"

    companion object {
        /**
         * Is passed as the type argument to startMyFriend and as the "type" bundle entry. tvFollow
         * and openWantSeePage use 0, while vFans and openFollowListPage use 1.
         */
        private const val MINE_V2_PAGE_TYPE_WANT_SEE = 0L
        private const val MINE_V2_PAGE_TYPE_FOLLOW = 1L
        /**
         * Only counts strictly above this limit are replaced by the fixed text, so exactly 100000
         * still goes through toCountText.
         */
        private const val MINE_V2_WAN_LIMIT = 100000L
        private const val MINE_V2_WAN_TEXT = "10万+"

        fun newInstance(): MineV2Fragment {
            return MineV2Fragment()
        }
    }

    override fun initVM(): MineVMViewModel {
        return viewModels<MineVMViewModel>().value
    }

    override fun setupImmersive() {
        super.setupImmersive()
        immersive().setLightNavigationBar(true).setLightStatusBar(true)
    }

    override fun initView() {
        mBinding?.let {
            // Sizes the spacer to the status bar height so the header starts below it. The
            // framework dimen is looked up by name first. Only if that yields zero or less does
            // the code read the field from the internal dimen class by reflection. If reflection
            // throws, the height stays 0 and the spacer collapses.
            val layoutParams = it.vServiceStatusBarSpacer.layoutParams
            val statusBarHeight = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            val systemHeight = Resources.getSystem().getDimensionPixelSize(statusBarHeight)
            val realHeight = if (systemHeight <= 0) {
                var resultCode = 0
                try {
                    val c = Class.forName("com.android.internal.R\$dimen")
                    val obj = c.newInstance()
                    val field = c.getField("status_bar_height")
                    val resId = field.get(obj).toString().toInt()
                    resultCode = Resources.getSystem().getDimensionPixelSize(resId)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                resultCode
            } else {
                systemHeight
            }
            layoutParams.height = realHeight
            it.vServiceStatusBarSpacer.layoutParams = layoutParams
            it.vWriteContent.text = getString(R.string.mine_v2_write_center_tip)
            it.vHeaderBackground.background = BackgroundFactory.create()
            // Card shadows and banner pages are set up once here. The banners get their initial
            // pages in initIndicators, so they are never empty before data arrives.
            applyCardElevation(it)
            initIndicators(it)
        }
        // Starts from the logged-out header and zeroed time-space counts. Real values replace them
        // only when the observers in startObserve receive data.
        bindLoggedOutState()
        resetStatistics()
        initEvent()
    }

    override fun initParams() = Unit

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so a login or logout that happened on another screen is
        // reflected when the user returns.
        refreshData()
    }

    override fun startObserve() {
        // The success payload is saved into UserManager before the header is rebound, so
        // UserManager already holds the newest user when bindUserInfo runs.
        mViewModel?.userLiveData?.observe(this) { result ->
            result?.success?.let { UserManager.instance.setUserAndSave(it) }
            result?.binders?.let { bindUserInfo(it) }
        }
        mViewModel?.statisticLiveData?.observe(this) { result ->
            result?.binders?.let { bindAccountStatistics(it) }
        }
        // Follow and unfollow events adjust the cached counts locally instead of triggering a new
        // statistics request.
        LiveEventBusManager.getInstance().observe2(FollowUserState::class.java, this) { event ->
            onFollowUserState(event)
        }
    }

    private fun initEvent() {
        // This local shadows the nullable property, so every click setup below works on one
        // non-null binding or is skipped as a whole.
        val mBinding = mBinding ?: return
        mBinding.vAvatar.clickThrottle { onAvatarClickAction() }
        mBinding.tvName.clickThrottle { onAvatarClickAction() }
        mBinding.levelTv.clickThrottle { openMemberPage() }
        mBinding.tvFollow.clickThrottle { loadPersonPage(MINE_V2_PAGE_TYPE_WANT_SEE) }
        mBinding.vFans.clickThrottle { loadPersonPage(MINE_V2_PAGE_TYPE_FOLLOW) }
        mBinding.vArrow.clickThrottle { gotoPersonHomeActivity() }
        mBinding.vReadCount.clickThrottle { mineProvider?.refreshMine() }
        mBinding.vViewAllOrder.clickThrottle { ticketOrderProvider?.openTicketOrderList(mActivity) }

        // The six shop-order views share one listener set with plain setOnClickListener, so unlike
        // the clickThrottle handlers, repeated taps each call openYouZanShop.
        val shopClick = View.OnClickListener {
            openYouZanShop()
        }
        mBinding.vOrderDone.setOnClickListener(shopClick)
        mBinding.vOrderShipped.setOnClickListener(shopClick)
        mBinding.vOrderRefund.setOnClickListener(shopClick)
        mBinding.vOrderWaitShipping.setOnClickListener(shopClick)
        mBinding.vOrderWaitPay.setOnClickListener(shopClick)
        mBinding.vShopOrder.setOnClickListener(shopClick)
        mBinding.vContract.clickThrottle { mineProvider?.clearCache() }
        mBinding.vResourceCenter.clickThrottle { mineProvider?.startMyContent(mActivity, 7L) }
        mBinding.vSetting.clickThrottle { mineProvider?.openHistory(mActivity) }
    }

    private fun bindLoggedOutState() {
        mBinding?.let {
            // An empty URL makes bindHeadImage fall back to the default head drawable without
            // loading anything.
            bindHeadImage("")
            it.tvName.text = getString(R.string.mine_login_sign)
            it.userAuthTypeIv.setUserAuthType(-1000L)
            it.levelRoleCl.gone()
            it.tvFollow.text = getString(R.string.mine_login_follow_count, "0")
            // The fans text carries the same separator prefix that bindAccountStatistics uses, so
            // the layout stays identical in both states.
            it.vFans.text = "｜ " + getString(R.string.mine_login_fans_count, "0")
        }
    }

    /**
     * Shows the badge row when at least one of a level in 0..4, a role text or an e-commerce text
     * is present. For example, userLevel 5 with empty role and e-commerce texts hides the row.
     * userLevel 5 with a role shows the row with only the role label, because bindLevel hides the
     * level views when hasLevel is false.
     */
    private fun bindUserInfo(info: UserViewBean) {
        mBinding?.let {
            bindHeadImage(info.headPic)
            it.tvName.text = info.nickname
            it.userAuthTypeIv.setUserAuthType(info.userAuthType)
            val hasLevel = info.userLevel in 0L..4L
            val hasRole = info.userAuthRole.isNotEmpty()
            val hasEcommerce = info.ecommerceAuthStr.isNotEmpty()
            if (!hasLevel && !hasRole && !hasEcommerce) {
                it.levelRoleCl.gone()
            } else {
                it.levelRoleCl.visible()
                bindLevel(hasLevel, info.userLevel, info.userLevelDesc)
                bindAuthRoles(
                    hasRole = hasRole,
                    roleText = info.userAuthRole,
                    hasEcommerce = hasEcommerce,
                    ecommerceText = info.ecommerceAuthStr
                )
            }
        }
    }

    /**
     * Caches result so later follow events mutate this object. Follow and fans go straight through
     * toCountText, while the three time-space counts go through formatCount and are capped at the
     * fixed text. The time-space pages are then rebuilt so the new counts appear.
     */
    private fun bindAccountStatistics(result: AccountStatisticsInfoViewBean) {
        statistics = result
        mBinding?.let {
            it.tvFollow.text = getString(R.string.mine_login_follow_count, result.followCount.toCountText())
            it.vFans.text = "｜ " + getString(R.string.mine_login_fans_count, result.fansCount.toCountText())
            wantSeeCount = formatCount(result.wantSeeCount)
            watchedCount = formatCount(result.watchedCount)
            favoriteCount = formatCount(result.favoriteCount)
            refreshTimeSpacePages()
            it.vWriteContent.text = getString(R.string.mine_v2_write_center_tip)
        }
    }

    /**
     * When logged out, no request is made. The header and time-space counts go back to their
     * defaults, while the cached statistics object stays as it was.
     */
    private fun refreshData() {
        val viewModel = mViewModel
        if (LoginHelper.isLogin()) {
            viewModel?.getAccountDetail()
            viewModel?.getMineStatisticInfo(mContext)
        } else {
            bindLoggedOutState()
            resetStatistics()
        }
    }

    private fun bindHeadImage(url: String) {
        mBinding?.vAvatar?.let {
            if (url.isEmpty()) {
                it.setImageResource(R.drawable.default_user_head)
            } else {
                // The avatar is requested at a 70dp square, for example 210x210px at density 3.0,
                // with the default head drawable shown while loading and on error.
                val width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    70f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                val height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    70f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                it.loadImage(
                    source = url,
                    width = width,
                    height = height,
                    defaultImgRes = R.drawable.default_user_head,
                    errorImgRes = R.drawable.default_user_head
                )
            }
        }
    }

    private fun bindLevel(hasLevel: Boolean, level: Long, levelDesc: String) {
        mBinding?.let {
            // Visibility is set before the early return, so a user without a level has both level
            // views hidden even if an earlier bind showed them.
            it.levelTv.setVisible(hasLevel)
            it.levelIv.setVisible(hasLevel)
            if (!hasLevel) return

            // These defaults are what level 0 ends up with, because the when below only overrides
            // 1 to 4 and bindUserInfo only passes hasLevel for 0..4. For example, level 3 selects
            // color_feb12a and the zishen icon.
            var bgRid = com.kotlin.android.mine.R.color.color_2ab5e1
            var lvRid = com.kotlin.android.mine.R.mipmap.ic_user_vip_rumen_60
            when (level) {
                1L -> {
                    bgRid = com.kotlin.android.mine.R.color.color_36c096
                    lvRid = com.kotlin.android.mine.R.mipmap.ic_user_vip_zhongji_60
                }

                2L -> {
                    bgRid = com.kotlin.android.mine.R.color.color_91d959
                    lvRid = com.kotlin.android.mine.R.mipmap.ic_user_vip_gaoji_60
                }

                3L -> {
                    bgRid = com.kotlin.android.mine.R.color.color_feb12a
                    lvRid = com.kotlin.android.mine.R.mipmap.ic_user_vip_zishen_60
                }

                4L -> {
                    bgRid = com.kotlin.android.mine.R.color.color_ff5a36
                    lvRid = com.kotlin.android.mine.R.mipmap.ic_user_vip_diantang_60
                }
            }
            it.levelTv.setTextStyle(
                radiusSolidColor = bgRid,
                paddingHorizontal = gapPx
            )
            it.levelTv.setTextColor(resources.getColor(com.kotlin.android.mine.R.color.color_ffffff))
            it.levelTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            it.levelTv.text = levelDesc
            it.levelIv.setImageResource(lvRid)
        }
    }

    /**
     * Text is written only when the matching label is visible, so a hidden label keeps whatever
     * text it had before.
     */
    private fun bindAuthRoles(
        hasRole: Boolean,
        roleText: String,
        hasEcommerce: Boolean,
        ecommerceText: String
    ) {
        mBinding?.let {
            it.authRoleTv.setVisible(hasRole)
            if (hasRole) {
                it.authRoleTv.text = roleText
            }
            it.mEcommerceAuthTv.setVisible(hasEcommerce)
            if (hasEcommerce) {
                it.mEcommerceAuthTv.text = ecommerceText
            }
        }
    }

    private fun initIndicators(binding: MineV2Binding) {
        // The appointment banner gets no page indicator because its adapter only ever receives a
        // single page. Auto-polling is turned off on all three banners.
        binding.vBannerBaseData.apply {
            setPolling(false)
            setAdapter(appointmentAdapter)
        }

        val timeSpaceIndicator = PageIndicator(binding.timeSpaceIndicator)
        binding.vBannerTimeSpace.apply {
            setPolling(false)
            setIndicator(timeSpaceIndicator, false)
            setAdapter(timeSpaceAdapter)
        }

        val serviceIndicator = PageIndicator(binding.serviceIndicator)
        binding.vBannerService.apply {
            setPolling(false)
            setIndicator(serviceIndicator, false)
            setAdapter(serviceAdapter)
        }

        refreshAppointmentPage()
        refreshTimeSpacePages()
        refreshServicePages()
    }

    /**
     * All three counts are formatCount(0). This page is built only from initIndicators, so
     * statistics never change it. Columns pass 0, 1 and 2 to startMyAppointment in order.
     */
    private fun refreshAppointmentPage() {
        val noOpenValue = formatCount(0)
        val page = listOf(
            MenuItem.TextItem(
                title = getString(R.string.mine_v2_appointment_reserved),
                count = noOpenValue,
                countGradient = wantSeeGradient,
                action = { communityPersonProvider?.startMyAppointment(0) }
            ),
            MenuItem.TextItem(
                title = getString(R.string.mine_wanna),
                count = noOpenValue,
                countGradient = watchedGradient,
                action = { communityPersonProvider?.startMyAppointment(1) }
            ),
            MenuItem.TextItem(
                title = getString(R.string.mine_my_collection),
                count = noOpenValue,
                countGradient = favoriteGradient,
                action = { communityPersonProvider?.startMyAppointment(2) }
            )
        )
        appointmentAdapter.submitSections(listOf(page))
    }

    /**
     * Rebuilds all three time-space pages from the current count strings. It is called from
     * initIndicators, bindAccountStatistics and resetStatistics. The third page is padded with
     * nulls, so the lone tile keeps one third of the width instead of stretching.
     */
    private fun refreshTimeSpacePages() {
        val page1 = listOf(
            MenuItem.TextItem(
                title = getString(R.string.mine_wanna),
                count = wantSeeCount,
                countGradient = wantSeeGradient,
                action = { openWantSeePage() }
            ),
            MenuItem.TextItem(
                title = getString(R.string.mine_has_seen),
                count = watchedCount,
                countGradient = watchedGradient,
                action = { openFollowListPage() }
            ),
            MenuItem.TextItem(
                title = getString(R.string.mine_my_collection),
                count = favoriteCount,
                countGradient = favoriteGradient,
                action = { communityPersonProvider?.startPersonCollection() }
            )
        )
        val page2 = listOf(
            MenuItem.IconItem(
                title = getString(R.string.mine_ticket_order),
                iconRes = R.drawable.ic_mine_v2_figma_time_movie_order,
                action = { ticketOrderProvider?.openTicketOrderList(mActivity) }
            ),
            MenuItem.IconItem(
                title = getString(R.string.mine_card_coupon),
                iconRes = R.drawable.ic_mine_v2_figma_time_card_coupon,
                action = { mineProvider?.openDataCenter(mContext) }
            ),
            MenuItem.IconItem(
                title = getString(R.string.mine_digital_collectibles),
                iconRes = R.drawable.ic_mine_v2_figma_time_collection,
                action = { digitalCollectiblesProvider?.startCollectibleMine() }
            )
        )
        val page3 = listOf(
            MenuItem.IconItem(
                title = getString(R.string.mine_service_toplist),
                iconRes = R.drawable.ic_mine_v2_figma_time_film_list,
                action = { tabletProvider?.startFilmListMineActivity() }
            ),
            null,
            null
        )
        timeSpaceAdapter.submitSections(listOf(page1, page2, page3))
    }

    /**
     * Builds five tiles over two pages. The trailing null on page two leaves an invisible third
     * slot so the two tiles keep the same width as those on page one.
     */
    private fun refreshServicePages() {
        val page1 = listOf(
            MenuItem.IconItem(
                title = getString(R.string.mine_member_center),
                iconRes = R.drawable.ic_mine_v2_figma_service_member,
                action = { openMemberPage() }
            ),
            MenuItem.IconItem(
                title = getString(R.string.mine_authen_title),
                iconRes = R.drawable.ic_mine_v2_figma_service_identify,
                action = { onProfileClick() }
            ),
            MenuItem.IconItem(
                title = getString(R.string.mine_feed_back),
                iconRes = R.drawable.ic_mine_v2_figma_service_feedback,
                action = { openFeedbackPost() }
            )
        )
        val page2 = listOf(
            MenuItem.IconItem(
                title = getString(R.string.mine_license),
                iconRes = R.drawable.ic_mine_v2_figma_service_license,
                action = { mineProvider?.openAbout(mContext) }
            ),
            MenuItem.IconItem(
                title = getString(R.string.mine_about_us),
                iconRes = R.drawable.ic_mine_v2_figma_service_about,
                action = { mainProvider?.startAboutActivity(mContext) }
            ),
            null
        )
        serviceAdapter.submitSections(listOf(page1, page2))
    }

    /**
     * Only the three time-space strings are reset. Follow and fans text is reset separately by
     * bindLoggedOutState.
     */
    private fun resetStatistics() {
        wantSeeCount = formatCount(0)
        watchedCount = formatCount(0)
        favoriteCount = formatCount(0)
        refreshTimeSpacePages()
    }

    /**
     * Gives each of the five cards a 2dp elevation. The shadow colours are set only on API 28 and
     * up, since those outline colour setters start at Android P.
     */
    private fun applyCardElevation(binding: MineV2Binding) {
        listOf(binding.vServiceCard, binding.vFigmaBottomCard, binding.vPresaleCard, binding.vQuityCard, binding.gmeMyCard)
            .forEach { card ->
                card.elevation = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    Resources.getSystem().displayMetrics
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    card.outlineSpotShadowColor = Color.parseColor("#0D7CBDFF")
                    card.outlineAmbientShadowColor = Color.parseColor("#087CBDFF")
                }
            }
    }

    /**
     * For example, 123456 returns the fixed text, while 100000 and 0 are formatted by toCountText.
     */
    private fun formatCount(count: Long): String {
        return if (count > MINE_V2_WAN_LIMIT) MINE_V2_WAN_TEXT else count.toCountText()
    }

    private fun loadPersonPage(type: Long) {
        // Passes the current user id from UserManager, and false as the third argument for both
        // tvFollow and vFans.
        communityPersonProvider?.startMyFriend(UserManager.instance.getUserId(), type, false)
    }

    /**
     * Both login checks must agree before the authentication page opens. If only LoginHelper reports a
     * login, the login page is opened. If LoginHelper reports none, routing starts with a null
     * argument.
     */
    private fun onProfileClick() {
        if (LoginHelper.isLogin()) {
            if (UserManager.instance.isLoggedIn()) {
                mineProvider?.openWallet(mActivity)
            } else mainProvider?.startLoginActivity(mContext, false)
        } else {
            mainProvider?.onRouteInit(null)
        }
    }

    private fun gotoPersonHomeActivity() {
        UserSession.runWhenLogin { communityPersonProvider?.startPerson(UserManager.instance.getUserId()) }
    }

    private fun onAvatarClickAction() {
        mineProvider?.openPrivacy(mActivity)
    }

    /**
     * Acts only when logged in, with a non-null event and statistics already cached. An event for
     * the current user's own id changes fansCount, and any other id changes followCount. followed
     * adds 1, otherwise 1 is subtracted, floored at 0, so an unfollow at 0 stays 0. Rebinding also
     * reformats the time-space counts from the same object.
     */
    private fun onFollowUserState(state: FollowUserState?) {
        if (!LoginHelper.isLogin()) return
        if (state == null) {
            return
        }
        val result = statistics ?: return

        val delta = if (state.followed) 1L else -1L
        if (state.userId == UserManager.instance.getUserId()) {
            result.fansCount = (result.fansCount + delta).coerceAtLeast(0L)
        } else {
            result.followCount = (result.followCount + delta).coerceAtLeast(0L)
        }
        bindAccountStatistics(result)
    }

    /**
     * Both list pages go through openMineSetting with a bundle of "type" and "user_id". Only the
     * type differs: 1 here, 0 in openWantSeePage.
     */
    private fun openFollowListPage() {
        mineProvider?.openMineSetting(
            BundleHelper.putLong(BundleHelper.putLong(Bundle(), "type", MINE_V2_PAGE_TYPE_FOLLOW), "user_id", UserManager.instance.getUserId()),
            mActivity
        )
    }

    private fun openWantSeePage() {
        mineProvider?.openMineSetting(
            BundleHelper.putLong(BundleHelper.putLong(Bundle(), "type", MINE_V2_PAGE_TYPE_WANT_SEE), "user_id", UserManager.instance.getUserId()),
            mActivity
        )
    }

    private fun openMemberPage() {
        mineProvider?.openMemberCenter(mContext)
    }

    private fun openFeedbackPost() {
        ugcProvider?.launchDetail(VariateExt.feedbackPostId, 2L)
    }

    private fun openYouZanShop() {
        youZanProvider?.openYouZanUrl(YouZanUrls.shop())
    }

    /**
     * Sealed, so the when in createItemView covers both tile kinds without an else branch. Adding
     * a subclass makes that when incomplete.
     */
    private sealed class MenuItem(
        val title: String,
        val action: () -> Unit
    ) {
        class TextItem(
            title: String,
            val count: String,
            val countGradient: TextGradient,
            action: () -> Unit
        ) : MenuItem(title, action)

        class IconItem(
            title: String,
            val iconRes: Int,
            action: () -> Unit
        ) : MenuItem(title, action)
    }

    /**
     * angle is in degrees, converted in applyGradient, where 0 points the gradient upward and
     * increasing values turn it clockwise.
     */
    private data class TextGradient(
        val startColor: Int,
        val endColor: Int,
        val angle: Float
    )

    /**
     * Draws the page dots as plain views inside a LinearLayout taken from the binding. params is
     * null, and getView returns that container.
     */
    private class PageIndicator(
        private val container: LinearLayout
    ) : BannerIndicator {

        override fun getView(): View = container

        override val params: RelativeLayout.LayoutParams? = null

        /**
         * Rebuilds the dots from scratch and hides the row for one page or none. For example,
         * count 3 with current 0 gives a 20dp first dot and two 6dp dots, each after the first
         * with a 4dp start margin.
         */
        override fun initIndicatorCount(count: Int, current: Int) {
            container.removeAllViews()
            container.visibility = if (count > 1) View.VISIBLE else View.GONE
            repeat(count) { index ->
                val isCurrent = index == current
                container.addView(
                    View(container.context),
                    LinearLayout.LayoutParams(
                        if (isCurrent) ACTIVE_WIDTH else DOT_SIZE,
                        DOT_SIZE
                    ).apply {
                        if (index > 0) marginStart = DOT_SPACING
                    }
                )
            }
            updateDots(current)
        }

        /**
         * Scroll progress is ignored, so the dots only change once a page is selected.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        override fun onPageSelected(position: Int) {
            updateDots(position)
        }

        override fun onPageScrollStateChanged(state: Int) = Unit

        /**
         * The cast holds because initIndicatorCount adds every dot with LinearLayout.LayoutParams.
         * Width, height and margin are rewritten each time, so the selected dot widens and the
         * previous one shrinks back.
         */
        private fun updateDots(selectedIndex: Int) {
            repeat(container.childCount) { index ->
                val dot = container.getChildAt(index)
                val isCurrent = index == selectedIndex
                dot.setBackgroundResource(
                    if (isCurrent) R.drawable.bg_mine_v2_indicator_active
                    else R.drawable.bg_mine_v2_indicator_inactive
                )
                val params = dot.layoutParams as LinearLayout.LayoutParams
                params.width = if (isCurrent) ACTIVE_WIDTH else DOT_SIZE
                params.height = DOT_SIZE
                if (index > 0) {
                    params.marginStart = DOT_SPACING
                }
                dot.layoutParams = params
            }
        }

        companion object {
            /**
             * Are computed once, from the system display metrics, when the companion is first
             * used.
             */
            private val ACTIVE_WIDTH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()
            private val DOT_SIZE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics).toInt()
            private val DOT_SPACING = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()
        }
    }

    /**
     * Each adapter item is one banner page: a horizontal row of exactly three equal slots.
     */
    private class SectionAdapter : RecyclerView.Adapter<SectionAdapter.SectionViewHolder>() {
        private val sections = mutableListOf<List<MenuItem?>>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
            val page = LinearLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                orientation = LinearLayout.HORIZONTAL
                // Baseline alignment is turned off so text tiles and icon tiles in one row are not
                // shifted vertically to line up their text baselines.
                isBaselineAligned = false
            }
            return SectionViewHolder(page)
        }

        override fun getItemCount(): Int = sections.size

        override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
            holder.bindItems(sections[position])
        }

        /**
         * Replaces all pages and calls notifyDataSetChanged, so every page is rebound, even when
         * only one count changed.
         */
        fun submitSections(data: List<List<MenuItem?>>) {
            sections.clear()
            sections.addAll(data)
            notifyDataSetChanged()
        }

        companion object {
            /**
             * Fixes the slot count per page. Items past index 2 are dropped, and missing or null
             * ones become invisible placeholders.
             */
            private const val MINE_V2_SECTION_COUNT = 3
        }

        private class SectionViewHolder(
            private val page: LinearLayout
        ) : RecyclerView.ViewHolder(page) {

            fun bindItems(items: List<MenuItem?>) {
                // Holders are reused across pages, so earlier tiles must be removed before the new
                // ones are added.
                page.removeAllViews()
                repeat(MINE_V2_SECTION_COUNT) { index ->
                    val item = items.getOrNull(index)
                    page.addView(
                        if (item == null) {
                            View(page.context).apply {
                                visibility = View.INVISIBLE
                            }
                        } else {
                            createItemView(item)
                        },
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f).apply {
                            if (index > 0) {
                                marginStart = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    8f,
                                    Resources.getSystem().displayMetrics
                                ).toInt()
                            }
                        }
                    )
                }
            }

            /**
             * The whole tile is clickable and runs the item's action, with bg_mine_v2_item as its
             * background.
             */
            private fun createItemView(item: MenuItem): LinearLayout {
                return LinearLayout(page.context).apply {
                    background = resources.getDrawable(R.drawable.bg_mine_v2_item)
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                    isClickable = true
                    setOnClickListener { item.action() }
                    when (item) {
                        is MenuItem.TextItem -> bindTextItem(this, item)
                        is MenuItem.IconItem -> bindIconItem(this, item)
                    }
                }
            }

            private fun bindTextItem(container: LinearLayout, item: MenuItem.TextItem) {
                val countView = AppCompatTextView(container.context).apply {
                    text = item.count
                    // The end colour shows as a solid colour until the posted gradient is applied.
                    setTextColor(item.countGradient.endColor)
                    textSize = 20f
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // The shader is set in a posted task, after the view has been added to the
                    // tile.
                    post {
                        applyGradient(this, item.countGradient)
                    }
                }
                container.addView(
                    countView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                addLabel(
                    container = container,
                    text = item.title,
                    textSizeSp = 11f,
                    topMarginPx = 0
                )
            }

            /**
             * Icons are a 28dp square with the label 6dp below. Text tiles use an 11sp label with
             * no gap, and icon tiles a 10sp one.
             */
            private fun bindIconItem(container: LinearLayout, item: MenuItem.IconItem) {
                val iconView = AppCompatImageView(container.context).apply {
                    setImageResource(item.iconRes)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
                container.addView(
                    iconView,
                    LinearLayout.LayoutParams(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            28f,
                            Resources.getSystem().displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            28f,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    )
                )
                addLabel(
                    container = container,
                    text = item.title,
                    textSizeSp = 10f,
                    topMarginPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        6f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                )
            }

            private fun addLabel(
                container: LinearLayout,
                text: String,
                textSizeSp: Float,
                topMarginPx: Int
            ) {
                container.addView(
                    AppCompatTextView(container.context).apply {
                        this.text = text
                        setTextColor(resources.getColor(R.color.color_999999))
                        textSize = textSizeSp
                    },
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = topMarginPx
                    }
                )
            }

            // Paints the count text with a linear gradient running at the configured angle across its bounds.
            private fun applyGradient(view: AppCompatTextView, gradient: TextGradient) {
                // Both sizes are floored at 1 so an empty text still gives a gradient with
                // distinct end points.
                val width = view.paint.measureText(view.text.toString()).coerceAtLeast(1f)
                val height = view.lineHeight.toFloat().coerceAtLeast(1f)
                val angleRadians = Math.toRadians(gradient.angle.toDouble())
                // The direction vector puts 0 degrees straight up. For 130.6 degrees, dx is about
                // 0.759 and dy about 0.651, pointing down and to the right.
                val dx = sin(angleRadians).toFloat()
                val dy = -cos(angleRadians).toFloat()
                val half = width / 2f
                val halfY = height / 2f
                // The gradient spans the text's diagonal, centred on its middle. For a 40 by 30
                // box, the diagonal is 50 and the offsets are about 19.0 and 16.3, giving end
                // points near (1.0, -1.3) and (39.0, 31.3).
                val scale = sqrt((width * width + height * height).toDouble()).toFloat()
                val offsetX = dx * scale / 2f
                val offsetY = dy * scale / 2f
                view.paint.shader = LinearGradient(
                    half - offsetX,
                    halfY - offsetY,
                    half + offsetX,
                    halfY + offsetY,
                    gradient.startColor,
                    gradient.endColor,
                    Shader.TileMode.CLAMP
                )
                // Forces a redraw so the new shader replaces the solid colour.
                view.invalidate()
            }
        }
    }
}
