package app.zalrovex

import app.jalvedor.errors.ListStateHolder
import app.jalvedor.errors.WagerValidationState
import app.wager.input.WagerInputViewModel
import app.wager.quick.IncrementListeners
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import keyboard.KeyboardController

/** The bet slip's bet item (one single, parlay, same-game parlay or system bet with its wager input) under the name this package's users import. */
typealias ZalrovexItem = app.brarirel.ZalrovexItem

/** Builds a bet item with the argument names the item factories use (in the class's own order). */
fun ZalrovexItem(
    groupType: BetGroupType,
    wagerInputViewModel: WagerInputViewModel,
    wagerRequest: WagerValidationState,
    errorsContainer: ListStateHolder,
    onWagerChanged: IncrementListeners,
    keyboardController: KeyboardController,
    wagerables: Iterable<ZalrovexBet>,
): ZalrovexItem = app.brarirel.ZalrovexItem(
    groupType, wagerInputViewModel, wagerRequest, errorsContainer, onWagerChanged, keyboardController, wagerables.toList(),
)
