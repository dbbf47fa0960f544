/*
 * Binds the promotion_details layout, a FrameLayout with one ComposeView, and holds both views for
 * the binding's lifetime. inflate creates the tree and passes it to bind.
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
 * View binding of layout promotion_details: a FrameLayout hosting the ComposeView composeView
 * (PromotionDetailsFragment sets its web view content on it).
 */
class PromotionDetailsBinding(
    private val rootView: FrameLayout,
    @JvmField val composeView: ComposeView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): PromotionDetailsBinding {
            val root = inflater.inflate(R.layout.promotion_details, parent, false)
            // If attachToParent is true but parent is null, the ?. call skips the add and the root
            // stays detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Accepts any already inflated root and casts it to FrameLayout.
         */
        @JvmStatic
        fun bind(rootView: View): PromotionDetailsBinding = PromotionDetailsBinding(
            rootView as FrameLayout,
            rootView.findViewById(R.id.composeView),
        )
    }
}
