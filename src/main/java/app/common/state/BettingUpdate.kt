package app.common.state

/** An update from the betting-updates socket: a cash-out or over-ask (PBA) update, or none. */
abstract class BettingUpdate
