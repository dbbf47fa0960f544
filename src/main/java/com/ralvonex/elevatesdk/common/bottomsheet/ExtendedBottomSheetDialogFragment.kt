package com.ralvonex.elevatesdk.common.bottomsheet

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * ExtendedBottomSheetDialogFragment is a modified version of the BottomSheetDialogFragment class that includes
 * additional functionality to support full-screen dialogs with customizable corner radius and height.
 *
 * @param heightPercent the height of the dialog as a percentage of the screen (default is -1)
 * @param cornerRadius the corner radius of the dialog (default is 0)
 */
@Suppress("unused")
open class ExtendedBottomSheetDialogFragment(
    private val heightPercent: Int = -1,
    private val cornerRadius: Int = 0
) : BottomSheetDialogFragment() {

    /**
     * Sizing is applied to every dialog this fragment creates, including after restore.
     * heightPercent and cornerRadius go to setFullScreen unchanged, so the defaults -1 and 0 are
     * passed as they are.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Call the superclass implementation to create the dialog
        val dialog = super.onCreateDialog(savedInstanceState)

        // Set the dialog to be a full-screen dialog with the specified corner radius and height
        dialog.setFullScreen(heightPercent, cornerRadius)

        // Return the modified dialog
        return dialog
    }
}
