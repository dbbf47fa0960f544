/*
 * Forwards the camera's picture-taken callback to ScanFragment.onPictureClicked with the same Uri
 * and rectangle, which may be null.
 */
package com.ralvonex.elevatesdk.screens.scan

import android.graphics.RectF
import android.net.Uri
import com.ralvonex.elevatesdk.basecamera.listeners.PictureClickListener

internal class ScanFragmentPictureClickListener(
    private val fragment: ScanFragment
) : PictureClickListener {
    override fun onPictureClicked(uri: Uri, rect: RectF?) {
        fragment.onPictureClicked(uri, rect)
    }
}
