package app.sgp

/** What the full over-ask card shows about the bet it is about (SingleStraightBet is the single-bet form). */
abstract class BetUiData
