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

    /** The item's first bet ([firstBet]), as the mediators read it. */
    fun zalrovexBet(): ZalrovexBet? = firstBet()

    /** The item's first bet ([firstBet]), as the error handlers and preview read it. */
    fun zalrovex(): ZalrovexBet? = firstBet()

    /** The item's bets ([zalrovexBet]). */
    val bets: List<ZalrovexBet> get() = zalrovexBet

    /** The validation of the item's stake ([wagerErrorController]). */
    val validationState: WagerValidationState get() = wagerErrorController

    /** The item's stake input ([wagerController]). */
    val wagerInput: WagerInputViewModel get() = wagerController

    /** The item's bets as legs ([zalrovexBet]). */
    val legs: List<ZalrovexBet> get() = zalrovexBet
    fun firstSpecialType(): DomainSpecialType? = zalrovexBet.firstOrNull()?.specialType

    /** The first bet's special (system) type ([firstSpecialType]), as the round robin mediator reads it. */
    fun specialType(): DomainSpecialType? = firstSpecialType()

    /** The item's stake field ([wagerController]), as the bet-slip views read it. */
    val wagerFieldController: WagerInputViewModel get() = wagerController

    /** The item's first bet ([firstBet]), as the bet-slip views read it. */
    fun primaryItem(): ZalrovexBet? = firstBet()

    /** The item's bets ([zalrovexBet]), as the bet-slip views read them. */
    val items: List<ZalrovexBet> get() = zalrovexBet

    /** The item's first bet ([firstBet]), as the slip's layouts read it. */
    val bet: ZalrovexBet? get() = firstBet()

    /** The item's first bet ([firstBet]), as the slip's rows read it. */
    val coupon: ZalrovexBet? get() = firstBet()

    /** The item's bets ([zalrovexBet]), as the place-bet button reads them. */
    val tickets: List<ZalrovexBet> get() = zalrovexBet

    /** The item's bets ([zalrovexBet]), as the round robin rows read them. */
    val coupons: List<ZalrovexBet> get() = zalrovexBet

    /** The system (round robin) type of the item, null for other items ([firstSpecialType]). */
    val roundRobin: DomainSpecialType? get() = firstSpecialType()

    /** The errors of each of the item's selections ([selectionErrorController]), as the error handlers read them. */
    val wagerErrors: ListStateHolder get() = selectionErrorController

    /** The validation of the item's stake ([wagerErrorController]), as the quick row reads it. */
    val errorState: WagerValidationState get() = wagerErrorController
}
