/*
 * Gives three composable names for one call. Each passes its drawable id to Compose's
 * painterResource, so all three return the same painter for the same id and must run inside
 * composition.
 */
package app.concurrent

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** Painters of drawable resources (Compose's painterResource), under the names callers use. */
object IconPainters {
    @Composable
    fun painterResource(@DrawableRes id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    @Composable
    fun painter(@DrawableRes id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    @Composable
    fun painterFor(@DrawableRes id: Int): Painter = androidx.compose.ui.res.painterResource(id)
}
