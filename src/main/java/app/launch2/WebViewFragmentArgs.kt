package app.launch2

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.navigation.enums.WebRouteLookup

/**
 * Screen arguments: webRoute is required (or its path, webRoutePath), webPageVariety is DEFAULT
 * unless given, url and mediatorType are optional and may be null.
 */
data class WebViewFragmentArgs(
    val webRoute: WebRoute,
    val webPageVariety: WebPageVariety,
    val url:String?,
    val mediatorType:String?,
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(`bundle`: Bundle): WebViewFragmentArgs {
            // Set the class loader before any read so custom Parcelable values in the bundle can
            // be unmarshalled.
            `bundle`.setClassLoader(WebViewFragmentArgs::class.java.getClassLoader())
            // The route, or the path of a page a deep link or a destination of its own opens (webRoutePath,
            // nav_graph_main); a key holding null counts as missing.
            val `webRoute`: WebRoute = (`bundle`.get("webRoute") as WebRoute?)
                ?: WebRouteLookup.fromPath(`bundle`.getString("webRoutePath"))
                ?: throw IllegalArgumentException("Required argument \"webRoute\" is missing and does not have an android:defaultValue")
            // The page variety: DEFAULT unless the navigation gives one.
            val `webPageVariety`: WebPageVariety = `bundle`.get("webPageVariety") as WebPageVariety? ?: WebPageVariety.DEFAULT

            // An absent key gives null, and so does a present key holding a non-string value.
            val url= when{
                bundle.containsKey("url") -> bundle.getString("url")
                else -> null

            }
            val mediatorType = when {
                bundle.containsKey("mediatorType") -> bundle.getString("mediatorType")
                else -> null
            }

            return WebViewFragmentArgs(webRoute, webPageVariety, url, mediatorType)
        }

        }

}
