package com.kotlin.android.mtime.ktx.ext.coil

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.Disposable
import coil.request.ImageRequest
import coil.request.repeatCount
import com.kotlin.android.core.CoreApp
import com.kotlin.android.image.coil.ext.sharedDiskCache
import com.kotlin.android.mtime.ktx.R as MtimeKtxR

/**
 * One loader is shared by every call. It is built from the application context so it outlives any
 * screen, and it shares the image loaders' disk cache on cacheDir/image_cache.
 */
private val imageLoader = ImageLoader.Builder(CoreApp.instance.applicationContext)
        .diskCache { sharedDiskCache }
        .components {
            // API 28 (P) and up decode GIFs with the platform ImageDecoder, while older releases
            // fall back to Coil's GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()

/**
 * 加载GIF资源到imageView中（资源可以是本地资源，也可以是网络资源）
 * @param data 具体的数据。可以是String（代表url），也可以是[R.drawable.xxx]
 * @param defaultImg 占位图（在没有得到加载数据之前显示的默认图），优先级：高
 * @param errorImg 默认加载失败图，优先级：高
 * @param defaultImgRes 占位图（在没有得到加载数据之前显示的默认图），优先级：中
 * @param errorImgRes 加载失败图，优先级：中
 * @param allowHardware 是否允许硬件位图，默认允许
 * @param onStart 开始请求
 * @param onError 请求失败
 * @param onSuccess 请求成功
 */
fun ImageView.loadGifIntoView(
    data: Any?,
    defaultImg: Drawable? = null,
    errorImg: Drawable? = null,
    @DrawableRes defaultImgRes: Int = MtimeKtxR.drawable.transparent,
    @DrawableRes errorImgRes: Int? = null,
    allowHardware: Boolean = true,
    onStart: ((placeholder: Drawable?) -> Unit)? = null,
    onError: ((error: Drawable?) -> Unit)? = null,
    onSuccess: ((result: Drawable?) -> Unit)? = null
) {
    // Passing this view selects its context and ImageViewCallbackTarget, so the loaded result is
    // set on the view.
    loadGif(
        data = data,
        defaultImg = defaultImg,
        errorImg = errorImg,
        defaultImgRes = defaultImgRes,
        errorImgRes = errorImgRes,
        allowHardware = allowHardware,
        imageView = this@loadGifIntoView,
        onStart = onStart,
        onError = onError,
        onSuccess = onSuccess
    )
}

/**
 * 加载GIF资源（资源可以是本地资源，也可以是网络资源）
 * @param data 具体的数据。可以是String（代表url），也可以是[R.drawable.xxx]
 * @param defaultImg 占位图（在没有得到加载数据之前显示的默认图），优先级：高
 * @param errorImg 默认加载失败图，优先级：高
 * @param defaultImgRes 占位图（在没有得到加载数据之前显示的默认图），优先级：中
 * @param errorImgRes 加载失败图，优先级：中
 * @param allowHardware 是否允许硬件位图，默认允许
 * @param imageView 目标视图
 * @param onStart 开始请求
 * @param onError 请求失败
 * @param onSuccess 请求成功
 * 占位图（在没有得到加载数据之前显示的默认图），优先级：defaultImg > defaultImgRes
 * 加载失败图，优先级：errorImg > errorImgRes，例外：errorImg == null && errorImgRes == null -> defaultImg > defaultImgRes
 */
fun loadGif(
    data: Any?,
    defaultImg: Drawable? = null,
    errorImg: Drawable? = null,
    @DrawableRes defaultImgRes: Int = MtimeKtxR.drawable.transparent,
    @DrawableRes errorImgRes: Int? = null,
    allowHardware: Boolean = true,
    imageView: ImageView? = null,
    onStart: ((placeholder: Drawable?) -> Unit)? = null,
    onError: ((error: Drawable?) -> Unit)? = null,
    onSuccess: ((result: Drawable?) -> Unit)? = null
) {
    // Without a view, the request runs on the application context.
    loadIAny(
        data = data,
        loader = imageLoader,
        context = imageView?.context ?: CoreApp.instance.applicationContext
    ) {
        if (defaultImg == null) {
            placeholder(defaultImgRes)
        } else {
            placeholder(defaultImg)
        }
        // With no error drawable of either kind, a failure reuses the placeholder, chosen by the
        // same defaultImg over defaultImgRes rule.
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
        allowHardware(allowHardware)
        if (imageView != null) {
            target(
                ImageViewCallbackTarget(
                    view = imageView,
                    onStartCallback = onStart,
                    onErrorCallback = onError,
                    onSuccessCallback = onSuccess
                )
            )
        } else {
            // With no view, nothing is displayed, and the result only reaches onSuccess.
            target(
                CallbackTarget(
                    onStartCallback = onStart,
                    onErrorCallback = onError,
                    onSuccessCallback = onSuccess
                )
            )
        }
    }
}

/**
 * 构建请求（data 为 null 时使用空字符串），应用 [block] 配置后交给 [loader] 异步执行
 */
private fun loadIAny(
    data: Any?,
    loader: ImageLoader = imageLoader,
    context: Context = CoreApp.instance.applicationContext,
    limitToOne: Boolean = false,
    block: ImageRequest.Builder.() -> Unit = {}
): Disposable {
    // A null data becomes an empty string before block runs, so a data call inside block replaces
    // it.
    val builder = ImageRequest.Builder(context).data(data ?: "")
    builder.block()
    if (limitToOne) {
        builder.repeatCount(1)
    }
    // The request runs asynchronously, and the returned Disposable is the only handle for
    // cancelling it.
    return loader.enqueue(builder.build())
}
