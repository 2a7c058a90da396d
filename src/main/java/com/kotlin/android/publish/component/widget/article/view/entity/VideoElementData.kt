/*
 * Holds the markup for one video paragraph in an article, a "p" element wrapping a "video" element
 * that wraps a "source" element, and fills in its attributes once an upload finishes. Setting
 * localMedia starts the upload at once through UploadVideoScope. A successful upload writes the
 * returned ids and URLs into the video and source elements through uploadResult. A failed upload
 * shows a toast, reports -2 through progressCallback and sets finished. The three element fields
 * are shared references into one tree, so writes to videoElement and sourceElement change what
 * element returns.
 */
package com.kotlin.android.publish.component.widget.article.view.entity

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.log.LogUtil
import com.kotlin.android.mtime.ktx.MtimeResourceIds
import com.kotlin.android.mtime.ktx.ext.TextViewExtensions
import com.kotlin.android.publish.component.scope.UploadVideoScope
import com.kotlin.android.publish.component.widget.article.xml.entity.Element
import com.kotlin.android.publish.component.widget.selector.LocalMedia
import video.upload.bean.VideoUploadViewBean

class VideoElementData : ElementData {

    private var sourceElement: Element = Element("source")

    private var videoElement: Element = Element("video", items = arrayListOf(sourceElement))

    private var rootElement: Element = Element("p", items = arrayListOf(videoElement))

    override var element: Element
        get() = rootElement
        set(value) {
            rootElement = value
            // Only the first direct child tagged "video" is used. If value has none, videoElement
            // and sourceElement keep pointing at the previous tree, so later upload results are
            // not written into the new root.
            val newVideoElement = value.items?.firstOrNull { it.tag == "video" }
            newVideoElement?.let {
                videoElement = it
                // The source element is looked up only inside the new video element; if it has no
                // "source" child, the old sourceElement is kept.
                val newSourceElement = newVideoElement.items?.firstOrNull { it.tag == "source" }
                newSourceElement?.let {
                    sourceElement = newSourceElement
                }
            }
        }

    var uploadResult: VideoUploadViewBean? = null
        set(value) {
            field = value
            LogUtil.log("VideoElementData data:$value")
            // A null result is stored but leaves the existing element attributes unchanged.
            value?.let {
                // The numeric video id is stored as a string, so hasVideoId becomes true after any
                // non-null result.
                videoElement.videoId = it.videoId.toString()
                videoElement.src = it.mediaUrl
                videoElement.poster = it.coverUrl
                videoElement.controls = "controls"
                videoElement.videoType = "3"
                sourceElement.src = it.mediaUrl
                sourceElement.type = "audio/ogg"
            }
        }

    /**
     * Set to true by both failure callbacks and reset to false on success.
     */
    var finished = false

    val poster: String? get() = videoElement.poster

    val localPath: String? get() = localMedia?.realPath

    val hasVideoId: Boolean get() = !videoElement.videoId.isNullOrEmpty()

    /**
     * Receives upload progress values, and -2 when the upload fails.
     */
    var progressCallback: ((Int) -> Unit)? = null

    var localMedia: LocalMedia? = null
        set(value) {
            // Assigning any value, even the same one again, starts a new upload. Set
            // progressCallback first, because the progress argument captures the callback at the
            // moment the upload starts.
            field = value
            uploadMedia()
        }

    fun uploadMedia() {
        localMedia?.let { localMedia ->
            if (localMedia.realPath?.isNotEmpty() == true) {
                // Width and height are truncated to Int before they are passed on.
                UploadVideoScope(localMedia.realPath.toString(), localMedia.width.toInt(), localMedia.height.toInt())
                    .upload(
                        error = { text ->
                            val message = text.toString()
                            CoreApp.instance?.run {
                                // An empty error message shows no toast, but the -2 callback and
                                // finished flag still apply.
                                if (message.isNotEmpty()) {
                                    Toast(applicationContext).also { toast ->
                                        val view = LayoutInflater.from(applicationContext)
                                                .inflate(
                                                        MtimeResourceIds.LayoutIds.view_toast,
                                                        null
                                                ) as TextView
                                        TextViewExtensions.setRoundBackground(
                                                view,
                                                MtimeResourceIds.ColorIds.color_000000,
                                                6
                                        )
                                        view.text = message
                                        toast.view = view
                                        toast.duration = Toast.LENGTH_SHORT
                                        toast.show()
                                    }
                                }
                            }
                            progressCallback?.invoke(-2)
                            finished = true
                        },
                        netError = { text ->
                            CoreApp.instance?.run {
                                // A null or empty network error text skips the toast only.
                                if (!text.isNullOrEmpty()) {
                                    Toast(applicationContext).also { toast ->
                                        val view = LayoutInflater.from(applicationContext)
                                                .inflate(
                                                        MtimeResourceIds.LayoutIds.view_toast,
                                                        null
                                                ) as TextView
                                        TextViewExtensions.setRoundBackground(view, MtimeResourceIds.ColorIds.color_000000, 6)
                                        view.text = text
                                        toast.view = view
                                        toast.duration = Toast.LENGTH_SHORT
                                        toast.show()
                                    }
                                }
                            }
                            progressCallback?.invoke(-2)
                            finished = true
                        },
                        progress = progressCallback,
                        success = {
                            finished = false
                            uploadResult = it
                        }
                )

            }
        }
    }
}
