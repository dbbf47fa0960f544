package com.ralvonex.elevatesdk.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view with extra horizontal padding that requests a new layout
 * when its last laid-out line ends before the end of the text.
 */
class BOLinkableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        private val ACCENT_MARK_PADDING_DP = 6
    }
    private var shortLineRelayoutRequested = false
    init {
        val density = context.resources.displayMetrics.density
        // At density 2.0, 6 dp gives 12 px. That is added to each side, on top of any padding set
        // in XML.
        val extraPaddingPx = (ACCENT_MARK_PADDING_DP * density).toInt()
        setPadding(
            paddingLeft + extraPaddingPx,
            paddingTop,
            paddingRight + extraPaddingPx,
            paddingBottom
        )

        setHorizontallyScrolling(false) // allow word-wrap
        setEllipsize(null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Posted so the check runs after the current layout pass, when layout is available. One
        // relayout is requested while the last line ends short of the text.
        post {
            layout?.let { layout ->
                val visibleTextEnd = layout.getLineEnd(layout.lineCount - 1)
                if (visibleTextEnd < text.length) {
                    if (!shortLineRelayoutRequested) {
                        shortLineRelayoutRequested = true
                        requestLayout()
                    }
                } else {
                    shortLineRelayoutRequested = false
                }
            }
        }
    }
}
