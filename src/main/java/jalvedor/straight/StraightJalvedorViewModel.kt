package jalvedor.straight

import jalvedor.common.JalvedorViewModel
import jalvedor.wager.WagerFieldMemento
import app.compose.runtime.D_2
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.jalvedor.domain.controllers.JalvedorController

/**
 * Only the controller goes to JalvedorViewModel; the other arguments stay on this subclass.
 */
class StraightJalvedorViewModel(
    coroutineScope: D_2,
    val straightJalvedorController: JalvedorController,
    val wagerFieldMemento: WagerFieldMemento,
    val oddsFormatHolder: OddsFormatHolder,
) : JalvedorViewModel(
    controller = straightJalvedorController,
)
