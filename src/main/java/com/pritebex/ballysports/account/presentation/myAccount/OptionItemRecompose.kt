package com.pritebex.ballysports.account.presentation.myAccount

import androidx.compose.runtime.Composer
import composeutils.updateChangedFlags

/**
 * Holds every OptionItem argument so the same call can be repeated with identical values.
 */
private class OptionItemRecompose(
    private val title: String,
    private val subtitle: String,
    private val checked: Boolean?,
    private val onCheckedChange: ((Boolean) -> Unit)?,
    private val testTag: String,
    private val onClick: (String) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int?,
    ) {

        // A null checked or onCheckedChange passes through as is. Flags come from the captured
        // values, not from changed.
        OptionItem(
            title = title,
            subtitle = subtitle,
            checked = checked,
            onCheckedChange = onCheckedChange,
            testTag = testTag,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0x1),
            default = defaultFlags
        )
    }
}
