/*
 * Builds the text of a slider label. The captured text is padded by TrackPadding horizontally and
 * SmallGap vertically, centred, and coloured and styled from the current palette and typography
 * locals.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import dimens.SmallGap
import dimens.TrackPadding

// Anonymous function from SliderLabel
internal class RangeSliderWithLabelKtSliderLabel1(
    private val width: Dp,
    private val text: String
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // When bits 0xb equal 2 and the composer is skipping, nothing relevant changed and the
        // text is not rebuilt. Otherwise it is drawn fresh with the captured width and text.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                text = text,
                modifier = s_2.b(
                    Modifier.padding(
                        horizontal = TrackPadding,
                        vertical = SmallGap
                    ),
                    width,
                    0.dp,
                    2
                ),
                color = LocalBallyColorsPalette.current.brandPalettes.textStyle,
                textAlign = TextAlign.Center,
                style = LocalBallyTypography.current.promotionsBalanceSupportText
            )
        }
    }
}
