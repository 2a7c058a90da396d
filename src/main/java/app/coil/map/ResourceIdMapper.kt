package app.coil.map

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.net.toUri
import coil.map.Mapper
import coil.request.Options

/**
 * Map [DrawableRes] ids to app package [Uri]s that Coil can load.
 */
class ResourceIdMapper : Mapper<Int, Uri> {

    override fun map(@DrawableRes data: Int, options: Options): Uri? {
        // An id that does not resolve in this context's resources yields null instead of an
        // unloadable URI.
        if (!data.hasResource(options.context)) return null
        return "android.resource://${options.context.packageName}/$data".toUri()
    }

    private fun @receiver:DrawableRes Int.hasResource(context: Context): Boolean {
        // Ensure the resource exists in the app's package.
        return try {
            // getResourceEntryName throws NotFoundException for unknown ids, and that is mapped to
            // false.
            context.resources.getResourceEntryName(this) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
