/*
 * Applies one alignment result to the camera screen. While the fragment is visible, run sets the
 * analysis text, shows or hides the fragment's progressBar and recolours the four focus-box
 * corners. With a target, the TargetAlignment ordinal chooses both the corner colour and the text.
 * Without one, the text is cleared and the corners get FocusBoxColors.WHITE.
 */
package com.ralvonex.onboardingsdk.modules.capture

import com.ralvonex.onboardingsdk.R
import com.ralvonex.onboardingsdk.autoscan.TargetAlignment
import com.ralvonex.onboardingsdk.modules.capture.AutoCameraFragment.FocusBoxColors
import viewhelpers.findViewOrNull
import viewhelpers.hideView
import viewhelpers.showView

/**
 * All inputs are vals, so a task only ever applies the snapshot it was built with; a later state
 * needs a new instance.
 */
class FocusBoxAlignmentTask(
    private val fragment: AutoCameraFragment,
    private val hasTarget: Boolean,
    private val wasAligned: Boolean,
    private val targetAlignment: TargetAlignment,
    private val flashOn: Boolean,
) : Runnable {
    override fun run() {
        fragment.run {
            // return@run leaves the lambda that makes up the whole body of run, so a hidden
            // fragment gets no UI changes at all.
            if (!isVisible()) {
                return@run
            }
            if (hasTarget) {
                // When wasAligned is false, the text is cleared and the progress bar hidden first.
                // The ordinal branches below may then override both; for example, ordinal 0 with
                // flashOn shows the bar again.
                if (!wasAligned) {
                    updateCameraAnalysisText(
                        active = false,
                        stringId = -1,
                    )
                    setTorchEnabled(false)
                }

                // Branches follow the TargetAlignment ordinals
                when (targetAlignment.ordinal) {
                    // Ordinals outside 0 to 6 match neither branch and leave the corner colour as
                    // it was.
                    0, 1 -> setFocusBoxColor(FocusBoxColors.GREEN)
                    2, 3, 4, 5, 6 -> setFocusBoxColor(FocusBoxColors.RED)
                }

                when (targetAlignment.ordinal) {
                    // Ordinal 0 is the only target case where flashOn matters. True shows the
                    // progress bar and clears the text; false hides the bar and shows the same
                    // stringId as ordinal 1.
                    0 -> {
                        if (flashOn) {
                            setTorchEnabled(true)
                            updateCameraAnalysisText(
                                active = false,
                                stringId = -1,
                            )
                        } else {
                            setTorchEnabled(false)
                            updateCameraAnalysisText(
                                active = true,
                                stringId = 2131952727,
                            )
                        }
                    }
                    1 -> {
                        updateCameraAnalysisText(
                            active = true,
                            stringId = 2131952727,
                        )
                    }
                    2 -> {
                        updateCameraAnalysisText(
                            active = true,
                            stringId = 2131952728,
                        )
                    }
                    3 -> {
                        updateCameraAnalysisText(
                            active = true,
                            stringId = 2131952729,
                        )
                    }
                    // Ordinals 4 and 5 get the same text, and both already got the red corners
                    // above.
                    4, 5 -> {
                        updateCameraAnalysisText(
                            active = true,
                            stringId = 2131952726,
                        )
                    }
                    6 -> {
                        updateCameraAnalysisText(
                            active = true,
                            stringId = 2131952742,
                        )
                    }
                }
            } else {
                // With no target, the progress bar follows flashOn directly, whatever wasAligned
                // and targetAlignment hold.
                updateCameraAnalysisText(
                    active = false,
                    stringId = -1,
                )
                setTorchEnabled(flashOn)
                setFocusBoxColor(FocusBoxColors.WHITE)
            }
        }
    }

    /**
     * Shows fragment.progressBar when enabled is true and hides it otherwise; nothing else is
     * touched.
     */
    private fun setTorchEnabled(enabled: Boolean) {
        if (enabled) {
            fragment.progressBar.showView()
        } else {
            fragment.progressBar.hideView()
        }
    }

    /**
     * Each colour ordinal selects a set of four corner backgrounds. When findViewOrNull returns
     * null, the safe call skips that corner and the others still update. Ordinals above 2 change
     * nothing.
     */
    private fun setFocusBoxColor(colors: FocusBoxColors) {
        // Branches follow the FocusBoxColors ordinals
        when (colors.ordinal) {
            0 -> {
                fragment.findViewOrNull(R.id.autoCamera_topLeftOption)
                    ?.setBackgroundResource(2131231651)
                fragment.findViewOrNull(R.id.autoCamera_topRightOption)
                    ?.setBackgroundResource(2131231648)
                fragment.findViewOrNull(R.id.autoCamera_bottomLeftOption)
                    ?.setBackgroundResource(2131231645)
                fragment.findViewOrNull(R.id.autoCamera_bottomRightOption)
                    ?.setBackgroundResource(2131231642)
            }

            1 -> {
                fragment.findViewOrNull(R.id.autoCamera_topLeftOption)
                    ?.setBackgroundResource(2131231652)
                fragment.findViewOrNull(R.id.autoCamera_topRightOption)
                    ?.setBackgroundResource(2131231649)
                fragment.findViewOrNull(R.id.autoCamera_bottomLeftOption)
                    ?.setBackgroundResource(2131231646)
                fragment.findViewOrNull(R.id.autoCamera_bottomRightOption)
                    ?.setBackgroundResource(2131231643)
            }

            2 -> {
                fragment.findViewOrNull(R.id.autoCamera_topLeftOption)
                    ?.setBackgroundResource(2131231650)
                fragment.findViewOrNull(R.id.autoCamera_topRightOption)
                    ?.setBackgroundResource(2131231647)
                fragment.findViewOrNull(R.id.autoCamera_bottomLeftOption)
                    ?.setBackgroundResource(2131231644)
                fragment.findViewOrNull(R.id.autoCamera_bottomRightOption)
                    ?.setBackgroundResource(2131231641)
            }
        }
    }

}
