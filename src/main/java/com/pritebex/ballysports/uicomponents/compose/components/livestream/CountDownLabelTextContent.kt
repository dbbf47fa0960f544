/*
 * Composable lambda object that calls CountDownLabelText with the stored section and modifier, so
 * a label can be given wherever a plain content lambda is expected.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.events.CountDownSection
import androidx.compose.runtime.Composable

internal class CountDownLabelTextContent(
    val section: CountDownSection,
    val modifier: Modifier,
    val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CountDownLabelText(
            section,
            modifier,
        )
    }
}
