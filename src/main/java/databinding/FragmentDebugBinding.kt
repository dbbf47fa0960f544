package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.pritebex.ballysports.R

/**
 * View binding of layout fragment_debug: a FrameLayout hosting the ComposeViews composeView and
 * content (the screens that use it set their Compose content on composeView).
 */
class FragmentDebugBinding(
    private val rootView: FrameLayout,
    @JvmField val composeView: ComposeView,
    @JvmField val content: ComposeView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): FragmentDebugBinding {
            val root = inflater.inflate(R.layout.fragment_debug, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentDebugBinding = FragmentDebugBinding(
            rootView as FrameLayout,
            rootView.findViewById(R.id.composeView),
            rootView.findViewById(R.id.content),
        )
    }
}
