package com.ralvonex.elevatesdk.common.bottomsheet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Once the bottom-sheet dialog shows, its sheet takes heightPercent of the screen height (any value
 * outside 1..100, such as the default -1, fills the screen), gets its top corners rounded by
 * cornerRadius dp (0 leaves the sheet's own background), and opens fully expanded.
 */
fun Dialog.setFullScreen(heightPercent: Int = -1, cornerRadius: Int = 0) {
    setOnShowListener {
        val sheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return@setOnShowListener
        val metrics = context.resources.displayMetrics
        sheet.layoutParams = sheet.layoutParams.apply {
            height = if (heightPercent in 1..100) metrics.heightPixels * heightPercent / 100
            else ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (cornerRadius > 0) {
            val radius = cornerRadius * metrics.density
            sheet.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            }
        }
        BottomSheetBehavior.from(sheet).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
