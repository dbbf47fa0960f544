/*
 * Draws one drawable as a horizontal divider over the list, spanning the RecyclerView's padded
 * width beneath its attached child views.
 */
package com.ralvonex.elevatesdk.screens.address.finder

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecorator(private val mDivider: Drawable) : RecyclerView.ItemDecoration() {

    // Draws a divider below every child except the last one
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft: Int = parent.getPaddingLeft()
        val dividerRight: Int = parent.getWidth() - parent.getPaddingRight()
        // Holds the last index to draw: with 5 attached children, dividers go under indices 0 to
        // 3.
        val childCount: Int = parent.getChildCount()-2
        if (childCount >=0)
            for (i in 0..childCount) {
                val child: View = parent.getChildAt(i)
                val params = child.getLayoutParams() as RecyclerView.LayoutParams
                val dividerTop = child.getBottom() + params.bottomMargin
                // Divider height is the drawable's intrinsic height, and its width runs between
                // the left and right padding.
                val dividerBottom: Int = dividerTop + mDivider.intrinsicHeight
                mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                mDivider.draw(canvas)
            }
    }
}
