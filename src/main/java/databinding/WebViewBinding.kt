package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.pritebex.ballysports.R

/**
 * View binding of layout web_view: a vertical LinearLayout hosting the ComposeViews header,
 * webView and cameraDialog (WebViewFragment sets the header, the web view and the camera
 * permission dialog on them).
 */
class WebViewBinding(
    private val rootView: LinearLayout,
    @JvmField val header: ComposeView,
    @JvmField val webView: ComposeView,
    @JvmField val cameraDialog: ComposeView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): WebViewBinding {
            val root = inflater.inflate(R.layout.web_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): WebViewBinding = WebViewBinding(
            rootView as LinearLayout,
            rootView.findViewById(R.id.header),
            rootView.findViewById(R.id.webView),
            rootView.findViewById(R.id.cameraDialog),
        )
    }
}
