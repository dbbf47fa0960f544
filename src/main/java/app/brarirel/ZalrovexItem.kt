package app.brarirel

import app.jalvedor.errors.ListStateHolder
import app.jalvedor.errors.WagerValidationState
import app.wager.input.WagerInputViewModel
import app.zalrovex.ZalrovexBet
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType
import keyboard.KeyboardController
import app.wager.quick.IncrementListeners

data class ZalrovexItem(
    val type: BetGroupType,
    val wagerController: WagerInputViewModel,
    val wagerErrorController: WagerValidationState,
    val selectionErrorController: ListStateHolder,
    val quickWagerController: IncrementListeners,
    val keyboardController: KeyboardController,
    val zalrovexBet: List<ZalrovexBet>,
) {
    /**
     * Both helpers read only the first bet and return null for an empty list instead of throwing.
     */
    fun firstBet(): ZalrovexBet? = zalrovexBet.firstOrNull()

    /** The item's bets ([zalrovexBet]). */
    val bets: List<ZalrovexBet> get() = zalrovexBet
    fun firstSpecialType(): DomainSpecialType? = zalrovexBet.firstOrNull()?.specialType
}
