package app.jalvedor.state

import androidx.annotation.StringRes
import com.pritebex.ballysports.R

/**
 * Both resources are constants, so every PlaceBet equals every other one. (PlaceBet.java beside it is this class's compiled Java form: Java cannot extend the sealed
 * OverAskItem, so the Kotlin callers use this copy.)
 */
data class PlaceBet(
    @param:StringRes private val titleRes: Int = R.string.place_bet,
    @StringRes override val messageRes: Int = R.string.continue_the_bet
) : BetStateWithMessage() {
    override fun getTitleRes(): Int {
        return titleRes
    }
}
