package app.jalvedor.state

import androidx.annotation.StringRes
import com.pritebex.ballysports.R

/**
 * Both resources are constants, so every LoginAndBet equals every other one. (LoginAndBet.java beside it is this class's compiled Java form: Java cannot extend the sealed
 * OverAskItem, so the Kotlin callers use this copy.)
 */
data class LoginAndBet(
    @param:StringRes private val titleRes: Int = R.string.log_in_and_bet,
    @StringRes override val messageRes: Int = R.string.continue_the_bet
) : BetStateWithMessage() {
    override fun getTitleRes(): Int {
        return titleRes
    }
}
