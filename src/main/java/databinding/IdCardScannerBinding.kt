/*
 * Binds the id_card_scanner layout by looking up its three child views once and keeping them as
 * Java-visible fields. inflate builds the view tree and then hands it to bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.pritebex.ballysports.R

/**
 * View binding of layout id_card_scanner: the registration's ComposeView, the container the scan
 * SDK's screens are added to (viewContainer) and the ID-card scan container.
 */
class IdCardScannerBinding(
    private val rootView: FrameLayout,
    @JvmField val composeView: ComposeView,
    @JvmField val viewContainer: FrameLayout,
    @JvmField val viewIdCardScanContainer: FrameLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): IdCardScannerBinding {
            // Passing false inflates the layout detached, while parent still supplies its layout
            // params; the optional add happens on the next line.
            val root = inflater.inflate(R.layout.id_card_scanner, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The cast throws ClassCastException if the root view is not a FrameLayout.
         */
        @JvmStatic
        fun bind(rootView: View): IdCardScannerBinding = IdCardScannerBinding(
            rootView as FrameLayout,
            rootView.findViewById(R.id.composeView),
            rootView.findViewById(R.id.viewContainer),
            rootView.findViewById(R.id.view_id_card_scan_container),
        )
    }
}
