package evtavio

/** The actions a coupon card in My Bets hands on to its host; the card itself calls none of them. */
interface EvtaVioActions
