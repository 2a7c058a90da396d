package app.image.keys

import android.net.Uri
import coil.key.Keyer
import coil.request.Options

/**
 * description: Coil 加载 Uri 图片时的 Key 生成器
 */
class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        // android.resource 的 Uri 会随设备配置变化，key 中附加配置信息
        return if (data.scheme == "android.resource") {
            // Configuration changes can map the same resource Uri to a different image, so each
            // configuration gets its own cache key.
            data.toString() + "-" + (options.context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK)
        } else {
            // Other schemes key on the full Uri string, so equal strings share one cache entry.
            data.toString()
        }
    }
}
