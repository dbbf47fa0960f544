/*
 * Implements ViewDragHelper callbacks that let a SlidingPaneLayout's slideable child be dragged
 * horizontally. canSlide gates capture and edge drags. clampViewPositionHorizontal keeps the left
 * edge within a band of width pane.j beside the padding and margin. onViewPositionChanged turns
 * the current left into the fraction stored in pane.h. onViewReleased picks one of two end
 * positions from the velocity and that fraction, and onViewDragStateChanged acts only once
 * pane.q.a reads 0.
 */
package slidingpane

import android.view.View
import android.view.ViewGroup
import androidx.activity.r_2
import androidx.customview.widget.ViewDragHelper
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import backhandling.PaneBackCallback

class PaneDragCallback(val pane: SlidingPaneLayout): ViewDragHelper.Callback() {
    /**
     * Worked cases: pane.k true or lockMode 3 gives false; lockMode 0 gives true; lockMode 1 gives
     * false only when pane.d() is true; lockMode 2 gives true only when pane.d() is true.
     */
    val canSlide: Boolean
        get() {
            return when {
                this.pane.k -> false
                this.pane.lockMode == 3 -> false
                !this.pane.d() || this.pane.lockMode != 1 -> this.pane.d() || this.pane.lockMode != 2
                else -> false
            }
        }
    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        val leftChild = this.pane.g.layoutParams as PaneLayoutParams
        return if (this.pane.c()) {
            // Example: width 1000, paddingRight 20, rightMargin 0 and a pane.g width of 600 give i
            // = 380, and with pane.j at 300 the result stays between 80 and 380.
            val i = this.pane.width - (this.pane.paddingRight + leftChild.rightMargin + this.pane.g.width)
            Math.max(Math.min(left, i), i - this.pane.j)
        } else {
            val j = this.pane.paddingLeft + leftChild.leftMargin
            Math.min(Math.max(left, j), this.pane.j + j)
        }
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // Returning the child's current top blocks any vertical movement.
        return child.top
    }

    override fun getViewHorizontalDragRange(child: View): Int {
        return this.pane.j
    }

    override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
        if (!this.canSlide) return
        else {
            this.pane.q.c(pointerId, this.pane.g)
            return
        }
    }

    override fun onEdgeTouched(edgeFlags: Int, pointerId: Int) {
        if (this.canSlide) {
            this.pane.q.c(pointerId, this.pane.g)
        }
    }

    /**
     * Every child is checked, not only the captured one.
     */
    override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
        val parent: ViewGroup = this.pane
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (child.visibility == 4) {
                child.visibility = 0
            }
        }
    }

    override fun onViewDragStateChanged(state: Int) {
        if (this.pane.q.a == 0) {
            if (pane.h == 1.0F) {
                pane.g(pane.g)
                for (listener in pane.o) {
                    val callback: r_2 = listener as PaneBackCallback
                    callback.e(false)
                }
                pane.sendAccessibilityEvent(32)
                pane.r = false
            } else {
                for (listener in pane.o) {
                    val callback: r_2 = listener as PaneBackCallback
                    callback.e(true)
                }
                pane.sendAccessibilityEvent(32)
                pane.r = true
            }
        }
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        if (pane.g == null) {
            pane.h = 0.0f
        } else {
            val c = pane.c()
            val paramss = pane.g.layoutParams as PaneLayoutParams
            val childWidth: Int = pane.g.width
            val st = (if (c) pane.width - left - childWidth else left) -
                ((if (c) pane.paddingRight else pane.paddingLeft
                        ) + if (c) paramss.rightMargin else paramss.leftMargin)
            // Example: left 250, paddingLeft 10 and leftMargin 40 give st = 200, and pane.j at 400
            // gives pane.h = 0.5; a pane.j of 0 yields an infinite or NaN float rather than an
            // exception.
            pane.h = st.toFloat() / pane.j
            if (pane.l != 0) {
                pane.e(pane.h)
            }
            for (listener in pane.o) {
                // the registered listeners do nothing while the pane slides
                listener as PaneBackCallback
            }
        }
        pane.invalidate()
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        val layoutParams = releasedChild.layoutParams as PaneLayoutParams
        val left: Int
        if (pane.c()) {
            val startToPos = pane.paddingRight + layoutParams.rightMargin
            val startPos = (if (xvel < 0.0 || xvel == 0.0f && pane.h > 0.5f) +pane.j else 0) + startToPos
            val childWidth = pane.g.width
            left = pane.width - startPos - childWidth
        } else {
            val startToPos = pane.paddingLeft + layoutParams.leftMargin
            // With xvel 0, pane.h 0.6, paddingLeft 10, leftMargin 40 and pane.j 400, left is 450;
            // with a negative xvel it is 50.
            left = (if (xvel > 0 || xvel == 0.0f && pane.h > 0.5f) +pane.j else 0) + startToPos
        }
        pane.q.s(left, releasedChild.top)
        pane.invalidate()
    }

    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        // Only children whose layout params mark them slideable can be captured, and none can be
        // while canSlide is false.
        return if (!this.canSlide) {
            return false
        } else {
            val fa = child.layoutParams as PaneLayoutParams
            fa.slideable
        }
    }


}
