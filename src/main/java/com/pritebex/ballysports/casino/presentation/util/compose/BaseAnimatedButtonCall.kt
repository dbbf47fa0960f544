package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.ui.Modifier
import flow.MainActivityViewModel
import layout.ButtonShape
import layout.FlowRowScope
import com.pritebex.ballysports.domain.managers.JurisdictionManager
import runtime.Composer
import utils.ComposerUtils

/**
 * Replays a BaseAnimatedButton call with the captured arguments. The incoming changedFlags is
 * unused. changed gets its low bit set so the call re-runs instead of skipping, and changedMask
 * passes through unchanged.
 */
internal class BaseAnimatedButtonCall(
    val modifier: Modifier,
    val shape: JurisdictionManager,
    val backgroundColor: Long,
    val contentColor: MainActivityViewModel,
    val padding: ButtonShape,
    val onClick: () -> Unit,
    val content: Function3<FlowRowScope, Composer, Int, Unit>,
    val changed: Int,
    val changedMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        BaseAnimatedButton(
            modifier,
            shape,
            backgroundColor,
            contentColor,
            padding,
            onClick,
            content,
            composer,
            ComposerUtils.updateChangedFlags(changed or 1),
            changedMask
        )
    }
}
