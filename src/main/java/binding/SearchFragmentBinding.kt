/*
 * Inflates or wraps the search_fragment layout: inflate builds it detached, attaches it only on
 * request, and hands the root to bind, which casts it and finds composeView.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.pritebex.ballysports.R

/**
 * View binding of layout search_fragment: a FrameLayout hosting the ComposeView composeView that
 * SearchFragment sets the search screen on.
 */
class SearchFragmentBinding(
    private val rootView: FrameLayout,
    @JvmField val composeView: ComposeView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): SearchFragmentBinding {
            // Passing false keeps the returned view the layout root rather than parent, which bind
            // needs.
            val root = inflater.inflate(R.layout.search_fragment, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Throws if the root is not a FrameLayout or composeView is missing.
         */
        @JvmStatic
        fun bind(rootView: View): SearchFragmentBinding = SearchFragmentBinding(
            rootView as FrameLayout,
            rootView.findViewById(R.id.composeView),
        )
    }
}
