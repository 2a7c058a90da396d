/*
 * Drives an editor that publishes one of four content kinds chosen by publishType: 1 journal, 2
 * family post, 3 short film comment, 5 long comment. Each assignment to publishType, whether
 * direct or from the layout's changeStyle callback, rebuilds the bottom bar, the title and the
 * publish button's visibility. changePublishState keeps publishState current for those checks.
 * Publishing sends a movie rating for types 3 and 5, then usually requests a record id; its
 * observer builds a PostRecord from the layout and sends it, and the record observer reports the
 * result and finishes the activity.
 */
package com.kotlin.android.publish.component.ui

import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import androidx.fragment.app.viewModels
import com.kotlin.android.app.data.entity.community.record.PostRecord
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.movie.LatestComment
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.app.router.provider.review.IReviewProvider
import com.kotlin.android.app.router.provider.search.ISearchProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.bonus.scene.component.postPopupType2
import com.kotlin.android.bonus.scene.component.postPopupType3
import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.CoreApp
import com.kotlin.android.image.component.showPhotoAlbumFragment
import com.kotlin.android.ktx.ext.core.resolveDrawableRes
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.span.toBold
import com.kotlin.android.ktx.ext.span.toColor
import com.kotlin.android.ktx.ext.span.toSpannable
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.databinding.LayoutPublishBinding
import com.kotlin.android.publish.component.widget.ItemType
import com.kotlin.android.publish.component.widget.PublishLayout
import com.kotlin.android.publish.component.widget.PublishStyle
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.TextTouchListener
import com.kotlin.android.widget.titlebar.ThemeStyle
import app.dialog.showResourceDialog
import routing.getProvider

/**
 * Reads content from binding.publishLayout and reacts to the view model's LiveData states; every
 * binding and viewModel access is null-guarded, so calls made while they are absent do nothing.
 */
class PublishFragment : BaseVMFragment<PublishViewModel, LayoutPublishBinding>() {

    /**
     * Each provider is resolved once, on first use, and may be null; every call site uses ?., so a
     * missing provider silently skips that action.
     */
    private val mProvider: IPublishProvider? by lazy {
        getProvider(IPublishProvider::class.java)
    }

    private val mSearchProvider: ISearchProvider? by lazy {
        getProvider(ISearchProvider::class.java)
    }

    private val mTicketProvider: ITicketProvider? by lazy {
        getProvider(ITicketProvider::class.java)
    }

    private val mFamilyProvider: ICommunityFamilyProvider? by lazy {
        getProvider(ICommunityFamilyProvider::class.java)
    }

    private val mReviewProvider: IReviewProvider? by lazy {
        getProvider(IReviewProvider::class.java)
    }

    /**
     * Filled from the record-id response; it becomes the pid of the built PostRecord and the id
     * handed to the review share screen.
     */
    private var recId = 0L

    var movieId = 0L

    /**
     * familyId above zero together with a non-empty familyName is what makes changeStyle pick type
     * 2 for the JOURNAL style.
     */
    var familyId = 0L

    var familyName = ""

    /**
     * Loaded through latestCommentUiState; commentId and userRating are derived from it, so both
     * read as 0 until it arrives.
     */
    private var latestComment: LatestComment? = null

    // 1:日志 2:微站 3:单评 5:长评
    var publishType: Long = 1L
        set(value) {
            // Every assignment, including the same value again, reruns setupForType, which adds
            // and removes bar items and recomputes the publish button.
            field = value
            setupForType()
        }

    var filmTitle: String = ""

    /**
     * Starts as FILM_COMMENT, so initData fetches the movie rating unless the host sets another
     * style first.
     */
    private var style = PublishStyle.FILM_COMMENT

    /**
     * Null until the layout first reports a state; refreshTitleEnable does nothing while it is
     * null, leaving the publish button hidden as initTitleView set it.
     */
    private var publishState: PublishLayout.PublishState? = null

    var publishStyle: PublishStyle
        get() = style
        set(value) {
            // Keeps the local copy and the layout in step; the layout is skipped while binding is
            // null and receives the style later in initPublishLayout.
            style = value
            binding?.publishLayout?.style = style
        }

    override fun initView() {
    }

    override fun releaseResources() {

    }

    override fun startObserve() {
        // Second step of publishing: the new record id is stored and used to build the post.
        // publishRecordType only yields 1, 2 or 3, so buildRecord always returns a record here.
        viewModel?.recordIdUiState?.observe(this, {
            toggleProgressDefaults(it.showLoading)
            it.success?.let { record ->
                recId = record.recId
                buildRecord(recId)?.let { record ->
                    viewModel?.publishRecord(record)
                }

            }
            it.netError?.let { error ->
                CoreApp.instance.showToast(error)
            }
        })

        viewModel?.recordUiState?.observe(this, {
            toggleProgressDefaults(it.showLoading)
            it.success?.let { comment ->
                if (comment.bizCode == 0L) {
                    context.showToast(R.string.publish_success)
                    // Only the comment types open the share screen; both use recId from the
                    // record-id step.
                    if (3L == publishType || 5L == publishType) {
                        mReviewProvider?.startReviewShare(recId, isFromDetail = false)
                    }
                    dispatchSceneEvent(publishRecordType)
                    finishActivity()
                } else {
                    showResourceDialog(context = context, contentResource = R.string.publish_fail, sureText = R.string.publish_again, positiveListener = {
                        submitPublish()
                    })
                }
            }
            it.netError?.let { error ->
                CoreApp.instance.showToast(error)
            }
        })

        viewModel?.movieRatingUiState?.observe(this, {
            // Only acts for a rating-only short comment (see isFilmCommentReady), where no record
            // is posted and this response is the point at which the screen closes. Rating
            // responses in every other case, including resets from the delete action, are ignored
            // here.
            if (isFilmCommentReady()) {
                toggleProgressDefaults(it.showLoading)
                it.success?.let { status ->
                    if (status.status == 1L) {
                        finishActivity()
                    } else {
                        if (!status.statusMsg.isNullOrEmpty()) {
                            context.showToast(status.statusMsg)
                        }
                    }
                }
            }
        })

        viewModel?.latestCommentUiState?.observe(this, {
            toggleProgressDefaults(it.showLoading)
            it.success?.let { comment ->
                latestComment = comment
                // Restores the user's earlier overall rating and sub-item ratings into the editor.
                binding?.publishLayout?.rating = userRating
                binding?.publishLayout?.subRatings = comment.userInfo?.userMovieSubItemRatings
            }
        })

        viewModel?.deleteCommentUiState?.observe(this, {
            // A null state is ignored. Business failures show bizMsg, and network and server
            // errors each show their own toast.
            it ?: return@observe
            toggleProgressDefaults(it.showLoading)
            it.success?.let { status ->
                if (status.isSuccess()) {
                    context.showToast(R.string.delete_success)
                    finishActivity()
                } else {
                    status.bizMsg?.let { bizMsg ->
                        CoreApp.instance.showToast(bizMsg)
                    }
                }
            }
            it.netError?.let { error ->
                CoreApp.instance.showToast(error)
            }
            it.error?.let { serverError ->
                CoreApp.instance.showToast(serverError)
            }

        })
    }

    override fun initData() {
        // Only the two comment styles need the rating data; journal and family posts skip the
        // request.
        if (PublishStyle.FILM_COMMENT == publishStyle || PublishStyle.LONG_COMMENT == publishStyle) {
            viewModel?.getMovieRating(movieId)
        }
    }

    override fun initListener() {
        immersive(this)
                .setNavigationBarColor(getColor(R.color.color_ffffff))
                .setLightNavigationBar(true)

        // initTitleView runs setupForType before initPublishLayout registers its callbacks, so the
        // first refreshTitleEnable sees a null publishState and leaves the button hidden.
        initTitleView()
        initPublishLayout()
        initBarButton()
        initHeaderText()
    }

    private fun initHeaderText() {
        // 13 is converted from dp to pixels with the system display metrics, giving the bubble its
        // rounded corners.
        binding?.tvFamilyBubble?.setGradientBackgroundWithDefaults(R.color.color_20a0da,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, Resources.getSystem().displayMetrics))
    }

    override fun initVM(): PublishViewModel = viewModels<PublishViewModel>().value

    private fun finishActivity() {
        activity?.finish()
    }

    private fun sendToActivity(id: Long, value: String) {
        (activity as PublishActivity).showIdTitleToast(id, value)
    }

    private fun choosePhoto() {
        // imageLimit is read as the number of image slots still free. For example, 3 opens the
        // album with a limit of 3 and each confirmed photo adds one IMAGE_CARD; 0 shows a toast
        // quoting maxImageLimit.
        var selectionLimit = 1
        val imageLimit: Int = binding?.publishLayout?.imageLimit ?: 0
        if (imageLimit > 0) {
            selectionLimit = binding?.publishLayout?.imageLimit ?: 1
            takePhotos(selectionLimit) { photoInfos ->
                photoInfos.forEach { photoInfo ->
                    binding?.publishLayout?.addItemView(ItemType.IMAGE_CARD)?.imageDate = photoInfo
                }
            }
        } else {
            showToast(getString(R.string.publish_only_add_pictures_at_most, binding?.publishLayout?.maxImageLimit))
        }
    }

    private fun takePhotos(maxNum: Int, block: (photoInfos: ArrayList<PhotoInfo>) -> Unit) {
        // Opens the album with uploading enabled; the confirm callback is attached to the returned
        // fragment and nothing happens if the activity is gone.
        activity?.showPhotoAlbumFragment(maxCount = maxNum.toLong(), upload = true)?.onConfirmCallback = {
            block.invoke(it)
        }
    }

    /**
     * Builds the post from the current layout contents. Type 1 copies covers, body and images and
     * sets the title only when it is non-empty. Type 2 adds familyId as topicId and always sets
     * the title. Type 3 serves both comment kinds, carrying only the body and movieId.
     */
    private fun buildRecord(recId: Long): PostRecord? {
        val type = publishRecordType
        if (1L == type) {
            val nickname = UserManager.instance.getNickname()
            val pidxid = binding?.publishLayout?.covers
            val body = binding?.publishLayout?.body
            val tid = binding?.publishLayout?.images
            val topicType = publishRecordType
            val postTitle = binding?.publishLayout?.title
            val postRecord = PostRecord(pid = recId, nickname = nickname, postType = topicType, body = body, topicImages = tid, picIndexes = pidxid)
            if (!TextUtils.isEmpty(postTitle)) {
                postRecord.title = postTitle
            }
            return postRecord
        } else if (2L == type) {
            val topicType = publishRecordType
            val topicTitle = binding?.publishLayout?.title
            val nickname = UserManager.instance.getNickname()
            val topicId = familyId
            val body = binding?.publishLayout?.body
            val pidxid = binding?.publishLayout?.covers
            val tid = binding?.publishLayout?.images
            return PostRecord(pid = recId, nickname = nickname, postType = topicType, topicId = topicId, body = body, picIndexes = pidxid, topicImages = tid, title = topicTitle)
        } else if (3L == type) {
            val movieId = movieId
            val nickname = UserManager.instance.getNickname()
            val topicType = publishRecordType
            val fcContent = binding?.publishLayout?.body
            val postRecord = PostRecord(pid = recId, nickname = nickname, postType = topicType, body = fcContent, movieId = movieId)
            // Long comments (publishType 5) map to record type 3 but get fcType 1 plus title and
            // tags; short comments get fcType 2.
            if (publishType == 5L) {
                postRecord.title = binding?.publishLayout?.title
                postRecord.fcType = 1L
                postRecord.tags = binding?.publishLayout?.tags
            } else {
                postRecord.fcType = 2L
            }
            return postRecord
        }
        return null
    }

    private fun dispatchSceneEvent(status: Long) {
        // Chooses the bonus popup after a successful post: record type 2 shows postPopupType3,
        // type 3 shows postPopupType2, and journals show none.
        when (status) {
            2L -> {
                postPopupType3()
            }
            3L -> {
                postPopupType2()
            }
            1L -> {

            }
        }
    }

    /**
     * The rating is always sent first when applicable. The record flow is then skipped only for a
     * short comment with a movie selected and no text or images, so that case publishes just the
     * rating.
     */
    fun submitPublish() {
        submitRatingIfNeeded()
        if (!isFilmCommentReady()) {
            viewModel?.loadRecordId(publishRecordType)
        }
    }

    private fun submitRatingIfNeeded() {
        if (publishType == 3L || publishType == 5L) {
            val rating: Double = binding?.publishLayout?.rating ?: 0.0
            val subItemRatings = binding?.publishLayout?.subItemRatings ?: ""
            // A rating of 0 is treated as not rated, and no request is sent.
            if (rating > 0) {
                viewModel?.movieRating(movieId, rating, subItemRatings)
            }
        }
    }

    /**
     * Types outside 1, 2, 3 and 5 leave the bar and title unchanged but still recompute the
     * publish button.
     */
    private fun setupForType() {
        when (publishType) {
            1L -> {
                setupJournalBar()
            }
            2L -> {
                setupFamilyBar()
            }
            3L -> {
                setupFilmCommentBar()
            }
            5L -> {
                setupLongCommentBar()
            }
        }
        refreshTitleEnable()
    }

    /**
     * Decides whether the publish button is visible for the current type and content. Type 1 needs
     * a publishable state with text or an image. Type 2 needs a publishable state with text. Type
     * 3 needs a selected movie. Type 5 needs text, an image and a valid rating.
     */
    private fun refreshTitleEnable() {
        binding?.let { viewBinding ->
            publishState?.let { state ->
                if (publishType == 1L) {
                    // Once a journal has text or an image, the family bubble is hidden for good;
                    // none of the type 1 or type 2 branches makes it visible again.
                    viewBinding.titleBar.updateEnable(enable = true, visible = state.canPublish() && (state.isHaveText() || state.isHaveImage()))
                    if (state.isHaveText() || state.isHaveImage()) {
                        viewBinding.layoutFamilyBubble.setGone()
                    }
                } else if (publishType == 2L) {
                    viewBinding.titleBar.updateEnable(enable = true, visible = state.canPublish() && state.isHaveText())
                    if (state.isHaveText() || state.isHaveImage()) {
                        viewBinding.layoutFamilyBubble.setGone()
                    }
                } else if (publishType == 3L) {
                    viewBinding.titleBar.updateEnable(enable = true, visible = state.isSelectMovie())
                } else if (publishType == 5L) {
                    val rating = viewBinding.publishLayout.rating
                    val isSubRatingModel = viewBinding.publishLayout.titleView?.isSubRatingModel
                    // In sub-rating mode a positive rating without a selected movie is invalid.
                    // For example, rating 8.0 with no movie hides the button, and rating 0 passes.
                    val isValidate = if (isSubRatingModel != null && isSubRatingModel) {
                        if (rating > 0 && !state.isSelectMovie()) false else true
                    } else true
                    viewBinding.titleBar.updateEnable(enable = true, visible = state.isHaveText() && state.isHaveImage() && isValidate)
                }
            }
        }
    }

    /**
     * Adds a close item that finishes the activity and a right-hand publish item that calls
     * submitPublish. The publish item starts hidden until refreshTitleEnable reveals it, and
     * setupForType then applies the current type.
     */
    private fun initTitleView() {
        binding?.titleBar?.apply {
            setThemeStyle(ThemeStyle.STANDARD)
            setState(State.NORMAL)
            addItem(
                    iconRes = R.drawable.ic_title_bar_close,
                    reversedIconRes = R.drawable.ic_title_bar_close,
                    listener = {
                        finishActivity()
                    })
            addItem(
                    isRight = true,
                    title = R.string.publish,
                    color = R.color.color_8798af,
                    onClick = {
                        submitPublish()
                    })
            updateEnable(enable = true, visible = false)
        }

        setupForType()
    }

    private fun clearTitle() {
        // setTitle with no arguments is the call used to clear the centre title.
        binding?.titleBar?.setTitle()
    }

    /**
     * Journals start with no title, offer photo, movie and family buttons without delete, and show
     * the family bubble.
     */
    private fun setupJournalBar() {
        clearTitle()
        binding?.barButton?.apply {
            addItem(BarButtonItem.Type.PHOTO)
            addItem(BarButtonItem.Type.MOVIE)
            addItem(BarButtonItem.Type.FAMILY)
            addItem(BarButtonItem.Type.KEYBOARD, true)
            removeItem(BarButtonItem.Type.DELETE)
        }
        binding?.layoutFamilyBubble?.setVisible()
    }


    /*微站*/
    private fun setupFamilyBar() {
        // Adds the family title; the title and bubble changes that follow match the journal setup
        // except that the bubble is hidden.
        setPostTitle()
        binding?.barButton?.apply {
            addItem(BarButtonItem.Type.PHOTO)
            addItem(BarButtonItem.Type.MOVIE)
            addItem(BarButtonItem.Type.FAMILY)
            addItem(BarButtonItem.Type.KEYBOARD, true)

            removeItem(BarButtonItem.Type.DELETE)
        }
        binding?.layoutFamilyBubble?.setGone()
    }


    /*单评*/
    private fun setupFilmCommentBar() {
        // Short comments remove the photo, movie and family buttons and add delete; the title
        // names the film.
        setFilmCommentTitle()
        binding?.barButton?.apply {
            removeItem(BarButtonItem.Type.PHOTO)
            removeItem(BarButtonItem.Type.MOVIE)
            removeItem(BarButtonItem.Type.FAMILY)

            addItem(BarButtonItem.Type.KEYBOARD, true)
            addItem(BarButtonItem.Type.DELETE, true)
        }
        binding?.layoutFamilyBubble?.setGone()
    }

    private fun setupLongCommentBar() {
        // Long comments keep photo and movie, drop family, add delete, and share the film title
        // with short comments.
        setFilmCommentTitle()
        binding?.barButton?.apply {
            addItem(BarButtonItem.Type.PHOTO)
            addItem(BarButtonItem.Type.MOVIE)
            removeItem(BarButtonItem.Type.FAMILY)

            addItem(BarButtonItem.Type.KEYBOARD, true)
            addItem(BarButtonItem.Type.DELETE, true)
        }
        binding?.layoutFamilyBubble?.setGone()
    }


    private fun initPublishLayout() {
        binding?.publishLayout?.apply {
            // Pushes the current style before the callbacks are set, so the layout starts in step
            // with publishStyle.
            this.style = publishStyle
            changeStyle = {
                this.style = it
                publishType = when (it) {
                    PublishStyle.FILM_COMMENT -> 3L
                    PublishStyle.LONG_COMMENT -> 5L
                    PublishStyle.JOURNAL -> {
                        if (familyId > 0 && !TextUtils.isEmpty(familyName)) {
                            2L
                        } else {
                            1L
                        }
                    }
                }
            }

            // Every content change in the layout stores the new state and recomputes the publish
            // button.
            changePublishState = {
                publishState = it
                refreshTitleEnable()
            }

            // Opens movie details for a linked item only when it carries a movieId.
            actionLink = {
                //跳转详情
                it.movieId?.let { movieId ->
                    mTicketProvider?.startMovieDetailsActivity(movieId = movieId.toLong())
                }
            }
        }
    }

    private fun initBarButton() {
        binding?.barButton?.apply {
            setAction { type, _ ->
                when (type) {
                    BarButtonItem.Type.PHOTO -> {
                        choosePhoto()
                    }
                    BarButtonItem.Type.MOVIE -> {
                        // The movie limit is read as the remaining movie slots; null or 0 shows a
                        // toast quoting maxMovieLimit instead of opening search.
                        val movieLimit: Int? = binding?.publishLayout?.movieLimit
                        if (movieLimit != null && movieLimit > 0) {
                            mSearchProvider?.openSearchResult(activity, 0, 1)
                        } else {
                            this.showToast(getString(R.string.publish_only_add_movie_at_most, binding?.publishLayout?.maxMovieLimit))
                        }
                    }
                    BarButtonItem.Type.FAMILY -> {
                        mProvider?.startFamilyListActivity(activity)
                    }
                    BarButtonItem.Type.KEYBOARD -> {
                        binding?.publishLayout?.keyboard(activity)
                    }
                    BarButtonItem.Type.DELETE -> {
                        showResourceDialog(context = this.context, titleResource = R.string.publish_delete_tag, contentResource = R.string.publish_delete_tips, positiveListener = {
                            if (commentId > 0) {
                                viewModel?.postDeleteContent(type = publishRecordType, contentId = commentId)
                                if (userRating > 0.0) {
                                    viewModel?.movieRating(movieId, 0.0, "")
                                }
                            } else {
                                if (userRating > 0.0) {
                                    viewModel?.movieRating(movieId, 0.0, "")
                                    finishActivity()
                                } else {
                                    binding?.publishLayout?.clear()
                                }
                            }

                        })
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The title is a fixed prefix followed by the film title in bold blue; tapping its centre
     * opens that movie's details.
     */
    private fun setFilmCommentTitle() {
        binding?.titleBar?.let { titleView ->
            titleView.setTitle(
                    // 动态内容
                    title = getString(R.string.publish_to_film).toSpannable().append(filmTitle.toSpannable().toBold().toColor(getColor(R.color.color_20a0da))),
                    isBold = false,
                    gravity = Gravity.CENTER,
                    touchText = filmTitle,
                    clickAction = {
                        if (it.position == TextTouchListener.Position.CENTER) {
                            mTicketProvider?.startMovieDetailsActivity(movieId = movieId)
                        }
                    }
            )
        }
    }

    private fun setPostTitle() {
        // An empty familyName adds no title at all, leaving whatever title is already shown.
        if (TextUtils.isEmpty(familyName)) {
            return
        }
        binding?.titleBar?.let { titleView ->
            titleView.setTitle(
                    // 动态内容
                    title = getString(R.string.publish_to_family).toSpannable().append(familyName.toSpannable().toBold().toColor(getColor(R.color.color_20a0da))),
                    isBold = false,
                    gravity = Gravity.CENTER,
                    endCompoundDrawable = titleView.resolveDrawableRes(R.drawable.ic_title_bar_center_end_close),
                    touchText = familyName,
                    clickAction = {
                        if (it.position == TextTouchListener.Position.END) {
                            // Confirming removal turns the post back into a journal; the
                            // publishType setter reruns setupForType, and the title is then
                            // cleared and the button recomputed again.
                            showResourceDialog(context = titleView.context, contentResource = R.string.do_you_want_delete_family, positiveListener = {
                                publishType = 1L
                                titleView.setTitle()
                                refreshTitleEnable()
                            })
                        } else if (it.position == TextTouchListener.Position.CENTER) {
                            // Tapping the family name in the centre asks the family provider to
                            // join that family.
                            mFamilyProvider?.joinFamily(familyId)
                        }
                    }
            )
        }
    }

    /**
     * Public entry for a movie picked elsewhere. If addItemView returns null, no card is added and
     * the movie is dropped.
     */
    fun addMovieCard(movie: Movie) {
        binding?.publishLayout?.let { e ->
            e.addItemView(ItemType.MOVIE_CARD)?.let { card ->
                card.movie = movie
            }
        }
    }

    /**
     * True only for a short comment whose state has a selected movie but no text and no images,
     * meaning a rating-only submission.
     */
    private fun isFilmCommentReady(): Boolean {
        val state = publishState
        return 3L == publishType && state != null && state.isSelectMovie() && !state.isHaveText() && !state.isHaveImage()
    }

    /**
     * Type 3 reads the short comment's id and every other type reads the long comment's id; a
     * missing comment gives 0, which the delete action treats as nothing to delete.
     */
    private val commentId
        get() = if (publishType == 3L) latestComment?.shortComment?.commentId
                ?: 0L else latestComment?.longComment?.commentId ?: 0L

    private val userRating: Double
        get() = latestComment?.userInfo?.rating ?: 0.0

    /**
     * Long comments (5) and any unknown type collapse to 3, so record building, deletion and
     * popups treat both comment kinds alike.
     */
    val publishRecordType: Long
        get() = when {
            publishType == 1L -> 1L
            publishType == 2L -> 2L
            else -> 3L
        }


}
