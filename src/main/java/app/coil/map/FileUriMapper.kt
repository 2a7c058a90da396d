package app.coil.map

import android.content.ContentResolver
import android.net.Uri
import coil.map.Mapper
import coil.request.Options
import java.io.File

/**
 * Map [Uri]s with a 'file' URI [Uri.getScheme] to [File]s.
 */
class FileUriMapper : Mapper<Uri, File> {

    /**
     * Returns null when the URI fails the file check below.
     */
    override fun map(data: Uri, options: Options): File? {
        if (!data.isFileUri()) return null

        // A 'file' URI keeps only its path. A scheme-less URI is already a path, so the whole
        // string is used, for example "/sdcard/a.jpg".
        return if (data.scheme == ContentResolver.SCHEME_FILE) data.path?.let { File(it) } else File(data.toString())
    }

    private fun Uri.isFileUri(): Boolean {
        // Handle 'file' URIs and file path URIs.
        return !(this.scheme == ContentResolver.SCHEME_FILE && this.pathSegments.firstOrNull() == "android_asset")
                && (this.scheme == null || this.scheme == ContentResolver.SCHEME_FILE)
                && (this.path.orEmpty().startsWith('/') && this.pathSegments.firstOrNull() != null)
    }
}
