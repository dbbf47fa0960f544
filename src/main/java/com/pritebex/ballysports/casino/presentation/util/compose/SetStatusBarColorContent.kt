/*
 * A composable body, written directly against the composer, reads the status bar colour from the
 * current BallyColorsPalette. It then schedules a SetStatusBarColorEffect with that colour, or it
 * skips its group when it may.
 */
package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.runtime.ComposerImpl
import androidx.fragment.app.FragmentActivity
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.google.accompanist.systemuicontroller.SystemUiController
import app.numeric.ColorDefaults
import app.palette.BallyColorsPalette
import runtime.ComposeEffects
import runtime.Composer

internal class SetStatusBarColorContent(
    val activity: FragmentActivity,
    val controller: SystemUiController,
    val colorOverride: ColorDefaults?,
    val color: Long
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // The body is skipped only when the masked flags equal 0b0010 and the composer is
        // skipping; any other flag pattern, or a composer that is not skipping, runs the body.
        if (changedFlags.and(0b1011) != 0b0010 || !(composer as ComposerImpl).skipping) {
            // Consuming the composition local makes the palette's systemBars.statusBar value the
            // effect's statusBarColor.
            val current = ((composer as ComposerImpl).consume(LocalBallyColorsPalette) as BallyColorsPalette)
                .systemBars.statusBar

            // The constructor's color feeds navigationBarColor, while the status bar value comes
            // from the palette.
            ComposeEffects.sideEffect(
                SetStatusBarColorEffect(
                    activity = activity,
                    controller = controller,
                    colorOverride = colorOverride,
                    statusBarColor = current,
                    navigationBarColor = color
                ),
                composer
            )
            // The early return leaves skipToGroupEnd for the skip path only.
            return
        }
        (composer as ComposerImpl).skipToGroupEnd()
    }
}
