/*
 * Shows a non-cancelable bottom sheet with three choices: photo library, choose file and cancel.
 * Each choice is wired to a callback supplied by the caller. A click runs that callback first and
 * then dismisses the sheet, so the callback still sees the sheet showing. The buttons are looked
 * up and styled in onCreate, after init has set the content view; a button that is not found is
 * left unwired.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.upload

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.appState.AppState
import com.ralvonex.elevatesdk.appState.getAppState
import com.ralvonex.elevatesdk.common.vid
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevatePrimarySemiBoldFont
import com.ralvonex.elevatesdk.screens.setFont
import com.google.android.material.bottomsheet.BottomSheetDialog

class ElevateChooseFilePicker(
    private val fragmentActivity: FragmentActivity,
    private val onPhotoLibraryBtnClicked: ()->Unit,
    private val onChooseFileBtnClicked: ()->Unit,
    private val onCancelBtnClicked: ()->Unit
) : BottomSheetDialog(
    fragmentActivity,
    R.style.ElevateSheetDialog
) {

    /**
     * Resolved from the activity on first read only.
     */
    val appState: AppState by lazy { fragmentActivity.getAppState() }

    init {
        setContentView(R.layout.elevate_choose_file_dialog)
        // setCancelable(false) keeps the back key from closing the sheet, so it closes through its
        // buttons.
        setCancelable(false)
    }

    private fun closeDialog(){
        dismiss()
    }

    private fun onCancelBtnClicked(){
        onCancelBtnClicked.invoke()
        dismiss()
    }

    private fun onChooseFileButtonClicked(){
        onChooseFileBtnClicked.invoke()
        closeDialog()
    }

    private fun onPhotoLibraryClicked(){
        onPhotoLibraryBtnClicked.invoke()
        closeDialog()
    }

    private fun setupUI() {
        val btnChooseFile: TextView? = vid(R.id.elevate_btn_choose_file)
        val btnPhotoLibrary: TextView? = vid(R.id.elevate_btn_photo_library)
        val btnCancel: TextView? = vid(R.id.elevate_btn_cancel)


        btnChooseFile?.setFont(elevatePrimaryRegularFont)
        btnPhotoLibrary?.setFont(elevatePrimaryRegularFont)
        btnCancel?.setFont(elevatePrimarySemiBoldFont)

        btnChooseFile?.setOnClickListener { onChooseFileButtonClicked() }
        btnPhotoLibrary?.setOnClickListener { onPhotoLibraryClicked() }
        btnCancel?.setOnClickListener { onCancelBtnClicked() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
    }

}
