package app.launch2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import java.io.Serializable

/**
 * Screen arguments: webRoute and webPageVariety are required, url and mediatorType are optional
 * and may be null.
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
            val `webRoute`: WebRoute
            if (`bundle`.containsKey("webRoute")) {
                // This checks the declared class, not the stored value, so it gives the same
                // result for every bundle.
                if (Parcelable::class.java.isAssignableFrom(WebRoute::class.java) ||
                        Serializable::class.java.isAssignableFrom(WebRoute::class.java)) {
                    // A key that is present but holds null is rejected, the same as a missing key.
                    `webRoute` = `bundle`.get("webRoute") as WebRoute?
                            ?: throw IllegalArgumentException("Argument \"webRoute\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(WebRoute::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"webRoute\" is missing and does not have an android:defaultValue")
            }
            val `webPageVariety`: WebPageVariety
            if (`bundle`.containsKey("webPageVariety")) {
                if (Parcelable::class.java.isAssignableFrom(WebPageVariety::class.java) ||
                        Serializable::class.java.isAssignableFrom(WebPageVariety::class.java)) {
                    `webPageVariety` = `bundle`.get("webPageVariety") as WebPageVariety?
                            ?: throw IllegalArgumentException("Argument \"webPageVariety\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(WebPageVariety::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"webPageVariety\" is missing and does not have an android:defaultValue")
            }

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
