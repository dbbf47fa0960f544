package betbuttonstates

import app.jalvedor.state.BetPlacing

/** The place-bet button's state while a placement is in progress: loading, clicks disabled. */
typealias LoadingState = BetPlacing
