package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.events.CountDownSection
import composition.Composer
import flags.ChangedFlags

/**
 * Re-runs CountDownLabelText with the captured section and modifier. The incoming flags are
 * ignored, and bit 0 of changed is always set.
 */
internal class CountDownLabelTextContent(
    val section: CountDownSection,
    val modifier: Modifier,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val updatedFlags = ChangedFlags.update(changed or 1)
        CountDownLabelText(
            section,
            modifier,
            composer,
            updatedFlags
        )
    }
}
