/*
 * Parses every String model into a Uri with no filtering, so map never returns null.
 */
package app.coil.map

import android.net.Uri
import androidx.core.net.toUri
import coil.map.Mapper
import coil.request.Options

class StringUriMapper : Mapper<String, Uri> {
    override fun map(data: String, options: Options): Uri {
        return data.toUri()
    }
}
