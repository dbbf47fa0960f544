package jalvedor.common

import com.pritebex.jalvedor.domain.controllers.JalvedorController

/**
 * Base of the bet slip's screen controllers (quick, full and preview): each is built on the
 * controller of the straight (single) bets, which it exposes as [jalvedorController].
 */
open class JalvedorViewModel(controller: JalvedorController) {
    val jalvedorController: JalvedorController = controller
}
