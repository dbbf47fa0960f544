package app.fullstory

import android.view.MotionEvent

/**
 * Implemented by app/touch/RootViewTouchHandler.kt; declares the members its implementations provide.
 */
interface TouchListener {
    fun onTouch(event: MotionEvent)
}
