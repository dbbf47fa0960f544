package jalvedor.straight

import jalvedor.common.JalvedorViewModel
import jalvedor.wager.WagerFieldMemento
import kotlinx.coroutines.CoroutineScope
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.jalvedor.domain.controllers.JalvedorController

/**
 * Only the controller goes to JalvedorViewModel; the other arguments stay on this subclass.
 */
class StraightJalvedorViewModel(
    coroutineScope: CoroutineScope,
    val straightJalvedorController: JalvedorController,
    val wagerFieldMemento: WagerFieldMemento,
    val oddsFormatHolder: OddsFormatHolder,
) : JalvedorViewModel(
    controller = straightJalvedorController,
) {
    /** The user's odds format, as the quick row reads it ([oddsFormatHolder]). */
    val oddsFormatProvider: OddsFormatHolder get() = oddsFormatHolder
}
