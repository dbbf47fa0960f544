package slipevents

/** The place-bet button was clicked: the slip validates its bets and places them (JalvedorController). */
object ShowSlipEvent

/** The over-ask button sent the user's choice: the over-ask sheet places it (FullOverAskScreenController). */
object HideSlipEvent
