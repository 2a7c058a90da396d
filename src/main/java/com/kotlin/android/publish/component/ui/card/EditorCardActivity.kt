/*
 * Screen for composing and submitting a card post (type 7) through EditorViewModel. Intent extras
 * set type, recId and contentId; loadData then either asks the view model for existing content,
 * which the contentState observer pours into the title field, editor and footer card view, or
 * seeds an empty text item. The title watcher and the editor's text-count callback flip validity
 * flags that enable the title bar's publish item. Tapping it runs a chain of checks, builds a
 * PostContent from the title, editor body and footer fields, and hands it to viewModel.publish,
 * whose publishState observer reports the outcome. Footer relation actions open search screens;
 * their results come back through onActivityResult and rely on pendingSelection having been set
 * first.
 */
package com.kotlin.android.publish.component.ui.card

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.data.entity.community.record.PostContent
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.app.data.entity.search.Person
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.app.router.provider.review.IReviewProvider
import com.kotlin.android.app.router.provider.search.ISearchProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.image.component.findPhotoAlbumFragment
import com.kotlin.android.image.component.showPhotoAlbumFragment
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.core.getString
import com.kotlin.android.ktx.ext.dimension.dp
import com.kotlin.android.ktx.ext.dimension.dpF
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.log.log
import com.kotlin.android.ktx.ext.span.toColor
import com.kotlin.android.ktx.ext.span.toSpan
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.databinding.ActEditorCardBinding
import com.kotlin.android.publish.component.ui.editor.EditorStyle
import com.kotlin.android.publish.component.ui.editor.EditorViewModel
import com.kotlin.android.publish.component.widget.article.footer.EditorFooterCardView
import com.kotlin.android.publish.component.widget.dialog.EditorCardImagesDialog
import com.kotlin.android.publish.component.widget.dialog.showPublishSuccessDialog
import com.kotlin.android.publish.component.widget.selector.LocalMedia
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBar
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back
import com.kotlin.android.widget.titlebar.item.CenterSubTitleView
import dialog.DialogHelper.showDialog
import provider.getProvider
import selector.getDrawableSelector

/**
 * @Description: 编辑寨卡页
 */
@Route(path = "/publish/EditorCardActivity")
class EditorCardActivity : BaseVMActivity<EditorViewModel, ActEditorCardBinding>() {

    /**
     * IPublish 模块对外服务类
     */
    private val mProvider: IPublishProvider? by lazy {
        // Resolved lazily on first read; getProvider may yield null, so any caller must use a safe
        // call.
        getProvider(IPublishProvider::class.java)
    }

    /**
     * ISearch 模块对外服务类
     */
    private val mSearchProvider: ISearchProvider? by lazy {
        // Backs searchMovies and searchActors; when it is null those calls open nothing, but
        // pendingSelection has already been set.
        getProvider(ISearchProvider::class.java)
    }

    /**
     * ITicket 模块对外服务类
     */
    private val mTicketProvider: ITicketProvider? by lazy {
        getProvider(ITicketProvider::class.java)
    }

    /**
     * 标题栏
     */
    private var titleBar: TitleBar? = null

    /**
     * When non-null, it is detached from the window decor view's ViewTreeObserver in onDestroy.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // 稿件内容ID
    private var contentId: Long? = null

    // 草稿ID
    private var draftId: Long? = null

    private var extraId: Long? = null

    // 撰稿操作权限ID
    private var recId: Long? = null

    // 是否可保存草稿
    private var draftAble: Boolean = true

    // 是否是编辑
    private var hasContentId: Boolean = false

    // 发布状态
    private var publishStatus: Long = 0L

    // 为 true 时搜索结果加入底部卡片
    private var pendingSelection = false

    // 正文字数
    private var textCount: Int = 0

    // 标题内容是否有效
    private var titleValid: Boolean = false

    // 正文内容是否有效
    private var contentValid: Boolean = false

    // 封面是否有效
    private var coverValid: Boolean = true

    // 全部图片是否有效
    private var imagesValid: Boolean = false

    // 编辑风格，变更后刷新页面
    var style: EditorStyle = EditorStyle.CARD
        set(value) {
            // Each assignment stores the style and posts refreshStyle onto the title bar's message
            // queue, so the view refresh runs after the current pass; while titleBar is still null
            // no refresh is scheduled.
            field = value
            titleBar?.post { refreshStyle() }
        }

    // 投稿类型（7：寨卡）
    var type: Long = 7L

    // 标题栏中心布局
    private val centerView: CenterSubTitleView by lazy {
        CenterSubTitleView(this)
    }

    // 标题栏标题
    private val titleText: String
        get() = if (hasContentId) "编辑寨卡" else "寨卡投稿"

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        intent?.apply {
            // A missing extra leaves type at 0, and every type == 7L branch is then skipped:
            // publish runs no checks, buildPostContent returns null and nothing is sent.
            this@EditorCardActivity.type = getLongExtra("publish_key_type", 0L)
            recId = getLongExtra("publish_key_rec_id", 0L)
            // A content id of 0 is treated as absent, so hasContentId is false and the page acts
            // as a new post rather than an edit.
            contentId = getLongExtra("publish_key_content_id", 0L).let {
                if (it == 0L) null else it
            }
            // recId gets the same 0-to-null normalization, so the submitted PostContent carries
            // null instead of 0.
            recId = if (recId == 0L) null else recId
            hasContentId = (contentId != null)
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // The right-hand item sets publishStatus to 2 before publish(); the publishState observer
        // reads that value to choose between submit and draft messages. loadData starts the item
        // disabled.
        titleBar = TitleBarManager.forActivity(this).setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            .addCenterView(this.centerView) // 标题部分布局
            .back { finish() } // 返回按钮点击事件
            .addItem(
                isRight = true,
                title = R.string.publish,
                color = R.color.color_ffffff,
                paddingStart = 13.dp,
                paddingEnd = 13.dp,
                paddingTop = 4.dp,
                paddingBottom = 4.dp,
                bgDrawable = getDrawableSelector(
                    normal = getShapeDrawable(getColor(R.color.color_20a0da), cornerRadius = 13.dpF),
                    pressed = getShapeDrawable(getColor(R.color.color_004696), cornerRadius = 13.dpF)
                ),
                onClick = {
                    // 点击提交审核
                    publishStatus = 2L
                    publish()
                }
            )
    }

    override fun loadData() {
        // hasContentId is derived from contentId being non-null, so this let always runs in edit
        // mode; the result arrives through contentState.
        if (hasContentId) {
            contentId?.let {
                viewModel?.loadContent(
                    type,
                    it, recId
                )
            }
        } else {
            // A new post gets one empty text item so the user can type at once.
            binding?.editorLayout?.apply {
                // 默认添加一个文本卡片
                autoAddItemWithText()
            }
        }
        // 初始化风格显示状态
        resetStyle()
        // 更新发布按钮可用性
        updatePublishEnable(false)
    }

    /**
     * Wires the title watcher, the editor text-count callback and the footer actions that feed the
     * validity flags and publish data.
     */
    override fun initView() {
        initToolBar()
        initTitleInput()
        initEditorView()
        initFooterCardView()
    }

    private fun initToolBar() {
        binding?.apply { }
    }

    /**
     * 初始化标题输入
     */
    private fun initTitleInput() {
        binding?.apply {
            titleView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Whitespace-only input counts as 0; otherwise the untrimmed length counts, so
                    // " ab " is 4 and "   " is 0.
                    val length = if (editable?.trim().isNullOrEmpty()) {
                        0
                    } else {
                        editable?.length ?: 0
                    }
                    // Valid only for 1 to 20 characters; crossing either bound flips titleValid
                    // and re-evaluates the publish item.
                    applyTitleValid(length in 1..20)

                    // Over the limit, the count is drawn in red, e.g. 23 characters shows "23/20"
                    // with "23" red.
                    if (length > 20) {
                        titleCountView.setText(
                            "$length".toSpan().toColor(color = Color.RED)?.append("/20")
                        )
                    } else {
                        titleCountView.setText("$length/20")
                    }
                }
            })
        }
    }

    /**
     * 初始化内容布局部分
     */
    private fun initEditorView() {
        binding?.editorLayout?.apply {
            hint = getString(R.string.publish_input_content_card_hint)
            // The editor reports its body character count here; it updates both textCount for
            // validation and the "n/200字" subtitle.
            setTextCountChange {
                updateTextCount(it)
                updateSubTitle(it)
            }
        }
    }

    /**
     * 初始化底部卡牌部分
     */
    private fun initFooterCardView() {
        binding?.apply {
            footerCardView.apply {
                // When editing existing content, the footer's options are turned off.
                optionEnable = !hasContentId
                registerEditorLayout(editorLayout)
                // 清除输入焦点
                clearEditFocus = {
                    titleView.clearFocus()
                    editorLayout.clearEditFocus()
                }
                // Dispatches footer actions; the actor and movie branches keep the relation to one
                // kind, asking for confirmation before replacing an existing opposite relation.
                action = {
                    when (it) {
                        EditorFooterCardView.Action.ACTOR -> {
                            // If a movie is already attached, the user must confirm before the
                            // actor search opens; handlePersonResult later clears the movies.
                            if (binding?.footerCardView?.hasMovie == true) {
                                showDialog(
                                    this@EditorCardActivity,
                                    msgId = R.string.publish_component_tips_card_relation_change,
                                    confirmId = R.string.publish_component_title_input_actor
                                ) {
                                    searchActors(pendingSelection = true)
                                }
                            } else {
                                searchActors(pendingSelection = true)
                            }
                        }
                        EditorFooterCardView.Action.MOVIE -> {
                            if (binding?.footerCardView?.hasActor == true) {
                                showDialog(
                                    this@EditorCardActivity,
                                    msgId = R.string.publish_component_tips_card_relation_change,
                                    confirmId = R.string.publish_component_title_input_movie
                                ) {
                                    searchMovies(pendingSelection = true)
                                }
                            } else {
                                searchMovies(pendingSelection = true)
                            }
                        }
                        EditorFooterCardView.Action.ADD_COVER -> {
                            // Limits the album to one photo and passes the first confirmed photo,
                            // or null when the list is empty, to addCover.
                            takePhotos(
                                selection = 1
                            ) { photos ->
                                this@apply.addCover(photos.firstOrNull())
                            }
                        }
                        EditorFooterCardView.Action.IMAGES -> {
                            // Opens the image-grid dialog preloaded with the footer's current
                            // photos; on confirm the dialog's list is written back. maxCount 5
                            // matches checkImages, which accepts exactly five.
                            this@apply.showDialogFragment(EditorCardImagesDialog::class.java)?.apply {
                                title = getString(R.string.publish_component_editor_card_images_desc)
                                maxCount = 5
                                footerCardView.photos?.let { photos = it }
                                confirmCallback = { footerCardView.photos = photos }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun observeData() {
        initContentObserve()
    }

    private fun initContentObserve() {
        // Toggles the progress dialog from showLoading, fills the page from a successful load and
        // toasts either error kind.
        viewModel?.contentState?.observe(this) {
            it.apply {
                showProgressDialog(showLoading)
                success?.apply {
                    // Edit authority from the loaded content overwrites recId and draftAble. recId
                    // becomes null when the server sends no authority, and draftAble falls back to
                    // true.
                    // 已建的内容实体中 btnEdit 是数值（无记录ID、草稿开关）：记录ID沿用入口所带
                    // this@EditorCardActivity.recId = creatorAuthority?.btnEdit?.recId
                    // this@EditorCardActivity.draftAble = creatorAuthority?.btnEdit?.draftAble ?: true
                    applyContent(this)
                }
                error?.showToast()
                netError?.showToast()
            }
        }
        // Handles the submit or draft-save response using the publishStatus captured when the
        // request was started.
        viewModel?.publishState?.observe(this) {
            it.apply {
                showProgressDialog(showLoading)
                success?.apply {
                    // bizCode 0 means the server accepted it. With publishStatus 2 it was a
                    // submission; otherwise it was a draft save, and the returned contentId is
                    // kept as draftId so the next buildPostContent sends it via contentId ?:
                    // draftId.
                    if (this.bizCode == 0L) {
                        if (this@EditorCardActivity.publishStatus == 2L) {
                            // For type 3 a toast is shown, IReviewProvider opens the review share
                            // for the returned id and the screen closes; other types show a
                            // success dialog whose callback opens the user's content list for this
                            // type and then closes.
                            if (this@EditorCardActivity.isDraftMode()) {
                                showToast(R.string.publish_success)

                                getProvider(IReviewProvider::class.java)
                                    ?.startReviewShare(this.contentId, false, true)
                                finish()
                            } else {
                                this@EditorCardActivity.showPublishSuccessDialog(getString(R.string.publish_success)) {
                                    // 跳转到我发布的内容列表
                                    getProvider(IMineProvider::class.java) {
                                        startMyContent(this@EditorCardActivity, this@EditorCardActivity.type)
                                    }
                                    finish()
                                }
                            }
                            publishSuccess(this@EditorCardActivity.type)
                        } else {
                            this@EditorCardActivity.draftId = this.contentId
                            showToast(R.string.publish_component_drawft_had_saved)
                        }
                    } else {
                        // On a nonzero bizCode the server's bizMsg is preferred; if empty, a
                        // generic publish or draft-save failure toast is chosen by publishStatus.
                        if (!TextUtils.isEmpty(this.bizMsg)) {
                            showToast(this.bizMsg)
                        } else {
                            if (this@EditorCardActivity.publishStatus == 2L) {
                                showToast(R.string.publish_fail)
                            } else {
                                showToast(R.string.publish_component_drawft_save_failed)
                            }
                        }
                    }
                }
                error?.showToast()
                netError?.showToast()
            }
        }
    }

    /**
     * 发布寨卡
     */
    fun publish() {
        // Checks run only for type 7 and stop at the first failure, each showing its own toast, so
        // the user sees one problem at a time in the order title, text, cover, images, relation,
        // price, count.
        if (type == 7L) {
            // 校验标题
            if (!checkTitle()) {
                return
            }
            // 校验寨卡文字内容
            if (!checkTextCount()) {
                return
            }
            // 校验标题图
            if (!checkCover()) {
                return
            }
            // 校验图片区域
            if (!checkImages()) {
                return
            }
            // 校验关联的影片或影人
            if (!checkRelation()) {
                return
            }
            // 校验发行价格
            if (!checkPrice()) {
                return
            }
            // 校验发行数量
            if (!checkCardCount()) {
                return
            }
        }

        // buildPostContent yields null when the binding is gone or the type is not 7; in that case
        // no request is made.
        val content = buildPostContent()
        content?.apply {
            viewModel?.publish(this)
        }
    }

    /**
     * 构建提交数据
     */
    private fun buildPostContent(): PostContent? {
        return binding?.let { binding ->
            if (type == 7L) {
                // publishStatus and title are passed positionally first. contentId falls back to
                // draftId, so after a draft save the next request carries that id; price and count
                // are widened to Long.
                PostContent(
                    publishStatus,
                    binding.titleView.text.toString(), // 文章标题
                    userName = UserManager.instance.getNickname(),
                    type = type,
                    contentId = contentId ?: draftId,
                    recId = recId,
                    body = binding.editorLayout.body,
                    covers = binding.footerCardView.covers,
                    picCards = binding.footerCardView.images,
                    relation = binding.footerCardView.relations,
                    cardTag = binding.footerCardView.keywords,
                    cardTags = binding.footerCardView.tags,
                    price = binding.footerCardView.price.toLong(),
                    cardCount = binding.footerCardView.count.toLong()
                )
            } else {
                null
            }
        }
    }

    /**
     * 校验标题输入
     */
    private fun checkTitle(): Boolean {
        // Counts the raw text length, whitespace included; only 1 to 20 is accepted.
        val length = binding?.titleView?.text?.length ?: 0
        return if (length !in 1..20) {
            false.apply {
                showToast(R.string.publish_component_toast_input_title_card)
            }
        } else {
            true
        }
    }

    /**
     * 校验内容输入
     */
    private fun checkTextCount(): Boolean {
        // textCount comes from the editor callback: 0 shows the "input content" toast, 201 or more
        // shows the "exceeds" toast.
        return if (textCount !in 1..200) {
            showToast(
                if (textCount > 200) {
                    R.string.publish_component_toast_content_exceed_card
                } else {
                    R.string.publish_component_toast_input_content_card
                }
            )
            false
        } else {
            true
        }
    }

    /**
     * 校验封面
     */
    private fun checkCover(): Boolean {
        // A cover photo must be present on the footer card view.
        return if (binding?.footerCardView?.coverPhoto == null) {
            showToast(R.string.publish_component_please_upload_card_cover)
            false
        } else {
            true
        }
    }

    /**
     * 校验图片
     */
    private fun checkImages(): Boolean {
        // Passes only with exactly five photos; null, four or six all fall through to the toast.
        binding?.footerCardView?.photos?.let {
            if (it.size == 5) {
                return true
            }
        }
        showToast(R.string.publish_component_please_upload_card_images)
        return false
    }

    /**
     * 校验关联内容
     */
    private fun checkRelation(): Boolean {
        // At least one relation, actor or movie, must be set.
        return if (binding?.footerCardView?.hasActor == true || binding?.footerCardView?.hasMovie == true) {
            true
        } else {
            showToast(R.string.publish_component_please_input_card_relation)
            false
        }
    }

    /**
     * 校验价格
     */
    private fun checkPrice(): Boolean {
        val price = binding?.footerCardView?.price ?: 0
        // Accepted range is 1 to 50000; 0 or a negative price shows the "input price" toast, 50001
        // shows the _2 variant. The Boolean from apply is discarded and false is returned.
        return if (price !in 1..50000) {
            (price > 50000).apply {
                if (this) {
                    showToast(R.string.publish_component_please_input_card_price_2)
                } else {
                    showToast(R.string.publish_component_please_input_card_price)
                }
            }
            false
        } else {
            true
        }
    }

    /**
     * 校验卡牌数量
     */
    private fun checkCardCount(): Boolean {
        val count = binding?.footerCardView?.count ?: 0
        // Accepted range is 1 to 100; 0 shows the "input count" toast, 101 shows the _2 variant.
        return if (count !in 1..100) {
            if (count > 100) {
                showToast(R.string.publish_component_please_input_card_count_2)
            } else {
                showToast(R.string.publish_component_please_input_card_count)
            }
            false
        } else {
            true
        }
    }

    /**
     * 填充已有稿件内容
     */
    private fun applyContent(content: CommunityContent) {
        binding?.apply {
            // A null title becomes "", and setText triggers the title watcher, so titleValid and
            // the counter are recomputed from the loaded title.
            titleView.setText(content.title ?: "")
            if (type == 7L) {
                // For card posts the body is restored into the editor, and the footer receives the
                // whole content object to fill its own fields.
                parserBody(content.body)
                footerCardView.content = content
                // 卡牌详情无人读取（页面不观察其结果），不再请求
                // viewModel?.loadCardDetail(contentId)
            }
        }
    }

    /**
     * 更新标题栏
     */
    private fun updateTitleBar() {
        // Does nothing until the title bar exists. CARD shows titleText; any other style clears
        // the title. Both reset the subtitle to "0/200字" until the editor reports a count.
        if (titleBar != null) {
            when (style) {
                EditorStyle.CARD -> {
                    setCenterTitle(titleText)
                    updateSubTitle()
                }
                else -> {
                    setCenterTitle()
                    updateSubTitle()
                }
            }
        }
    }

    /**
     * 设置标题栏标题
     */
    private fun setCenterTitle(title: CharSequence = "") {
        centerView.title = title
    }

    /**
     * 更新正文字数统计
     *
     * @param count 正文字数
     */
    private fun updateTextCount(count: Int) {
        // Stored for checkTextCount at publish time; live validity uses the same 1 to 200 range.
        textCount = count
        // 是否合法
        setContentValid(count in 1..200)
    }

    private fun setContentValid(valid: Boolean) {
        // Like the other set*Valid methods, it only refreshes the publish item when the flag
        // actually changes, not on every keystroke.
        if (contentValid != valid) {
            contentValid = valid
            refreshPublishEnable()
        }
    }

    /**
     * 在标题栏更新字数显示
     *
     * @param count 正文字数
     */
    private fun updateSubTitle(count: Int = 0) {
        centerView.apply {
            // Counts are never negative here, so the subtitle stays visible; above 200 the number
            // turns red, e.g. 250 shows "250/200字".
            isSubTitleVisible = count >= 0
            subTitle = (
                if (count > 200) {
                    "$count".toSpan().toColor(color = Color.RED)?.append("/200字") ?: ""
                } else {
                    "$count/200字"
                }
            )
        }
    }

    /**
     * 设置封面状态
     *
     * @param enable 状态
     */
    private fun setCoverValid(enable: Boolean) {
        if (coverValid != enable) {
            coverValid = enable
            refreshPublishEnable()
        }
    }

    /**
     * 设置宫格状态
     *
     * @param enable 状态
     */
    private fun setImagesValid(enable: Boolean) {
        if (imagesValid != enable) {
            imagesValid = enable
            refreshPublishEnable()
        }
    }

    /**
     * 设置标题状态
     *
     * @param enable 状态
     */
    private fun applyTitleValid(enable: Boolean) {
        if (titleValid != enable) {
            titleValid = enable
            refreshPublishEnable()
        }
    }

    /**
     * 更新发布按钮状态
     *
     * @param enable 状态
     */
    private fun updatePublishEnable(enable: Boolean = true) {
        // The title bar enables or disables its right-hand items (the publish item) together.
        titleBar?.updateEnable(enable)
    }

    /**
     * 更新右上角发布的状态
     *
     * 寨卡类型下标题与正文均有效时可用。
     */
    private fun refreshPublishEnable() {
        // Enabled only for type 7 with both title and body valid. coverValid and imagesValid are
        // not read here; cover and image rules are enforced only by the checks in publish().
        updatePublishEnable(type == 7L && titleValid && contentValid)
    }

    /**
     * 投稿类型是否为 3
     */
    private fun isDraftMode(): Boolean {
        // Chooses the toast-and-share path over the success dialog in the publishState observer.
        return 3L == type
    }

    @Suppress("UNUSED_PARAMETER")
    private fun publishSuccess(type: Long) {
    }

    /**
     * 重置风格
     */
    private fun resetStyle() {
        // Assigning style goes through its setter, which posts refreshStyle.
        style = if (type == 7L) {
            EditorStyle.CARD
        } else {
            EditorStyle.CARD
        }
    }

    /**
     * 刷新风格，更新标题栏与布局可见性
     */
    private fun refreshStyle() {
        // The title bar is updated first; then CARD shows the title input, both dividers and the
        // footer card view, while any other style hides them.
        updateTitleBar()
        binding?.apply {
            when (style) {
                EditorStyle.CARD -> {
                    titleLayout.visibility = View.VISIBLE
                    divideView1.visibility = View.VISIBLE
                    divideView2.visibility = View.VISIBLE
                    footerCardView.visibility = View.VISIBLE
                }
                else -> {
                    titleLayout.visibility = View.GONE
                    divideView1.visibility = View.GONE
                    divideView2.visibility = View.GONE
                    footerCardView.visibility = View.GONE
                }
            }
        }
    }

    override fun setupImmersive() {
        super.setupImmersive()
        // Makes the status bar transparent with dark icons, since the page draws behind it.
        immersive()
            .transparentStatusBar()
            .statusBarDarkFont(true)
    }

    fun onRetry() {}

    // ------------------------------------ 多媒体选择 ------------------------------------

    /**
     * 添加信息
     * @param movie 影片信息
     */
    private fun addMovie(movie: Movie) {
        // Only logs the selected movie; the body is not changed.
        log("添加影片:$movie")
        // 正文只有一个文本段落（无影片/图片/视频/链接卡片）
        // binding?.editorLayout?.addMovieCard(movie)
    }

    /**
     * 添加图片
     * @param photo 图片信息
     */
    private fun addImage(photo: PhotoInfo) {
        log("添加图片:$photo")
        // 正文只有一个文本段落（无影片/图片/视频/链接卡片）
        // binding?.editorLayout?.addImageCard(photo)
    }

    /**
     * 添加多张图片
     * @param photos 多张图片信息
     */
    private fun addImages(photos: List<PhotoInfo>) {
        log("添加图片列表:$photos")
        // 正文只有一个文本段落（无影片/图片/视频/链接卡片）
        // binding?.editorLayout?.addImageCards(photos)
    }

    /**
     * 添加视频
     * @param video 视频信息
     */
    private fun addVideo(video: LocalMedia) {
        log("添加视频:$video")
        // 正文只有一个文本段落（无影片/图片/视频/链接卡片）
        // binding?.editorLayout?.addVideoCard(video)
    }

    /**
     * 添加文本
     * @param text 文本内容
     */
    private fun addText(text: CharSequence = "") {
        log("添加文本:$text")
        // Appends a text item to the editor with the given text, empty by default.
        binding?.editorLayout?.addTextCard(text)
    }

    /**
     * 添加链接
     * @param text 链接标题
     * @param link 链接URL
     */
    private fun addLink(text: CharSequence?, link: CharSequence?) {
        log("添加超链接:$text -> $link")
        // 正文只有一个文本段落（无影片/图片/视频/链接卡片）
        // binding?.editorLayout?.currentTextItemLayout?.textCard?.addLink(text, link)
    }

    /**
     * 解析文章内容
     */
    private fun parserBody(body: String?) {
        // A null body leaves the editor untouched.
        body?.apply {
            binding?.editorLayout?.setBody(this)
        }
    }

    /**
     * 选择照片
     *
     * @param selection 图片数量
     * @param completed 回调函数
     */
    private fun takePhotos(selection: Int = 20, completed: (ArrayList<PhotoInfo>) -> Unit) {
        // Opens the album with upload enabled and a Long maximum; the confirmed photo list is
        // passed to completed.
        showPhotoAlbumFragment(maxCount = selection.toLong(), upload = true).onConfirmCallback = {
            completed.invoke(it)
        }
    }

    /**
     * 搜索影片
     *
     * @param pendingSelection 结果是否加入底部卡片
     */
    private fun searchMovies(pendingSelection: Boolean = false) {
        // The flag must be stored before the search opens, because the selection returns later
        // through onActivityResult, where handleMovieResult reads it.
        this.pendingSelection = pendingSelection
        mSearchProvider?.openSearchResult(this, 0L, 1L)
    }

    /**
     * 搜索明星
     *
     * @param pendingSelection 结果是否加入底部卡片
     */
    private fun searchActors(pendingSelection: Boolean = false) {
        // Same flow as searchMovies, but the selection returns under the person result code.
        this.pendingSelection = pendingSelection
        mSearchProvider?.openSearchResult(this, 2L, 1L)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatches on resultCode, not requestCode: 10067 carries a movie, 10068 a person and
        // 10066 goes to onDraftResult. Every other code is forwarded to the photo album fragment
        // so its own picker result reaches it.
        when (resultCode) {
            // 新增了影片
            10067 -> handleMovieResult(data)
            // 新增了明星
            10068 -> handlePersonResult(data)
            10066 -> onDraftResult(data)
            else -> {
                // 回调给照片选择器
                findPhotoAlbumFragment()?.onActivityResult(requestCode, resultCode, data)
                // 回调给视频选择器（本页不打开视频选择，不再转发）
                // getSelectedVideoFragment()?.onActivityResult(
                //     requestCode, resultCode, data
                // )
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDraftResult(data: Intent?) {
    }

    /**
     * 影片搜索回调
     */
    private fun handleMovieResult(data: Intent?) {
        data?.apply {
            // The cast yields null if the extra is missing or of another type. With
            // pendingSelection, that possibly-null movie goes to the footer and actors are
            // cleared; without it, only a non-null movie reaches addMovie.
            val movie = getSerializableExtra(
                "data_movie"
            ) as? Movie

            if (pendingSelection) {
                binding?.footerCardView?.addMovie(movie)
                binding?.footerCardView?.clearActors()
            } else {
                movie?.let {
                    addMovie(it)
                }
            }
        }
    }

    /**
     * 明星搜索回调
     */
    private fun handlePersonResult(data: Intent?) {
        data?.apply {
            val person = getSerializableExtra(
                "data_person"
            ) as? Person
            // A person result only changes the footer when pendingSelection is set; it then
            // replaces any movie relation.
            if (pendingSelection) {
                binding?.footerCardView?.addActor(person)
                binding?.footerCardView?.clearMovies()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing the listener from the decor view's observer stops it from holding a reference
        // to this activity after destruction.
        globalLayoutListener?.apply {
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
