/*
 * Makes Coil cache keys for Uris. android.resource Uris get the night-mode bits appended, such as
 * "-32" at night, so day and night variants are cached apart.
 */
package image.key

import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class ResourceUriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        val dataString = data.toString()
        return when (data.scheme) {
            "android.resource" -> "$dataString-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
            else -> dataString
        }
    }
}
