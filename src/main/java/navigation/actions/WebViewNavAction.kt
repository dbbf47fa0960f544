package navigation.actions

import android.os.Bundle
import android.os.Parcelable
import com.pritebex.ballysports.R
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import java.io.Serializable
import androidx.navigation.NavDirections as NavAction

/**
 * A navigation action that moves from the main activity to the web view fragment. It packs two
 * typed values and two nullable strings into a new Bundle each time arguments is read.
 */
data class WebViewNavAction(
    val webRoute: WebRoute,
    val webPageVariety: WebPageVariety,
    val url: String?,
    val mediatorType: String?
) : NavAction {
    override val actionId: Int = R.id.actionMainActivityToWebViewFragment
    override val arguments: Bundle
        get() =
            Bundle().apply {
                // The storage form of WebRoute depends on its declared class. Parcelable wins over
                // Serializable, and a class that is neither throws when arguments is read.
                if (Parcelable::class.java.isAssignableFrom(WebRoute::class.java)) {
                    putParcelable("webRoute", webRoute as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebRoute::class.java)) {
                    putSerializable("webRoute", webRoute as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        WebRoute::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // WebPageVariety goes through the same checks under its own key. Because this runs
                // after webRoute is stored, a failure here still discards the whole bundle.
                if (Parcelable::class.java.isAssignableFrom(WebPageVariety::class.java)) {
                    putParcelable("webPageVariety", webPageVariety as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebPageVariety::class.java)) {
                    putSerializable("webPageVariety", webPageVariety)
                } else {
                    throw UnsupportedOperationException(
                        WebPageVariety::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Null url or mediatorType values are stored under their keys as null, not left
                // out.
                putString("url", url)
                putString("mediatorType", mediatorType)
            }

    /**
     * This keeps the generated action name, not the class name, in log and debug output.
     */
    override fun toString(): String =
        "ActionMainActivityToWebViewFragment(webRoute=$webRoute, webPageVariety=$webPageVariety, " +
            "url=$url, mediatorType=$mediatorType)"
}
