package betbuttons

import app.jalvedor.state.OverAskItem
import app.state.StateHolder

/**
 * The place-bet button as JalvedorController drives it: the button's controller (its StateHolder,
 * JalvedorButtonController or OverAskButtonController).
 */
typealias BetButtonController = StateHolder

/** Shows [state] on the button, such as the loading state while the bets are being placed. */
fun StateHolder.setState(state: OverAskItem) = handleEvent(state)
