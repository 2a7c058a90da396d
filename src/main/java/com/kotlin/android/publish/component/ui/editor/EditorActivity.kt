/*
 * Editor screen for a title and body that posts a record through PublishViewModel, and that first
 * loads an existing post into the fields through EditorViewModel when opened with a content id.
 * Publishing takes one of two paths: with a record id from the intent it posts at once, otherwise
 * it asks for a new record id and posts when that id arrives in recordIdUiState. buildRecord reads
 * the title and editor body at the moment it runs, so text typed while the id loads is included.
 * Only a result with bizCode 0 shows success and runs ContentObserveHandler.
 */
package com.kotlin.android.publish.component.ui.editor

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import app.publish.html.AnchorTag
import app.publish.html.ImgTag
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.community.record.PostRecord
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.ktx.ext.log.log
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.databinding.ActEditorBinding
import com.kotlin.android.publish.component.ui.PublishViewModel
import com.kotlin.android.publish.component.widget.selector.LocalMedia
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back

/**
 * 编辑器：标题与正文，先取记录ID再发布
 */
@Route(path = "/publish/EditorActivity")
class EditorActivity : BaseVMActivity<PublishViewModel, ActEditorBinding>() {

    // 投稿类型（1 日志，2 帖子，3 影评）
    var type: Long = 1L
    /**
     * 0 means no movie; buildRecord sends it as null unless it is positive.
     */
    var movieId: Long = 0L
    /**
     * 0 means no family; buildRecord sends it as null topicId unless it is positive.
     */
    private var familyId: Long = 0L
    private var isLongComment = false

    // 编辑已有稿件：稿件内容ID与入口所带的记录ID
    private var contentId: Long? = null
    private var recId: Long? = null

    private val editorViewModel by viewModels<EditorViewModel>()

    // 发布后打开的我的投稿类型
    val myContentId: Long
        get() = type

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        intent ?: return
        type = intent.getLongExtra("publish_key_type", 1L)
        movieId = intent.getLongExtra("publish_key_movie_id", 0L)
        familyId = intent.getLongExtra("publish_key_family_id", 0L)
        isLongComment = intent.getBooleanExtra("publish_key_is_long_comment", false)
        // Zero or negative extras become null; with publish_key_rec_id 0, recId is null and
        // publishing first calls loadRecordId.
        contentId = intent.getLongExtra("publish_key_content_id", 0L).takeIf { it > 0L }
        recId = intent.getLongExtra("publish_key_rec_id", 0L).takeIf { it > 0L }
    }

    override fun initCommonTitleView() {
        TitleBarManager.forActivity(this)
            .back { finish() }
            .addItem(isRight = true, title = R.string.publish, color = R.color.color_20a0da) {
                // With a record id the record is posted straight away; without one,
                // loadRecordId(type) fetches one and the recordIdUiState observer posts when it
                // arrives.
                recId?.let { viewModel?.publishRecord(buildRecord(it)) } ?: viewModel?.loadRecordId(type)
            }
    }

    override fun initView() {
    }

    override fun loadData() {
        contentId?.let { editorViewModel.loadContent(type, it, recId) }
    }

    override fun initVM(): PublishViewModel {
        // The viewModels delegate is scoped to this activity, so every lookup of PublishViewModel
        // in it gets the same instance.
        val viewModel by viewModels<PublishViewModel>()
        return viewModel
    }

    override fun startObserve() {
        // Progress and errors follow every emission; on success a null title becomes an empty
        // field, and a null body leaves the editor as it was.
        editorViewModel.contentState.observe(this) {
            toggleProgressDefaults(it.showLoading)
            it.success?.let { content ->
                binding?.titleView?.setText(content.title ?: "")
                content.body?.let { body -> binding?.editorLayout?.setBody(body) }
            }
            it.netError?.showToast()
        }
        viewModel?.recordIdUiState?.observe(this) {
            toggleProgressDefaults(it.showLoading)
            // The fetched recId is used only for this post and is not stored in the recId field,
            // so a second tap requests a new id again.
            it.success?.let { record -> viewModel?.publishRecord(buildRecord(record.recId)) }
            it.netError?.showToast()
        }
        viewModel?.recordUiState?.observe(this) {
            toggleProgressDefaults(it.showLoading)
            it.success?.let { result ->
                if (result.bizCode == 0L) {
                    showToast(R.string.publish_success)
                    ContentObserveHandler(this).invoke()
                } else {
                    // A null or empty bizMsg falls back to the publish_fail string.
                    showToast(result.bizMsg?.takeIf { msg -> msg.isNotEmpty() } ?: getString(R.string.publish_fail))
                }
            }
            it.netError?.showToast()
        }
    }

    // 已上传的图片接在正文后
    fun addUploadedPhotos(photos: ArrayList<PhotoInfo>) {
        // Photos are appended in list order, each as an img open and close tag pair; a null url
        // becomes an empty one.
        photos.forEach { binding?.editorLayout?.addHtml("${ImgTag.openTag(it.url.orEmpty(), it.fileID, it.imageFormat)}${ImgTag.closeTag}") }
    }

    fun insertLink(title: CharSequence, url: CharSequence) {
        // The title is HTML-escaped before wrapping, so "a<b" becomes "a&lt;b", while the url goes
        // to AnchorTag as given.
        binding?.editorLayout?.addHtml("${AnchorTag.openTag(url)}${TextUtils.htmlEncode(title.toString())}${AnchorTag.closeTag}")
    }

    // 相册里的本地文件未上传，正文不收（同编辑卡片页）
    fun addLocalMedia(localMedia: LocalMedia) {
        log("添加本地媒体:$localMedia")
    }

    /**
     * Built from the live fields at call time. familyId and movieId of 0 become null, and fcType
     * is set only for type 3: 1 for a long comment and 2 otherwise, so type 3 without
     * isLongComment gives 2 and type 1 gives null.
     */
    private fun buildRecord(recId: Long) = PostRecord(
        pid = recId,
        nickname = UserManager.instance.getNickname(),
        postType = type,
        topicId = familyId.takeIf { it > 0L },
        title = binding?.titleView?.text?.toString(),
        body = binding?.editorLayout?.body,
        movieId = movieId.takeIf { it > 0L },
        fcType = if (type == 3L) (if (isLongComment) 1L else 2L) else null
    )
}
