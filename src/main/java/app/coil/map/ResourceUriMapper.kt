/*
 * Rewrites android.resource Uris that name a resource by type and name into the numeric-id form.
 * The id is resolved against the Resources of the package named in the authority.
 */
package app.coil.map

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import coil.map.Mapper
import coil.request.Options

/**
 * Map [Uri]s with a 'android.resource' URI [Uri.getScheme] to app package [Uri]s that Coil can load.
 */
class ResourceUriMapper : Mapper<Uri, Uri> {

    override fun map(data: Uri, options: Options): Uri? {
        if (!data.isResourceUri()) return null
        val authority = data.authority.orEmpty()
        // getResourcesForApplication throws PackageManager.NameNotFoundException when no installed
        // package matches the authority.
        val resources = options.context.packageManager.getResourcesForApplication(authority)
        val segments = data.pathSegments
        val resId = resources.getIdentifier(segments[1], segments[0], authority)
        check(resId != 0) { "Invalid android.resource URI: $data" }
        return "android.resource://$authority/$resId".toUri()
    }

    private fun Uri.isResourceUri(): Boolean {
        return scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
                && !authority.isNullOrBlank()
                && pathSegments.size == 2
    }
}
