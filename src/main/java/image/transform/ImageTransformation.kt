/*
 * Aliases Coil's Transformation and chooses a config for an output bitmap.
 */
package image.transform

import android.graphics.Bitmap
import android.os.Build
import coil.transform.Transformation

/**
 * 图片变换（Coil 的 [Transformation]）
 */
typealias ImageTransformation = Transformation

/**
 * 输出位图的格式：沿用原图格式，原图无格式或为硬件位图（不可绘制）时用 ARGB_8888
 */
internal fun Bitmap.safeConfig(): Bitmap.Config {
    val config = config ?: return Bitmap.Config.ARGB_8888
    // HARDWARE exists only from API 26, so the version is checked before comparing.
    return if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
}
