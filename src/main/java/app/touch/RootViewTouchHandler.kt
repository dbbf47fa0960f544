/*
 * Forwards each received touch event, with the held root view, to LoadingStates.onTouchEvent.
 */
package app.touch

import android.view.MotionEvent
import android.view.View
import app.fullstory.TouchListener

class RootViewTouchHandler(private val rootView: View) : TouchListener {

    override fun onTouch(event: MotionEvent) {
        LoadingStates.onTouchEvent(rootView, event)
    }

}
