package app.overask

import app.sgp.BetState

/** The over-ask is held back: coupons are still stored, but no state is published until a refresh. */
object SuppressedState : BetState()
