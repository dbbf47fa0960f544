package cashoutcontrollers

import com.pritebex.ballysports.uicomponents.controllers.CashoutController

/**
 * The cash-out button controllers of the bets my bets shows, one per bet (by bet reference); the
 * view model drops them when it is cleared.
 */
class CashOutControllerProvider {
    val controllers: MutableMap<String, CashoutController> = mutableMapOf()
}
