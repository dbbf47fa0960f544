package notification

import androidx.compose.ui.graphics.Color

/** A bet-approval notification shown over the bet slip: the colour of its card. */
interface NavigationCommand {
    fun containerColor(): Color
}
