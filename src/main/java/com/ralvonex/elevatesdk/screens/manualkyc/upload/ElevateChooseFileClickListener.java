/*
 * Dispatches a click to one of three ElevateChooseFilePicker handlers chosen by kind, passing the
 * stored picker and the clicked view.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.upload;

import android.view.View;

public final class ElevateChooseFileClickListener implements View.OnClickListener {

    public final int kind;
    public final ElevateChooseFilePicker picker;

    public ElevateChooseFileClickListener(ElevateChooseFilePicker picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 chooses a file and kind 1 opens the photo library; every other value, such as 2
        // or -1, cancels.
        switch (kind) {
            case 0:
                ElevateChooseFilePicker.onChooseFileClick(picker, view);
                break;
            case 1:
                ElevateChooseFilePicker.onPhotoLibraryClick(picker, view);
                break;
            default:
                ElevateChooseFilePicker.onCancelClick(picker, view);
                break;
        }
    }
}
