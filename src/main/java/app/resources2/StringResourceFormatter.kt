/*
 * Fills a string resource's {name} placeholders with arguments percent-encoded by Uri.encode, so
 * "a b" becomes "a%20b". Placeholders without an argument stay as written.
 */
package app.resources2

import android.content.Context
import android.net.Uri

class StringResourceFormatter(
    val context: Context
) : DestinationWrapper {

    override fun formatString(resourceId: Int, arguments: Map<String, String>): String {
        var message = context.getString(resourceId)

        arguments.forEach { (argument, replacement) ->
            val encodedReplacement = Uri.encode(replacement)
            message = message.replace("{$argument}", encodedReplacement)
        }

        return message
    }
}
