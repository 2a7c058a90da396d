/*
 * Shows a user's community profile page: it reads the user id and the first tab from the launching
 * intent, asks the view model to load that user's home data, and draws the header, tags, medals
 * and a tab pager of content fragments whenever the home state LiveData emits. Scrolling the app
 * bar switches the title bar between a collapsed style (avatar, name, dark icons) and an expanded
 * style (white icons). A follow tap first changes the followed flag in the shared home bean, then
 * calls the view model; the follow result either confirms the change and posts a FollowUserState
 * event, or flips the flag back on a non-zero biz code or an error. On the user's own page, a long
 * press on the background lets them take or pick a photo, which is cropped and shown blurred, and
 * the tag area opens a tag editor whose result returns through onActivityResult.
 */
package com.kotlin.android.community.ui.person.center

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.router.liveevent.event.FollowUserState
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.community.BR
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.CommunityPersonActivityBinding
import com.kotlin.android.community.ui.person.bean.UserHomeViewBean
import com.kotlin.android.community.ui.person.binder.PersonTagBinder
import com.kotlin.android.community.ui.person.center.family.CommunityPersonFamilyFragment
import com.kotlin.android.community.ui.person.center.filmlist.CommunityCenterFilmListFragment
import com.kotlin.android.community.ui.person.center.funding.CommunityPersonFundingFragment
import com.kotlin.android.community.ui.person.center.photo.CommunityPersonPhotoFragment
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.image.component.cropImage
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.invisible
import com.kotlin.android.ktx.ext.core.UriUtils
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.core.visibleOrGone
import com.kotlin.android.ktx.ext.file.openCamera
import com.kotlin.android.ktx.ext.file.openImage
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.report.showReportUserDialog
import com.kotlin.android.user.UserManager
import com.kotlin.android.user.UserSession.afterLogin
import com.kotlin.android.user.UserSession.isLogin
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.setupTab
import dialog.showDialogForActivity
import eventbus.postEvent
import app.binding.TextBindingAdapters
import router.ServiceLocator
import router.isAuthorized
import app.routing.putValue
import state.updateMultiState
import kotlin.math.abs

/**
 * 功能描述: 个人中心
 */
@Route(path = "/community/CommunityPersonActivity")
class CommunityPersonActivity : BaseVMActivity<CommunityPersonViewModel, CommunityPersonActivityBinding>() {

    /**
     * Set from the "user_id" intent extra in handleIntent, or 0 when absent, and passed to every
     * load, follow, navigation and report call on this page.
     */
    var userId: Long = 0L
    internal val personViewModel get() = viewModel

    /**
     * Index of the tab selected once the pager is built. It is read from the Long "type" extra and
     * narrowed to Int, so 0 opens the first (content) tab.
     */
    private var pageType: Int = 0

    /**
     * Status from the last loaded home data. When it equals defaultStatus, updateFollowButton
     * returns early and renderUserHome hides the follow button, counters and badges.
     */
    private var userStatus: Long = 0L

    private var tagAdapter: MultiTypeAdapter? = null

    /**
     * Target of the follow request in flight. followAction sets it, and sendFollowEvent reads it,
     * posts nothing while it is 0 or less, and resets it to 0 after posting.
     */
    private var pendingFollowId: Long = 0L

    /**
     * true when the request in flight is a follow (action 1) and false for any other action; sent
     * as the state in the FollowUserState event.
     */
    private var pendingFollowed: Boolean = false

    /**
     * Providers come from the service locator and may be null, so each navigation call through
     * them is skipped without notice when one is missing.
     */
    private val communityProvider: ICommunityPersonProvider? =
        ServiceLocator.getProvider(ICommunityPersonProvider::class.java)

    private val mineProvider: IMineProvider? =
        ServiceLocator.getProvider(IMineProvider::class.java)

    /**
     * Status value compared with both userStatus and the loaded status; a match switches the page
     * to its reduced layout.
     */
    private val defaultStatus: Long = 0x07L

    /**
     * Corner radii in pixels, converted with the system display metrics rather than the activity's
     * resources. radius20 rounds the follow button and badges, radius8 the add-tag button.
     */
    private val radius20 = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        20F,
        Resources.getSystem().displayMetrics
    )
    private val radius8 = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8F,
        Resources.getSystem().displayMetrics
    )

    /**
     * Current tags of the user: tagIds is the comma-joined id string handed to the tag editor, and
     * tagNames holds the labels shown in tagRv. Both are filled from the loaded data and replaced
     * by the editor result.
     */
    private var tagIds: String = ""
    private val tagNames: MutableList<String> = mutableListOf()

    override fun initView() {
        // Previous absolute offset, captured by the listener so each callback compares against the
        // one before and can tell the direction of scrolling.
        var affect = 0F
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout == null) return@OnOffsetChangedListener
            val offset = abs(1F * verticalOffset)
            // The collapsed style is applied only when the offset grew and the bar is fully
            // collapsed, i.e. verticalOffset / totalScrollRange == -1, e.g. offset -300 with range
            // 300. A partial upward scroll changes nothing.
            if (offset - affect > 0 && 1F * verticalOffset / appBarLayout.totalScrollRange == -1F) {
                binding?.titleBar?.avatarIv?.visible()
                binding?.titleBar?.nikeNameTv?.visible()
                binding?.titleBar?.statusTv?.invisible()
                binding?.titleBar?.titleBackIv?.setImageResource(R.drawable.ic_title_bar_36_back)
                // mutate() gives this view its own drawable state, so the dark tint here does not
                // carry over to other uses of ic_ver_more.
                val more = getDrawable(R.drawable.ic_ver_more)?.mutate()
                more?.setTint(getColor(R.color.color_1d2736))
                binding?.titleBar?.reportIv?.setImageDrawable(more)
            } else if (offset - affect < 0) {
                binding?.titleBar?.avatarIv?.invisible()
                binding?.titleBar?.nikeNameTv?.invisible()
                // The status label comes back only on the signed-in user's own page whose data is
                // not marked as logged out.
                if (viewModel?.homeUiState?.value?.success?.isLogout == false &&
                    viewModel?.homeUiState?.value?.success?.isSelf == true) {
                    binding?.titleBar?.statusTv?.visible()
                }
                binding?.titleBar?.titleBackIv?.setImageResource(R.drawable.ic_title_bar_36_back_reversed)
                val more = getDrawable(R.drawable.ic_ver_more)?.mutate()
                more?.setTint(getColor(R.color.color_ffffff))
                binding?.titleBar?.reportIv?.setImageDrawable(more)
            }
            // Stored for the next callback's comparison.
            affect = offset
        })
        binding?.header?.followTv?.setShapeBackground(
            strokeColorRes = R.color.color_4e5e73, strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1F,
                Resources.getSystem().displayMetrics
            ).toInt(), cornerRadius = radius20
        )
        binding?.titleBar?.statusTv?.setShapeBackground(
            colorRes = R.color.color_1A040404,
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15f,
                Resources.getSystem().displayMetrics
            ),
            direction = 5
        )
        binding?.apply {
            header.authRoleTv.setShapeBackground(
                colorRes = R.color.color_36c096_alpha_10,
                cornerRadius = radius20
            )
            header.ecommerceAuthTv.setShapeBackground(
                colorRes = R.color.color_36c096_alpha_10,
                cornerRadius = radius20
            )
            header.addTagTv.setShapeBackground(
                colorRes = R.color.color_f2f3f6,
                cornerRadius = radius8
            )
            header.tagCoverView.setShapeBackground(
                colorRes = R.color.color_00ffffff,
                endColorRes = R.color.color_ffffff,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
            // Kept in tagAdapter so that updateTags can swap its binders and clickOperate can
            // attach the item click handler.
            tagAdapter = header.tagRv.createMultiTypeAdapter()
        }

        // 背景
        binding?.header?.contentLayout?.setShapeBackground(
            colorRes = R.color.color_ffffff,
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15F,
                Resources.getSystem().displayMetrics
            ),
            direction = 3
        )

        // clickOperate runs after tagAdapter is created, because it registers the tag item click
        // on that adapter. updateLoginView then sets the report button for the current userId.
        clickOperate()
        updateLoginView()
    }

    /**
     * Observers for home state, follow result and login events are registered here; the first load
     * is started later, in startObserve.
     */
    override fun initData() {
        registerUserInfoUIStateObserve()
    }

    override fun startObserve() {
        binding?.setVariable(BR.viewModel, viewModel)
        // Starts the home data request. Its result arrives through homeUiState and is drawn by
        // renderUserHome; the state view listener calls this again after a failure.
        viewModel?.loadUserHomeInfo(userId)
    }

    override fun setupImmersive() {
        super.setupImmersive()
        immersive().transparentStatusBar().statusBarDarkFont(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The tag editor reports its choice with result code 1001, and other results are ignored.
        // The extra holds "ids|names", e.g. "3,5|Film,Music": indexOf gives 3, so tagIds becomes
        // "3,5" and tagNames becomes [Film, Music].
        if (resultCode == 1001 && data != null) {
            // Cleared first, so an empty or missing extra leaves the user with no tags shown.
            tagIds = ""
            tagNames.clear()
            data.getStringExtra("key_intent_person_tag_result")
                ?.let {
                    if (it.isNotEmpty()) {
                        val i = it.indexOf("|")
                        tagIds = it.substring(0, i)
                        tagNames.addAll(it.substring(i + 1).split(","))
                    }
                }
            updateTags()
        }
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        userId = intent?.getLongExtra("user_id", 0L) ?: 0L
        // The type extra must be stored as a Long; it becomes the tab index used in
        // renderUserHome.
        pageType = (intent?.getLongExtra("type", 0L) ?: 0L).toInt()
    }

    private fun clickOperate() {
        // The following layout opens the friend list for this user with mode 0, and the fans
        // layout with mode 1.
        binding?.header?.attendLayout?.click {
            communityProvider?.startMyFriend(userId, 0L)
        }
        binding?.header?.fanLayout?.click {
            communityProvider?.startMyFriend(userId, 1L)
        }
        // The want-see count and its label both open the mine setting screen with type 0, and the
        // seen count and its label with type 1.
        binding?.header?.wantSeeCountTv?.click {
            mineProvider?.openMineSetting(Bundle().putValue("user_id", userId).putValue("type", 0L), this@CommunityPersonActivity)
        }
        binding?.header?.wantSeeDesTv?.click {
            mineProvider?.openMineSetting(Bundle().putValue("user_id", userId).putValue("type", 0L), this@CommunityPersonActivity)
        }
        binding?.header?.sawCountTv?.click {
            mineProvider?.openMineSetting(Bundle().putValue("user_id", userId).putValue("type", 1L), this@CommunityPersonActivity)
        }
        binding?.header?.sawDesTv?.click {
            mineProvider?.openMineSetting(Bundle().putValue("user_id", userId).putValue("type", 1L), this@CommunityPersonActivity)
        }
        // Removes any long-click handler on the center layout.
        binding?.header?.centerLayout?.setOnLongClickListener(null)
        binding?.titleBar?.statusTv?.click {
        }
        // Requires login. The current followed flag picks the action: 2 when already followed,
        // which followAction treats as unfollow, and 1 otherwise.
        binding?.header?.followTv?.click {
            afterLogin {
                val followed = viewModel?.homeUiState?.value?.success?.followed ?: false
                followAction(userId, if (followed) 2L else 1L)
            }
        }
        binding?.apply {
            header.tagLayout.click {
                openTagEditor()
            }
            // A tap on any tag item goes through onItemClick, which opens the editor only for
            // PersonTagBinder items.
            tagAdapter?.setOnItemClick { v, b ->
                onItemClick(v, b)
            }
        }
        binding?.titleBar?.titleWriteIv?.click {
        }
        binding?.titleBar?.titleBackIv?.click {
            finish()
        }
        binding?.titleBar?.reportIv?.click {
            showReportUserDialog(userId)
        }
        // Error and no-net states reload the home data. renderUserHome sets exactly these two
        // states when a load fails.
        binding?.stateView?.setMultiStateListener(object : MultiStateView.MultiStateListener {
            override fun onMultiStateChanged(viewState: Int) {
                // 1: 加载出错, 3: 网络错误
                if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
                    viewModel?.loadUserHomeInfo(userId)
                }
            }
        })
    }

    /**
     * Updates the UI before the request: it sets followed in the current home bean and redraws the
     * button, and handleFollowResult reverts both on failure. It is internal and also wrapped in
     * afterLogin, so callers outside the click path get the login check too.
     */
    internal fun followAction(userId: Long, action: Long) {
        afterLogin {
            pendingFollowId = userId
            pendingFollowed = action == 1L
            viewModel?.homeUiState?.value?.success?.followed = pendingFollowed
            updateFollowButton()
            viewModel?.follow(userId, action)
        }
    }

    /**
     * Draws the follow button from the current home bean: the text comes from followContext, the
     * button is hidden on the user's own page, and the attend style follows the followed flag
     * (false when there is no data). Skipped for the default status, where renderUserHome has
     * already hidden the button.
     */
    internal fun updateFollowButton() {
        if (userStatus == defaultStatus) {
            return
        }
        binding?.header?.followTv?.text = viewModel?.homeUiState?.value?.success?.followContext
        binding?.header?.followTv?.visibility = if (viewModel?.homeUiState?.value?.success?.isSelf == true) View.GONE else View.VISIBLE
        // setAttendState is an extension declared in TextBindingAdapters, brought into scope by
        // with.
        with(TextBindingAdapters) { binding?.header?.followTv!!.setAttendState(viewModel?.homeUiState?.value?.success?.followed ?: false) }
    }


    /**
     * 打开标签编辑界面
     */
    private fun openTagEditor() {
        // Only the signed-in owner of this page can edit tags, so taps by visitors do nothing. The
        // current ids are passed so the editor can start from them.
        if (isLogin() && UserManager.instance.getUserId() == userId) {
            communityProvider?.startPersonTag(this, tagIds)
        }
    }

    /**
     * 设置标签
     */
    private fun updateTags() {
        // For the owner, the add-tag button shows only when there are no tags, and the arrow
        // always shows. For a visitor, the empty label shows when there are no tags. When tags
        // exist, the view model builds the items from the names.
        binding?.apply {
            val isSelf = isLogin() && UserManager.instance.getUserId() == userId
            header.addTagTv.visibleOrGone(isSelf && tagNames.isEmpty())
            header.tagArrowIv.visibleOrGone(isSelf)
            header.tagEmptyTv.visibleOrGone(!isSelf && tagNames.isEmpty())
            if (tagNames.isEmpty()) {
                tagAdapter?.clearBinders()
            } else {
                tagAdapter?.replaceBinders(viewModel?.buildTagItems(tagNames))
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun registerUserInfoUIStateObserve() {
        viewModel?.apply {
            // Both states are observed with this activity as lifecycle owner, so delivery stops
            // once the activity is destroyed.
            homeUiState?.observe(this@CommunityPersonActivity) { state ->
                renderUserHome(state)
            }
            followUiState?.observe(this@CommunityPersonActivity) { state ->
                handleFollowResult(state)
            }
        }
        // A login change can change whether this page belongs to the viewer, so the report button
        // is computed again.
        LiveEventBus.get("login_state", LoginState::class.java).observe(this) {
            updateLoginView()
        }
    }

    /**
     * Runs on every home state emission, including loading and error ones. The views are filled
     * only when the state carries success data; the progress dialog and error states are applied
     * afterwards.
     */
    private fun renderUserHome(model: BaseUIModel<UserHomeViewBean>) {
        updateMultiState(binding?.stateView, model)
        model.success?.apply {
            userStatus = status
            try {
                // Background loading is posted 500 ms later, so topLayout.height is read when the
                // block runs, not when the state arrives. If building the handler throws, the
                // catch loads the image at once using only the background URL.
                val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({
                    // Falls back to the avatar when no background URL is set. The target height is
                    // the top layout plus 44 dp and 24 dp; with a 600 px top layout at density 3,
                    // that gives 600 + 132 + 72 = 804 px.
                    binding?.backgroundIv?.loadImage(
                        source = if (backgroundAppUrl.isNullOrEmpty()) avatarUrl else backgroundAppUrl,
                        width = Resources.getSystem().displayMetrics.widthPixels,
                        height = (binding?.header?.topLayout?.height ?: 0) + TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            44f,
                            Resources.getSystem().displayMetrics
                        ).toInt() + TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            24f,
                            Resources.getSystem().displayMetrics
                        ).toInt(),
                        blurRadius = 20F,
                        blurSampling = 1F
                    )
                }, 500L)
            } catch (e: Exception) {
                binding?.backgroundIv?.loadImage(
                    source = backgroundAppUrl,
                    width = Resources.getSystem().displayMetrics.widthPixels,
                    height = (binding?.header?.topLayout?.height ?: 0) + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        44f,
                        Resources.getSystem().displayMetrics
                    ).toInt() + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        24f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    blurRadius = 20F,
                    blurSampling = 1F
                )
            }

            // 注册天数
            if (registDuration?.isEmpty() == true) {
                binding?.header?.desTv?.gone()
            }

            // Per-type counts in a fixed order (article, film comment, post, video, journal,
            // audio), passed to the content sub-tab as a long array together with the article and
            // audio flags.
            val countArray = arrayOf(
                articleCount,
                filmCommentCount,
                postCount,
                videoCount,
                journalCount,
                audioCount
            )
            // Tabs are added in this order: content, film list, photos, groups, and funding only
            // when ecommerceAuthVisible is 0. Each title carries its count capped by formatCount.
            val items = FragPagerItems(this@CommunityPersonActivity)
            items.add(
                title = getString(
                    R.string.community_content,
                    formatCount(contentCount)
                ),
                clazz = CommunityPersonSubTabFragment::class.java,
                args = Bundle().putValue("user_id", userId)
                    .putValue("type", 4L)
                    .putValue("key_count_array", countArray.toLongArray())
                    .putValue("key_show_article", this.showArticle)
                    .putValue("key_show_audio", this.showAudio)
            )
            items.add(
                title = getString(R.string.community_film_menu, formatCount(filmListCount)),
                clazz = CommunityCenterFilmListFragment::class.java,
                args = CommunityCenterFilmListFragment().bundler(userId)
            )
            items.add(
                title = getString(R.string.community_photo, formatCount(albumCount)),
                clazz = CommunityPersonPhotoFragment::class.java,
                args = CommunityPersonPhotoFragment().createArguments(userId)
            )
            items.add(
                title = getString(R.string.community_group, formatCount(groupCount)),
                clazz = CommunityPersonFamilyFragment::class.java,
                args = CommunityPersonFamilyFragment().newArguments(userId)
            )
            if (ecommerceAuthVisible == 0) {
                items.add(
                    title = getString(R.string.community_funding, formatCount(crowdfundingCount)),
                    clazz = CommunityPersonFundingFragment::class.java,
                    args = Bundle().putValue("user_id", userId).putValue("type", 1L)
                )
            }
            // Each successful emission builds a new adapter that replaces the previous one.
            // offscreenPageLimit equals the tab count, so every tab fragment is kept alive, and
            // pageType selects the tab counting from 0 in the order above.
            val adapter = FragPagerItemAdapter(supportFragmentManager, items)
            binding?.viewPager?.adapter = adapter
            binding?.viewPager?.offscreenPageLimit = adapter.count
            binding?.tabs?.setViewPager(binding?.viewPager)
            binding?.tabs?.setupTab()
            binding?.viewPager?.setCurrentItem(pageType)

            // Each ongoing medal adds one 14 dp icon to medalLayout; a null logo URL is passed as
            // an empty source.
            ongoingMedalInfos?.forEach { ongoingMedalInfo ->
                val img = LayoutInflater.from(this@CommunityPersonActivity).inflate(
                    R.layout.item_person_xunzhang,
                    null
                )
                img.findViewById<ImageView>(R.id.iv).loadImage(
                    source = ongoingMedalInfo?.appLogoUrl ?: "",
                    width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                )
                binding?.header?.medalLayout?.addView(img)
            }

            // Only the owner gets the long-press background picker. showBackgroundPicker returns
            // false, so the long press is reported as not consumed.
            if (isSelf) {
                binding?.backgroundIv?.setOnLongClickListener {
                    showBackgroundPicker()
                }
            }

            // 注册天数
            binding?.header?.desTv?.text = getString(R.string.community_day_des, registDuration)
            // setConvertText receives an empty boolean array and 0 together with the info text.
            binding?.header?.textInfoView?.setConvertText(SparseBooleanArray(), 0, info)
            if (info?.isEmpty() == true) {
                binding?.header?.infoTv?.gone()
            }
            if (isSelf) {
                binding?.header?.selfTv?.click {
                    mineProvider?.openPrivacy(this@CommunityPersonActivity)
                }
            }

            // Tags from the server replace the local ones. Ids are joined with commas and the
            // trailing comma is trimmed, e.g. ids 3 and 5 become "3,5,", then "3,5".
            this.tags?.let {
                tagNames.clear()
                val builder = StringBuffer()
                it.forEach { tag ->
                    builder.append(tag.tagId).append(",")
                    tagNames.add(tag.tagName)
                }
                if (builder.isNotEmpty()) {
                    tagIds = builder.substring(0, builder.length - 1).toString()
                }
            }
            updateTags()
            // 用户处于该状态时隐藏相关视图
            if (status == defaultStatus) {
                binding?.header?.followTv?.gone()
                binding?.header?.centerLayout?.gone()
                binding?.header?.hasSeenDesTv?.gone()
                binding?.header?.authRoleTv?.gone()
                binding?.header?.ecommerceAuthTv?.gone()
                binding?.titleBar?.statusTv?.gone()
                binding?.header?.wantSeeCountTv?.gone()
                binding?.header?.wantSeeDesTv?.gone()
                binding?.header?.sawCountTv?.gone()
                binding?.header?.sawDesTv?.gone()
            }
        }
        // The error state marks a load error and the no-net state a network error; these match the
        // values the retry listener checks.
        showOrHideProgressDialog(model.showLoading)
        // These states are set after updateMultiState. If a model has both errors, the no-net
        // state wins because its call comes last.
        if (model.error != null) {
            binding?.stateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
        }
        if (model.netError != null) {
            binding?.stateView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
        }
    }

    /**
     * bizCode 0 confirms the request and broadcasts it. Any other code, or an error, flips
     * followed back and redraws the button; only the biz failure also shows bizMsg.
     */
    private fun handleFollowResult(model: BaseUIModel<CommBizCodeResult>) {
        showOrHideProgressDialog(model.showLoading)
        model.success?.let {
            if (it.bizCode == 0L) {
                sendFollowEvent()
            } else {
                viewModel?.homeUiState?.value?.success?.followed =
                    !viewModel?.homeUiState?.value?.success?.followed!!
                updateFollowButton()
                Toast.makeText(this, it.bizMsg.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        if (model.error != null) {
            viewModel?.homeUiState?.value?.success?.followed =
                !viewModel?.homeUiState?.value?.success?.followed!!
            updateFollowButton()
        }
    }

    private fun sendFollowEvent() {
        // Posts FollowUserState with the pending id and flag, then clears the id, so a second
        // success without a new request posts nothing.
        if (pendingFollowId <= 0L) return
        postEvent(FollowUserState(pendingFollowId, pendingFollowed))
        // Shown once the server confirms a follow request.
        if (pendingFollowed) {
            Toast.makeText(this, R.string.family_follow_success, Toast.LENGTH_SHORT).show()
        }
        pendingFollowId = 0L
    }

    private fun updateLoginView() {
        // The more (report) button is hidden on the user's own page. This is checked again on every
        // login_state event.
        binding?.titleBar?.reportIv?.visibleOrGone(!isAuthorized(userId))
    }

    /**
     * Offers two choices: position 0 opens the camera, and any other position opens the gallery.
     */
    private fun showBackgroundPicker(): Boolean {
        showDialogForActivity(
            listOf("拍照上传", "从相册中选择")
        ) { position ->
            if (position == 0) {
                startCamera()
            } else {
                startPhoto()
            }
        }
        return false
    }

    /**
     * Wraps the chosen image in a PhotoInfo, using the same path for path and originalPath. The
     * crop is then posted to the content root's first child, so it starts on a later main-thread
     * pass; exceptions are printed and the photo is dropped.
     */
    private fun addPhotoInfo(uri: Uri, path: String?) {
        try {
            val photoInfo = PhotoInfo(
                id = parseIdFromUri(uri),
                uri = uri,
                path = path,
                originalPath = path
            )
            e("添加照片信息 $photoInfo")
            (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.post {
                photoCrop(photoInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Crops with request code 201 and the ratio "h,3:4", then loads the cropped file into the
     * blurred background at the same size renderUserHome uses.
     */
    private fun photoCrop(photoInfo: PhotoInfo) {
        cropImage(photoInfo, 201L, "h,3:4", { path ->
            binding?.backgroundIv?.apply {
                loadImage(
                    source = path,
                    width = Resources.getSystem().displayMetrics.widthPixels,
                    height = (binding?.header?.topLayout?.height ?: 0) + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        44f,
                        Resources.getSystem().displayMetrics
                    ).toInt() + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        24f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    blurRadius = 20F,
                    blurSampling = 1F
                )
            }
        })
    }

    /**
     * Takes the last URI segment, drops everything up to and including the first colon, and parses
     * the rest when it is all digits, otherwise returning 0. For example "image:42" gives 42 and
     * "photo.jpg" gives 0.
     */
    private fun parseIdFromUri(uri: Uri): Long {
        return try {
            var id: Long = 0
            var idString = uri.lastPathSegment
            if (idString != null) {
                if (idString.contains(":")) {
                    idString = idString.substring(idString.indexOf(":") + 1)
                }
                if (TextUtils.isDigitsOnly(idString)) {
                    id = idString.toLong()
                }
            }
            id
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * A gallery result is used only when it resolves to a file path; images without one are
     * ignored.
     */
    internal fun startPhoto() {
        openImage {
            val path = UriUtils.getFilePath(this@CommunityPersonActivity, it)
            if (path != null) {
                addPhotoInfo(it, path)
            }
        }
    }

    /**
     * A camera result is used only when it is successful and has a URI; the file path may still be
     * null.
     */
    internal fun startCamera() {
        openCamera(false) {
            val photoUri = it.uri
            if (it.isSuccessful && photoUri != null) {
                addPhotoInfo(photoUri, it.file?.path)
            }
        }
    }

    internal fun onItemClick(v: View?, binder: ItemBinder<*>?) {
        if (binder is PersonTagBinder) {
            openTagEditor()
        }
    }

    companion object {
        /**
         * Caps tab counts at four digits: 9999 stays "9999", while 10000 becomes "9999+". Negative
         * values are printed as they are.
         */
        fun formatCount(count: Long): String {
            if (count > 9999L) return "9999+"
            return count.toString()
        }
    }
}
