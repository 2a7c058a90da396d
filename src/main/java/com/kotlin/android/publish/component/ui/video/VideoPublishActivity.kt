/*
 * Form that uploads a local video in the background, can load an existing post for editing, and
 * fills a single-choice class list from the server. Its state lives in fields here: the upload
 * result, the cover image and url, and the binders held by the two adapters. publish reads these
 * fields and sends one PostContent through VideoPublishViewModel. Classes can be marked in either
 * order: tags from a detail that arrives first wait in pendingClassIds until the list is built,
 * and if the list comes first, applyDetail marks the binders directly.
 */
package com.kotlin.android.publish.component.ui.video

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.data.entity.community.record.Image
import com.kotlin.android.app.data.entity.community.record.PostContent
import com.kotlin.android.app.data.entity.community.record.ReObjs
import com.kotlin.android.app.data.entity.community.record.Videos
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.image.component.findPhotoAlbumFragment
import com.kotlin.android.image.component.showPhotoAlbumFragment
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.bean.RelateMovieViewBean
import com.kotlin.android.publish.component.databinding.ActVideoPublishBinding
import com.kotlin.android.publish.component.scope.UploadVideoScope
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createAdapter
import com.kotlin.android.widget.titlebar.addBackItem
import publish.binder.RelatedMovieBinder
import publish.binder.SelectableClassBinder
import video.upload.bean.VideoUploadViewBean

/**
 * 视频发布：上传本地视频（[KEY_VIDEO_PATH]），或编辑已发布的视频（[KEY_CONTENT_ID]），填写标题、简介、封面、
 * 关联影片与分类后发布。发布成功打开“我的内容”的视频页并关闭发布流程。
 *
 * 布局的视图：clearImageView 为视频封面，coverImageView 为选择影片，tagList 为关联影片，imageList 为分类，
 * countText/hintView 为标题、简介字数。
 */
@Route(path = "/publish/VideoPublishActivity")
class VideoPublishActivity : BaseVMActivity<VideoPublishViewModel, ActVideoPublishBinding>() {

    /**
     * contentId and recId use 0 for none, and publish sends them as null unless they are positive.
     */
    private var contentId: Long = 0L
    private var recId: Long = 0L
    private var videoPath: String = ""

    /** 上传完成的视频 */
    private var uploaded: VideoUploadViewBean? = null
    /**
     * Stops uploadVideo from starting a second transfer, for example on a retry tap; every
     * completion path, including success, error and network error, clears it.
     */
    private var uploading = false
    /**
     * cover is what publish sends in covers; coverUrl is shown in the card and sent with the
     * video. An empty coverUrl means no cover yet, which lets the upload's own cover fill it in.
     */
    private var cover: Image? = null
    private var coverUrl: String = ""

    private var movieAdapter: MultiTypeAdapter? = null
    private var classAdapter: MultiTypeAdapter? = null

    /** 编辑时内容里已选的分类，分类列表到达后选中 */
    private var pendingClassIds: List<Long?>? = null
    /**
     * The binders most recently built from the class list; empty until the list arrives.
     */
    private var classBinders: List<SelectableClassBinder> = emptyList()

    private val searchProvider by lazy { SearchProviderLookup() }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // Missing extras fall back to 0 and an empty path, which turn off editing and uploading.
        contentId = intent?.getLongExtra(KEY_CONTENT_ID, 0L) ?: 0L
        recId = intent?.getLongExtra(KEY_REC_ID, 0L) ?: 0L
        videoPath = intent?.getStringExtra(KEY_VIDEO_PATH).orEmpty()
    }

    override fun initView() {
        val binding = binding ?: return
        binding.titleBar.setTitle(titleRes = R.string.publish_video_title).addBackItem { finish() }
        binding.publishButton.text = getString(R.string.publish_video_publish)
        binding.uploadHint.text = getString(R.string.publish_video_related_movie)
        binding.nameLabel.text = getString(R.string.publish_video_classify)
        // Each counter shows 0 out of the limit at once and is rewritten after every edit.
        watchLength(binding.titleEditText, binding.countText, TITLE_MAX)
        watchLength(binding.descriptionEditText, binding.hintView, DES_MAX)
        movieAdapter = binding.tagList.createAdapter(LinearLayoutManager(this))
        // Class chips scroll horizontally, and the related movie list scrolls vertically.
        classAdapter = binding.imageList.createAdapter(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
    }

    override fun initListener() {
        val binding = binding ?: return
        binding.cardView.setOnClickListener { chooseCover() }
        binding.coverImageView.setOnClickListener {
            // The chosen movie comes back through onActivityResult with result code 10067.
            searchProvider?.openSearchResult(this, 0L, 1L)
        }
        // A retry runs uploadVideo again with the same path; it is ignored while an upload is
        // running.
        binding.uploadStateView.onRetry = { uploadVideo() }
        binding.publishButton.setOnClickListener { publish() }
    }

    override fun initData() {
        // Both can run: opening with a path and a content id uploads a new file for an existing
        // post.
        if (videoPath.isNotEmpty()) {
            uploadVideo()
        }
        if (contentId > 0L) {
            viewModel?.loadDetail(contentId)
        }
        // Classes load on every open, whether the post is new or being edited.
        viewModel?.loadClassify()
    }

    override fun startObserve() {
        viewModel?.detailState?.observe(this) {
            toggleProgress(it.showLoading)
            // Only a non-null detail runs VideoPublishDetailCallback; a failed load shows no
            // message here.
            if (it.success != null) {
                VideoPublishDetailCallback(this).invoke()
            }
        }
        viewModel?.classifyState?.observe(this) { model ->
            val list = model.success?.list ?: return@observe
            // Each class becomes a binder holding its id and its name, with null names made empty.
            val binders = list.map { SelectableClassBinder(RelateMovieViewBean(it.id, it.name.orEmpty())) }
            binders.forEach { it.setAttachListener(HandleClassActionReference(this)) }
            classAdapter?.replaceBinders(binders)
            classBinders = binders
            // Applies tags from a detail that arrived before this list; tag ids that are not in
            // the list select nothing.
            pendingClassIds?.let { ids -> binders.forEach { it.updateSelected(ids.contains(it.bean.id)) } }
        }
        viewModel?.publishState?.observe(this) {
            toggleProgress(it.showLoading)
            it.success?.let { result ->
                if (result.isSuccess()) {
                    // Success runs PublishCompletedCallback and then closes this screen; a
                    // business failure keeps the form open and shows the server message.
                    PublishCompletedCallback(this).invoke()
                    finish()
                } else {
                    showToast(result.bizMsg)
                }
            }
            (it.error ?: it.netError)?.let { msg -> showToast(msg) }
        }
    }

    /**
     * 分类的点击：单选
     */
    fun handleClassAction(view: View, binder: MultiTypeBinder<*>) {
        // Clicks from any other binder type are ignored.
        if (binder !is SelectableClassBinder) {
            return
        }
        // Single choice: every binder is unselected except the clicked one, compared by identity,
        // and tapping the selected chip keeps it selected.
        classAdapter?.getCurrentBinders()?.forEach {
            (it as? SelectableClassBinder)?.updateSelected(it === binder)
        }
    }

    fun applyImage(image: Image) {
        cover = image
    }

    fun applyCover(url: String) {
        coverUrl = url
        binding?.clearImageView?.loadImage(url)
    }

    /**
     * The last detail emitted; null before it loads or when the load failed.
     */
    fun currentDetail(): CommunityContent? = viewModel?.detailState?.value?.success

    /**
     * 编辑已发布的视频：填入标题、简介、封面、关联影片与分类
     */
    fun applyDetail(detail: CommunityContent?) {
        detail ?: return
        binding?.titleEditText?.setText(detail.title.orEmpty())
        binding?.descriptionEditText?.setText(detail.body.orEmpty())
        // Only the first cover is used: its id, url and format become cover, and its url is shown
        // in the card.
        detail.covers?.firstOrNull()?.let {
            applyImage(Image(it.imageId, it.imageUrl, it.imageFormat))
            applyCover(it.imageUrl.orEmpty())
        }
        detail.fcMovie?.let { setRelatedMovie(it.id, it.name.orEmpty()) }
        // Kept for the case where the class list has not arrived yet; the classifyState observer
        // applies it then.
        pendingClassIds = detail.tags
        // the binders just handed to the adapter: its current list changes only when its diff is done
        classBinders.forEach { it.updateSelected(detail.tags?.contains(it.bean.id) == true) }
    }

    /**
     * Runs at most one upload at a time, always of the path from the intent.
     */
    private fun uploadVideo() {
        if (uploading) {
            return
        }
        uploading = true
        UploadVideoScope(videoPath).upload(
            error = {
                uploading = false
                binding?.uploadStateView?.setFailed(it)
            },
            netError = {
                uploading = false
                binding?.uploadStateView?.setFailed(it)
            },
            progress = { binding?.uploadStateView?.setProgress(it) }
        ) {
            uploading = false
            uploaded = it
            // The upload's cover is used only when no cover is set, so a photo the user already
            // chose is not replaced by an upload that finishes later.
            if (coverUrl.isEmpty() && it.coverUrl.isNotEmpty()) {
                applyImage(Image(imageUrl = it.coverUrl))
                applyCover(it.coverUrl)
            }
        }
    }

    private fun chooseCover() {
        // Opens a picker for one image with upload turned on; only the first confirmed photo is
        // handed to the helper created with this activity.
        showPhotoAlbumFragment(maxCount = 1, upload = true).onConfirmCallback = { photos ->
            photos.firstOrNull()?.let(VideoPublishActivityInitListenerPhotoLambda(this))
        }
    }

    private fun setRelatedMovie(id: Long, name: String) {
        // Replaces any earlier movie, so at most one related movie is held.
        movieAdapter?.replaceBinders(listOf(RelatedMovieBinder(RelateMovieViewBean(id, name))))
    }

    private fun publish() {
        val binding = binding ?: return
        // The title is trimmed, so a title of only spaces counts as empty.
        val title = binding.titleEditText.text?.toString()?.trim().orEmpty()
        if (title.isEmpty()) {
            showToast(R.string.publish_video_title_empty)
            return
        }
        val video = uploaded
        // A new post needs a finished upload; an edit can be published without one, and then no
        // videos entry is sent.
        if (contentId <= 0L && video == null) {
            showToast(R.string.publish_video_not_uploaded)
            return
        }
        // Movie ids come from the binders the adapter currently holds.
        val movieIds = movieAdapter?.getCurrentBinders()?.mapNotNull { (it as? RelatedMovieBinder)?.bean?.id }.orEmpty()
        // Only selected classes are sent; with none selected the list is empty.
        val classIds = classAdapter?.getCurrentBinders()?.mapNotNull {
            (it as? SelectableClassBinder)?.bean?.takeIf { b -> b.isSelected }?.id
        }.orEmpty()
        // publishStatus 2 and VIDEO_TYPE are fixed, each related movie is sent as ReObjs(id, 1),
        // and the video entry carries the current coverUrl, which may be a chosen photo rather
        // than the upload's cover.
        viewModel?.publish(
            PostContent(
                publishStatus = 2L,
                title = title,
                type = VideoPublishViewModel.VIDEO_TYPE,
                contentId = contentId.takeIf { it > 0L },
                recId = recId.takeIf { it > 0L },
                body = binding.descriptionEditText.text?.toString().orEmpty(),
                covers = cover?.let { listOf(it) },
                relation = movieIds.map { ReObjs(it, 1L) },
                videos = video?.let { listOf(Videos(it.videoId, coverUrl, videoUrl = it.mediaUrl)) },
                tags = classIds
            )
        )
    }

    /**
     * Shows the current length against max, so 12 characters in the title are formatted as 12 and
     * 30 with publish_video_length.
     */
    private fun watchLength(edit: EditText, count: TextView, max: Int) {
        count.text = getString(R.string.publish_video_length, 0, max)
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, c: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, c: Int) {}
            override fun afterTextChanged(s: Editable?) {
                count.text = getString(R.string.publish_video_length, s?.length ?: 0, max)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10067 marks a movie picked from search; every other result goes to the photo album
        // fragment that the cover picker opened.
        if (resultCode == 10067) {
            (data?.getSerializableExtra("data_movie") as? Movie)?.let {
                // A movie without an id is kept with id 0.
                setRelatedMovie(it.movieId ?: 0L, it.name.orEmpty())
            }
        } else {
            findPhotoAlbumFragment()?.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val KEY_CONTENT_ID = "publish_key_content_id"
        const val KEY_REC_ID = "publish_key_rec_id"
        const val KEY_VIDEO_PATH = "publish_key_video_path"

        /** 标题、简介的字数上限（猜测） */
        const val TITLE_MAX = 30
        const val DES_MAX = 200
    }
}
