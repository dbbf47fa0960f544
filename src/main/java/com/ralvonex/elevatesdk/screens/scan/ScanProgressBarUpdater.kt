/*
 * On each animation step, copies the animator's current Float value to the fragment and shows it
 * on the scan progress bar with the fraction dropped, so 42.7 shows as 42.
 */
package com.ralvonex.elevatesdk.screens.scan

import android.animation.ValueAnimator
import com.ralvonex.elevatesdk.databinding.ElevateFragmentScanBinding

internal class ScanProgressBarUpdater(
    private val fragment: ScanFragment,
    private val animator: ValueAnimator
) : (ElevateFragmentScanBinding) -> Unit {
    override fun invoke(bind: ElevateFragmentScanBinding) {
        fragment.uploadProgressBarValue = animator.animatedValue as Float
        bind.scanProgressBar.progress = fragment.uploadProgressBarValue.toInt()
    }
}
