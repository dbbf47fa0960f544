/*
 * Makes the standard Material bottom sheet dialog open fully expanded, at a chosen share of screen
 * height, with its outline clipped to the corner provider. onCreateDialog cannot size the sheet
 * while it builds the dialog. It schedules the work on the dialog's own lifecycle and applies
 * height, outline and behaviour together once the sheet container exists.
 */
package com.ralvonex.onboardingsdk.common.bottomsheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import outline.CornerOutlineProvider

open class ExtendedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private val heightPercent: Int = MATCH_PARENT
    private val cornerRadius: Int = 0

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        if (dialog !is BottomSheetDialog) {
            throw IllegalStateException("Dialog must be a BottomSheetBottomSheetDialog.")
        }
        // Accepts -1, which is MATCH_PARENT, or a percentage from 0 to 100.
        check(heightPercent in -1..100)
        // The block waits until the dialog reaches STARTED; if the sheet container is absent then,
        // nothing is changed.
        dialog.lifecycleScope.launch {
            dialog.lifecycle.withStarted {
                val view: ViewGroup? = dialog.findViewById(R.id.design_bottom_sheet)
                if (view != null) {
                    view.layoutParams = view.layoutParams.apply {
                        // 100 percent or MATCH_PARENT fills the parent; otherwise a share of the screen height
                        height = if (heightPercent == 100 || heightPercent == MATCH_PARENT) {
                            MATCH_PARENT
                        } else {
                            // Multiplying before dividing keeps integer precision: 2000 px at 60
                            // percent gives 120000 / 100 = 1200 px. A missing display metric falls
                            // back to full height.
                            Resources.getSystem()?.displayMetrics?.heightPixels?.let {
                                it *
                                        heightPercent /
                                        100
                            } ?: MATCH_PARENT
                        }
                    }
                    view.clipToOutline = true
                    view.outlineProvider = CornerOutlineProvider(cornerRadius)
                    dialog.behavior.apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // With skipCollapsed, a downward drag goes straight to hidden instead of
                        // stopping at the peek height.
                        skipCollapsed = true
                    }
                }
            }
        }
        return dialog
    }
}
