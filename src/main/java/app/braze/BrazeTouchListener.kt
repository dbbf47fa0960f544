/*
 * Routes touch events for one target to a handler chosen by kind: 0 forwards to a web view, while
 * 1 and any other value pass the event to a static handler on a fragment class, and the returned
 * Boolean says whether the touch was consumed.
 */
package app.braze

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment

class BrazeTouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent) : Boolean {
        return when (kind) {
            0 -> {
                // The target must match the kind, otherwise this cast throws ClassCastException.
                val webView = target as WebView

                // Keep the parent from taking over touches while the web view is pressed or dragged
                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE -> {
                        webView.parent?.requestDisallowInterceptTouchEvent(true)
                    }

                }

                // The web view's own touch handling decides the returned value.
                webView.onTouchEvent(event)
            }
            1 -> {
                BrazeFeedFragment.l(
                    target as BrazeFeedFragment,
                    view,
                    event
                )
            }
            else -> {
                BrazeXamarinFormsFeedFragment.b(target as BrazeXamarinFormsFeedFragment, view, event)
            }
        }
    }
}
