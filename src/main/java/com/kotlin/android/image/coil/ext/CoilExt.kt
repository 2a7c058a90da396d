/*
 * Loads images with Coil through three loaders that differ only in their decoder: animated images,
 * SVG, or video frames. All three share one disk cache. `loadImage` turns its flags into one
 * request: it rewrites String sources with `ImageUrlHelper`, picks a loader, sets the placeholder
 * and error drawables and the transformations, then chooses a target. If a view is given, the
 * target draws into it; otherwise the target only forwards events to the callbacks. The
 * `ImageView` extensions fill in `view` with the receiver, or cancel the view's pending request
 * before clearing it.
 */
package com.kotlin.android.image.coil.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.decode.VideoFrameDecoder
import coil.disk.DiskCache
import coil.request.Disposable
import coil.request.ImageRequest
import coil.request.repeatCount
import coil.request.videoFrameOption
import coil.target.ImageViewTarget
import coil.target.Target
import coil.transform.Transformation
import com.kotlin.android.core.CoreApp
import com.kotlin.android.image.ImageLoadCallback
import com.kotlin.android.image.ImageUrlHelper
import com.kotlin.android.image.R
import com.kotlin.android.image.coil.transformation.BlurTransformation
import image.transform.CircleCropTransformation
import image.transform.RoundedCornersTransformation

/**
 * Lazy, so the cache directory is resolved only on the first request, when `CoreApp.app` must
 * already be set.
 */
internal val sharedDiskCache: DiskCache by lazy {
    DiskCache.Builder()
            .directory((CoreApp.app.applicationContext.cacheDir).resolve("image_cache"))
            .build()
}

/**
 * All three loaders share one disk cache instance on the "image_cache" directory under the app
 * cache dir.
 */
private val gifImageLoader: ImageLoader = ImageLoader.Builder(CoreApp.app.applicationContext)
        .diskCache { sharedDiskCache }
        .components(
                ComponentRegistry.Builder().apply {
                    // On API 28 and above the platform `ImageDecoder` decodes animated images;
                    // below that the GIF-only decoder is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }.build()
        )
        .build()
/**
 * Its registry adds only the SVG decoder, so this loader is picked only when the caller asks for
 * SVG.
 */
private val svgImageLoader: ImageLoader = ImageLoader.Builder(CoreApp.app.applicationContext)
        .diskCache { sharedDiskCache }
        .components(
                ComponentRegistry.Builder().apply {
                    add(SvgDecoder.Factory())
                }.build()
        )
        .build()
/**
 * Decodes a single frame from a video source instead of the whole stream.
 */
private val videoLoader: ImageLoader = ImageLoader.Builder(CoreApp.app.applicationContext)
        .diskCache { sharedDiskCache }
        .components(
                ComponentRegistry.Builder().apply {
                    add(VideoFrameDecoder.Factory())
                }.build()
        )
        .build()

/**
 * 加载类型为[Any]的[source]图片
 *
 * @param source 图片资源，参考[ImageRequest.Builder.data]，为空时使用空字符串
 * @param loader 图片加载器，默认使用[gifImageLoader]
 * @param context 上下文，默认使用应用上下文[CoreApp.app.applicationContext]
 * @param configure 自定义[ImageRequest.Builder]配置
 *
 * @return [Disposable]
 */
private fun loadIAny(
        source: Any?,
        loader: ImageLoader = gifImageLoader,
        context: Context = CoreApp.app.applicationContext,
        useFrame: Boolean = false,
        configure: ImageRequest.Builder.() -> Unit = {}
): Disposable {
    // Enqueues without blocking and returns the handle that can cancel the request. A null source
    // becomes an empty string, not a crash. `configure` runs after `data`, so it can override the
    // source. When `useFrame` is set, `repeatCount(1)` is applied last and wins over `configure`.
    return loader.enqueue(
            ImageRequest.Builder(context)
                    .data(source ?: "")
                    .apply(configure)
                    .also { builder ->
                        if (useFrame) {
                            builder.repeatCount(1)
                        }
                    }
                    .build()
    )
}

/**
 * 加载图片扩展
 *
 * @param source 图片资源，参考[ImageRequest.Builder.data]
 * @param width 图片宽度
 * @param height 图片高度
 * @param isCropped 是否裁切
 * @param isSvg 是否svg
 * @param isVideo 是否加载视频
 * @param defaultImg 默认显示图片
 * @param errorImg 错误显示图片
 * @param defaultImgRes 默认显示图片资源
 * @param errorImgRes 错误显示图片资源
 * @param allowHardware 是否允许硬件位图
 * @param circleCrop 是否圆形裁切
 * @param roundedRadius 圆角半径
 * @param direction 圆角方向
 * @param blurRadius 模糊半径
 * @param blurSampling 模糊采样
 * @param callback 加载回调
 * @param onStart 开始加载回调
 * @param onError 加载失败回调
 * @param onSuccess 加载成功回调
 *
 * @return [Unit]
 */
fun loadImage(
        source: Any?,
        width: Int = 0,
        height: Int = 0,
        isCropped: Boolean = true,
        isSvg: Boolean = false,
        isVideo: Boolean = false,
        defaultImg: Drawable? = null,
        errorImg: Drawable? = null,
        @DrawableRes defaultImgRes: Int = R.drawable.default_image,
        @DrawableRes errorImgRes: Int? = null,
        allowHardware: Boolean = true,
        circleCrop: Boolean = false,
        roundedRadius: Float = 0f,
        direction: Int = 15,
        blurRadius: Float = 0f,
        blurSampling: Float = 0f,
        view: ImageView? = null,
        callback: ImageLoadCallback? = null,
        onStart: ((placeholder: Drawable?) -> Unit)? = null,
        onError: ((error: Drawable?) -> Unit)? = null,
        onSuccess: ((result: Drawable?) -> Unit)? = null,
) {
    // Only String sources are rewritten for size and cropping. Other types, such as a Uri or a
    // resource id, pass to Coil as they are. The request context is the view's context, or the app
    // context when there is no view.
    loadIAny(
            source = if (source is String) {
                ImageUrlHelper.getImageUrl(source, width, height, isCropped)
            } else {
                source
            },
            loader = when {
                // `isSvg` is tested first, so passing both `isSvg` and `isVideo` uses the SVG
                // loader.
                isSvg -> svgImageLoader

                isVideo -> videoLoader

                else -> gifImageLoader
            },
            context = view?.context
                    ?: CoreApp.app.applicationContext) {
        // A given drawable beats the resource id. `defaultImgRes` always has a value, so a
        // placeholder is always set.
        if (defaultImg == null) {
            placeholder(defaultImgRes)
        } else {
            placeholder(defaultImg)
        }

        // The error image falls back in this order: `errorImg`, then `errorImgRes`, then
        // `defaultImg`, then `defaultImgRes`. For example, passing only `defaultImg` shows that
        // same drawable on failure.
        if (errorImg == null) {
            if (errorImgRes == null) {
                if (defaultImg == null) {
                    error(defaultImgRes)
                } else {
                    error(defaultImg)
                }
            } else {
                error(errorImgRes)
            }
        } else {
            error(errorImg)
        }

        if (isVideo) {
            // Set only for video requests; it passes option 1 to the frame decoder.
            videoFrameOption(1)
        }

        allowHardware(allowHardware)

        // Transformations run in list order: circle crop, then rounded corners, then blur.
        mutableListOf<Transformation>().apply {
            if (circleCrop) {
                add(CircleCropTransformation())
            }
            if (roundedRadius > 0f) {
                // direction 为 15 时四个角使用同一半径，否则按位取各个角
                if (direction == 15) {
                    add(RoundedCornersTransformation(roundedRadius))
                } else {
                    // Each corner is one bit of `direction`: 1 is top-left, 2 is top-right, 4 is
                    // bottom-right and 8 is bottom-left. For example, direction 3 rounds only the
                    // two top corners, and 12 rounds only the bottom ones. Direction 0 still adds
                    // a transformation, with every radius at 0f.
                    val topLeft = if ((direction and 1) == 1) {
                        roundedRadius
                    } else {
                        0f
                    }
                    val topRight = if ((direction and 2) == 2) {
                        roundedRadius
                    } else {
                        0f
                    }
                    val bottomLeft = if ((direction and 8) == 8) {
                        roundedRadius
                    } else {
                        0f
                    }
                    val bottomRight = if ((direction and 4) == 4) {
                        roundedRadius
                    } else {
                        0f
                    }
                    add(RoundedCornersTransformation(topLeft, topRight, bottomLeft, bottomRight))
                }
            }
            // Both values must be positive; if either is 0, no blur is added.
            if (blurRadius > 0f && blurSampling > 0f) {
                add(
                        BlurTransformation(
                                view?.context ?: CoreApp.app.applicationContext,
                                blurRadius,
                                blurSampling
                        )
                )
            }
        }.also {
            // The list is passed only when it holds something, so requests with no shaping keep
            // Coil's default transformations.
            if (it.isNotEmpty()) {
                transformations(it)
            }
        }

        // With no view, nothing is drawn; the events only reach `callback` and the lambdas.
        if (view == null) {
            target(object : Target {
                override fun onStart(placeholder: Drawable?) {
                    callback?.onStart(placeholder)
                    onStart?.invoke(placeholder)
                }

                override fun onSuccess(result: Drawable) {
                    callback?.onSuccess(result)
                    onSuccess?.invoke(result)
                }

                override fun onError(error: Drawable?) {
                    callback?.onError(error)
                    onError?.invoke(error)
                }
            })
        } else {
            // Each override calls `super` first, so the view already shows the drawable when the
            // callbacks run.
            target(object : ImageViewTarget(view) {
                override fun onStart(placeholder: Drawable?) {
                    super.onStart(placeholder)
                    callback?.onStart(placeholder)
                    onStart?.invoke(placeholder)
                }

                override fun onSuccess(result: Drawable) {
                    super.onSuccess(result)
                    callback?.onSuccess(result)
                    onSuccess?.invoke(result)
                }

                override fun onError(error: Drawable?) {
                    super.onError(error)
                    callback?.onError(error)
                    onError?.invoke(error)
                }
            })
        }
    }
}

/**
 * [ImageView]加载图片扩展
 */
fun ImageView.loadImage(
        source: Any?,
        width: Int = 0,
        height: Int = 0,
        isCropped: Boolean = true,
        isSvg: Boolean = false,
        isVideo: Boolean = false,
        defaultImg: Drawable? = null,
        errorImg: Drawable? = null,
        @DrawableRes defaultImgRes: Int = R.drawable.default_image,
        @DrawableRes errorImgRes: Int? = null,
        allowHardware: Boolean = true,
        circleCrop: Boolean = false,
        roundedRadius: Float = 0f,
        direction: Int = 15,
        blurRadius: Float = 0f,
        blurSampling: Float = 0f,
        callback: ImageLoadCallback? = null,
        onStart: ((placeholder: Drawable?) -> Unit)? = null,
        onError: ((error: Drawable?) -> Unit)? = null,
        onSuccess: ((result: Drawable?) -> Unit)? = null,
) {
    // Passing `this` as `view` makes the request draw into this view and use its context.
    loadImage(
            source = source,
            width = width,
            height = height,
            isCropped = isCropped,
            isSvg = isSvg,
            isVideo = isVideo,
            defaultImg = defaultImg,
            errorImg = errorImg,
            defaultImgRes = defaultImgRes,
            errorImgRes = errorImgRes,
            allowHardware = allowHardware,
            circleCrop = circleCrop,
            roundedRadius = roundedRadius,
            direction = direction,
            blurRadius = blurRadius,
            blurSampling = blurSampling,
            view = this,
            callback = callback,
            onStart = onStart,
            onError = onError,
            onSuccess = onSuccess,
    )
}

/**
 * 取消该视图上未完成的加载并清空图片
 */
fun ImageView.resetImage() {
    // Cancelling first stops a pending request from setting its image after the view has been
    // cleared.
    coil.util.CoilUtils.dispose(this)
    setImageDrawable(null)
}

/**
 * Same as `resetImage`.
 */
fun ImageView.clearImage() = resetImage()

/**
 * 显示默认占位图
 */
fun ImageView.showPlaceholder() {
    // Unlike `resetImage`, this does not cancel a pending request, so a load still in progress can
    // later replace the placeholder.
    visibility = android.view.View.VISIBLE
    setImageResource(R.drawable.default_image)
}
