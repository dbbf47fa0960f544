package com.pritebex.ballysports.account.presentation.myAccount

import androidx.compose.runtime.Composer
import composeutils.updateChangedFlags

private class ItemHeaderRecompose(
    private val title: String,
    private val changedFlags: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int?,
    ) {
        // Repeats ItemHeader with the captured title and flags, ignoring the changed argument
        // given to invoke.
        ItemHeader(
            title = title,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0x1)

        )
    }
}
