package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.fragment.app.FragmentActivity
import app.numeric.ColorDefaults
import runtime.Composer
import utils.ComposerUtils

internal class SetStatusBarColorCall(
    val activity: FragmentActivity,
    val colorOverride: ColorDefaults?,
    val color: Long,
    val changed: Int,
    val changedMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // Re-runs SetStatusBarColor with the captured values. changed has its low bit forced on,
        // and changedFlags goes unused.
        SetStatusBarColor(
            activity,
            colorOverride,
            color,
            composer,
            ComposerUtils.updateChangedFlags(changed or 1),
            changedMask
        )
    }
}
